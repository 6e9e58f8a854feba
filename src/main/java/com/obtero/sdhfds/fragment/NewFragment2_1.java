/*
 * Shows a paged list of draw results in a RecyclerView under a custom swipe layout. getData loads
 * page 1 when the fragment starts, a pull gesture reloads page 1 and a push gesture asks for
 * nextPage; every request reports back through NewFragment2_1Success or NewFragment2_1Failed. Both
 * callbacks stop the header animation and clear the refreshing and load-more states, and the
 * success callback either resets nextPage and calls addTop or advances it and appends. iv_load and
 * tv_1 are set only in createHeaderView, called from initView, so every listener and callback that
 * touches them needs initView to have run.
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
import com.obtero.sdhfds.adapter.NewFragment2_1Adapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.NewFragment2_1Info;
import com.obtero.sdhfds.newwork.request.NewFragment2_1Request;
import com.obtero.sdhfds.newwork.view.NewFragment2_1View;
import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list with pull-to-refresh (page 1) and push-to-load-more (page nextPage). The result
 * callbacks decide whether to append or reset.
 */
public class NewFragment2_1 extends BaseFragment implements NewFragment2_1View {
    private RecyclerView rv_content;
    private SuperSwipeRefreshLayout swipe_refresh;
    private Animation operatingAnim;
    private ImageView iv_load;
    private TextView tv_1;
    /**
     * The next page for load-more. Page 1 always comes from the initial load or a refresh, so this
     * starts at 2.
     */
    private int nextPage = 2;
    private NewFragment2_1Adapter newFragment2_1Adapter;

    /**
     * Factory that attaches an empty argument bundle; no arguments are read back in this class.
     */
    public static NewFragment2_1 newInstance() {
        NewFragment2_1 fragment = new NewFragment2_1();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment2_new_1_layout;
    }

    @Override
    protected void getData() {
        // Passing this as the view routes the result to the two callback methods at the bottom of
        // the class.
        NewFragment2_1Request newFragment2_1Request = new NewFragment2_1Request(this);
        // The initial load asks for page 1, with 30 items per page in the query.
        newFragment2_1Request.queryList("http://caipiao.163.com/t/awardlist.html?gameEn=dlt&pageNums=30&pageNo=1&cache=1533455377629", 1, NewFragment2_1Info.class);
    }

    @Override
    protected void initListener() {
        swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                //加载动画
                iv_load.startAnimation(operatingAnim);
                // Asks for page 1 again, whatever page load-more has reached; the success callback
                // then puts nextPage back to 2.
                getshenData(1);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // Puts back the idle icon and prompt whatever the enable value, undoing the
                // finished or failed state left by the last result.
                iv_load.setBackgroundResource(R.drawable.refresh1);
                tv_1.setText("下拉刷新");
            }
        });

        swipe_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances only in the success callback, so a failed load-more retries
                // the same page.
                getshenData(nextPage);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    private void getshenData(int page) {
        // A new request object is built per call; nothing is kept between requests except
        // nextPage.
        NewFragment2_1Request newFragment2_1Request = new NewFragment2_1Request(this);
        // The page number goes into the query string and is also passed as the second argument.
        newFragment2_1Request.queryList("http://caipiao.163.com/t/awardlist.html?gameEn=dlt&pageNums=30&pageNo=" + page + "&cache=1533455377629", page, NewFragment2_1Info.class);
    }

    @Override
    protected void initView(View view) {
        swipe_refresh = view.findViewById(R.id.swipe_refresh);
        rv_content = view.findViewById(R.id.rv_content);
        swipe_refresh.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        swipe_refresh.setHeaderView(createHeaderView());
        swipe_refresh.setFooterView(createFooterView());
        swipe_refresh.setTargetScrollWithLayout(true);

        //加载动画
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the refresh animation at constant speed, with no ease-in/out
        // at each repeat.
        operatingAnim.setInterpolator(lin);

        // Starts empty; the first success callback fills it.
        newFragment2_1Adapter = new NewFragment2_1Adapter(new ArrayList(), mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_content.setAdapter(newFragment2_1Adapter);
        rv_content.setLayoutManager(linearLayoutManager);
    }

    private View createFooterView() {
        // Inflated with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.refresh_foot_view, null);
        return footView;
    }


    private View createHeaderView() {
        // iv_load and tv_1 are assigned only here. The refresh callbacks that touch them rely on
        // this header having been created first.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.refresh_header_view, null);
        iv_load = headerView.findViewById(R.id.iv_load);
        tv_1 = headerView.findViewById(R.id.tv_1);
        return headerView;
    }

    @Override
    public void NewFragment2_1Success(NewFragment2_1Info newFragment2_1Info, boolean isLoadMore) {
        // The header is reset to "加载完成" for both refresh and load-more results.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        tv_1.setText("加载完成");
        // Both flags are cleared whichever gesture started the request, so the same code ends a
        // refresh or a load-more.
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }

        List<NewFragment2_1Info.ListBean> list = newFragment2_1Info.getList();
        // Load-more appends and moves to the next page. A refresh resets the next page to 2 and
        // hands the list to addTop.
        if (isLoadMore) {
            // Example: after the first load nextPage is 2; a successful load-more of page 2 makes
            // it 3, and the next push asks for page 3.
            nextPage++;
            newFragment2_1Adapter.addBottom(list);
        } else {
            nextPage = 2;
            newFragment2_1Adapter.addTop(list);
        }
    }

    @Override
    public void NewFragment2_1Failed(String msg) {
        // Failure leaves nextPage unchanged, so the next load-more requests the same page again.
        showToast(mContext, msg);
        tv_1.setText("加载失败");
        // Stops the header animation started in onRefresh before the finished icon is shown.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        // Clearing both states lets the user retry with either gesture.
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
    }
}
