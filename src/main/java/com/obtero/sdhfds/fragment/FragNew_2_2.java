/*
 * Shows a vertical list loaded ten items at a time from one address, where the offset query value
 * is worked out from the page number. getData fetches page 1, a pull-down refetches page 1 and a
 * push-up fetches page nextPage, each through a new JijiangshangyingRequest that reports to
 * Success or Failed. Both callbacks stop the header animation and the loading indicators. Success
 * then advances or resets nextPage and passes the items to the adapter's addTop or addBottom. No
 * upper page bound is checked before a push-up.
 */
package com.obtero.sdhfds.fragment;

import android.graphics.Color;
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
import com.obtero.sdhfds.adapter.JijiangshangyingAdapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.JijiangshangyingInfo;
import com.obtero.sdhfds.newwork.request.JijiangshangyingRequest;
import com.obtero.sdhfds.newwork.view.JijiangshangyingView;
import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragNew_2_2 extends BaseFragment implements JijiangshangyingView {
    private SuperSwipeRefreshLayout swipe_refresh;
    private RecyclerView rv_content;
    private ImageView iv_load;
    private TextView tv_1;
    /**
     * Page for the next push-up. It starts at 2 since the first load and each refresh get page 1.
     */
    private int nextPage=2;
    private Animation operatingAnim;
    private JijiangshangyingAdapter jijiangshangyingAdapter;

    @Override
    protected int initLayout() {
        return R.layout.frag_2_2_layout;
    }

    @Override
    protected void getData() {
        JijiangshangyingRequest jijiangshangyingRequest=new JijiangshangyingRequest(this);
        // This builds the same request that getshenData(1) would, since page 1 gives offset 0.
        jijiangshangyingRequest.queryList("http://m.maoyan.com/ajax/mostExpected?ci=45&limit=10&offset=0&token=",1);
    }

    @Override
    protected void initListener() {
        swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The animation runs until Success or Failed clears it.
                iv_load.startAnimation(operatingAnim);
                getshenData(1);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // enable is ignored. Each call shows the idle icon and pull prompt again,
                // replacing the finished state left by the last callback.
                iv_load.setBackgroundResource(R.drawable.refresh1);
                tv_1.setText("下拉刷新");
            }
        });
        swipe_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Every push-up requests page nextPage. The callback result decides whether nextPage
                // moves on.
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
    /**
     * offset is (page-1)*10 to match limit=10. Page 1 gives 0 and page 3 gives 20, so each page
     * starts where the previous one ended.
     */
    private void getshenData(int page) {
        JijiangshangyingRequest jijiangshangyingRequest=new JijiangshangyingRequest(this);
        jijiangshangyingRequest.queryList("http://m.maoyan.com/ajax/mostExpected?ci=45&limit=10&offset="+(page-1)*10+"&token=",page);
    }
    @Override
    protected void initView(View view) {
        swipe_refresh=view.findViewById(R.id.swipe_refresh);
        rv_content=view.findViewById(R.id.rv_content);
        swipe_refresh.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        //添加header view
        swipe_refresh.setHeaderView(createHeaderView());
        swipe_refresh.setFooterView(createFooterView());
        swipe_refresh.setTargetScrollWithLayout(true);
        // A linear interpolator keeps the loading animation at a steady rate rather than easing.
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);


        // The adapter starts with an empty list and is filled only by Success through addTop and
        // addBottom.
        jijiangshangyingAdapter=new JijiangshangyingAdapter(new ArrayList<>(),mContext);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rv_content.setAdapter(jijiangshangyingAdapter);
        rv_content.setLayoutManager(linearLayoutManager);
    }
    //自定义 Footer view
    private View createFooterView() {
        View footView = LayoutInflater.from(mContext).inflate(R.layout.refresh_foot_view, null);
        return footView;
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.refresh_header_view, null);
        iv_load=headerView.findViewById(R.id.iv_load);
        tv_1=headerView.findViewById(R.id.tv_1);
        return headerView;
    }



    @Override
    public void Success(JijiangshangyingInfo jijiangshangyingInfo, boolean isLoadmore) {
        List<JijiangshangyingInfo.ComingBean> comings=jijiangshangyingInfo.getComing();
        // Both indicators are stopped for either gesture, because one callback handles refresh and
        // load-more.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        tv_1.setText("加载完成");
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
        // nextPage advances only after a successful load-more, so a failed page is retried. A
        // refresh resets it to 2 because it reloaded page 1.
        if(isLoadmore){
            nextPage++;
            jijiangshangyingAdapter.addBottom(comings);
        }else {
            nextPage=2;
            jijiangshangyingAdapter.addTop(comings);
        }
    }

    @Override
    public void Failed(String msg) {
        // nextPage stays the same, so the next push-up asks for the same page again.
        showToast(mContext,msg);
        // The header text keeps what it showed, whereas Success sets the done text.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
    }
}
