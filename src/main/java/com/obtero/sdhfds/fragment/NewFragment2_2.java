/*
 * Shows a second paged list of draw results, laid out the same way: a RecyclerView inside a custom
 * swipe layout with a header and footer built in code. getData requests page 1, a pull gesture
 * requests page 1 again and a push gesture requests nextPage, each through a fresh
 * NewFragment2_2Request. Results come back to NewFragment2_2Success or NewFragment2_2Failed, which
 * stop the header animation and clear both swipe states. The header views iv_load and tv_1 exist
 * only after initView has run createHeaderView.
 */
package com.obtero.sdhfds.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.adapter.NewFragment2_2Adapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.NewFragment2_2Info;
import com.obtero.sdhfds.newwork.request.NewFragment2_2Request;
import com.obtero.sdhfds.newwork.view.NewFragment2_2View;
import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list screen with pull-to-refresh and push-to-load-more; the next page to fetch is kept in
 * nextPage.
 */
public class NewFragment2_2 extends BaseFragment implements NewFragment2_2View {
    private SuperSwipeRefreshLayout swipe_refresh;
    private ImageView iv_load;
    private TextView tv_1;
    private RecyclerView rv_content;
    private Animation operatingAnim;
    private NewFragment2_2Adapter newFragment2_2Adapter;
    /**
     * Next page for load-more. It starts at 2 because the first load asks for page 1. A successful
     * refresh resets it to 2 and each successful load-more adds one, so a failed load-more retries
     * the same page.
     */
    private int nextPage=2;
    public static NewFragment2_2 newInstance() {
        // Creates the fragment with an empty bundle, so no arguments drive what it loads.
        NewFragment2_2 fragment = new NewFragment2_2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getData() {
        // The initial load always requests page 1, the same page a pull refresh asks for.
        new NewFragment2_2Request(this).queryList("http://caipiao.163.com/t/awardlist.html?gameEn=x3d&pageNums=30&pageNo=1&cache=1533460781937",1, NewFragment2_2Info.class);
    }

    @Override
    protected void initListener() {
        //下拉刷新
        swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts the header animation that either result callback later clears.
                iv_load.startAnimation(operatingAnim);
                // A refresh always asks for page 1, whatever page load-more has reached.
                getshenData(1);
            }

            @Override
            public void onPullDistance(int distance) {}

            // Resets the header icon and text, because a finished or failed load leaves them
            // showing the completed state.
            @Override
            public void onPullEnable(boolean enable) {
                iv_load.setBackgroundResource(R.drawable.refresh1);
                tv_1.setText("下拉刷新");
            }
        });
//上拉加载
        swipe_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
                 @Override
                 public void onLoadMore() {
                // nextPage is read, not advanced, here; only the success callback moves it on.
                getshenData(nextPage);
                }
                 @Override
                 public void onPushDistance(int distance) {}
                 @Override
                 public void onPushEnable(boolean enable) {}
             });
    }

    /**
     * Only pageNo varies in the URL; the same page number is also passed to the request.
     */
    private void getshenData(int page) {
        // A new request object is built per call, holding this fragment as its view.
        new NewFragment2_2Request(this).queryList("http://caipiao.163.com/t/awardlist.html?gameEn=x3d&pageNums=30&pageNo="+page+"&cache=1533460781937",page, NewFragment2_2Info.class);
    }

    @Override
    protected void initView(View view) {
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        rv_content = view.findViewById(R.id.rv_content);
        // Fully transparent ARGB colour, so only the header view itself shows.
        swipe_refresh.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        //添加刷新头
        swipe_refresh.setHeaderView(createHeaderView());
        //添加刷新尾
        swipe_refresh.setFooterView(createFooterView());
        swipe_refresh.setTargetScrollWithLayout(true);
        // A linear interpolator keeps the header icon's animation at a constant rate.
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // Starts with an empty typed list; the first success callback fills it.
        newFragment2_2Adapter = new NewFragment2_2Adapter(new ArrayList<NewFragment2_2Info.ListBean>(), mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_content.setAdapter(newFragment2_2Adapter);
        rv_content.setLayoutManager(linearLayoutManager);
    }

    private View createFooterView() {
        // Inflated with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.refresh_foot_view, null);
        return footView;
    }

    /**
     * Caches iv_load and tv_1, so this must run before any refresh or load callback touches them.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.refresh_header_view, null);
        iv_load = headerView.findViewById(R.id.iv_load);
        tv_1 = headerView.findViewById(R.id.tv_1);
        return headerView;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment2_new_2_layout;
    }

    /**
     * Runs after either gesture, so both the refreshing and the load-more states are cleared here.
     */
    @Override
    public void NewFragment2_2Success(NewFragment2_2Info newFragment2_2Info, boolean isLoadMore) {
        // Stops the animation started in onRefresh before showing the finished icon.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        tv_1.setText("加载完成");
        if(swipe_refresh!=null){
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);

        }
        List<NewFragment2_2Info.ListBean> list = newFragment2_2Info.getList();
        // Load-more results are appended at the bottom; refresh results go through addTop.
        if(isLoadMore){
            // Example: starting from 2, a successful load-more of page 2 moves nextPage to 3, and
            // a later refresh sets it back to 2.
            nextPage++;
            newFragment2_2Adapter.addBottom(list);
        }else{
            nextPage=2;
            newFragment2_2Adapter.addTop(list);
        }
    }

    @Override
    public void NewFragment2_2Failed(String msg) {
        // nextPage is untouched here, so the next push retries the failed page.
        showToast(mContext,msg);
        // The header shows the failure text until the next pull resets it in onPullEnable.
        tv_1.setText("加载失败");
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        // Both states are cleared because this callback cannot tell which gesture started the
        // request.
        if(swipe_refresh!=null){
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
    }
}
