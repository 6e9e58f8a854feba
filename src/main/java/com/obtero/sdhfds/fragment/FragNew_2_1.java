/*
 * Shows a vertical list fetched page by page, where each page number maps to one fixed request
 * address held in urls. getData loads page 1 on start, a pull-down reloads page 1 and a push-up
 * asks for page nextPage, each through a new ZhengzaireyingRequest that reports back to this
 * fragment. Success and Failed both stop the header animation and the loading indicators. Only
 * Success moves nextPage and hands the items to the adapter. initView must run before the other
 * methods, since it fills urls and creates the views, header widgets and animation that they use.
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
import com.obtero.sdhfds.adapter.ZuijinshangyingAdapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.ZhengzaireyingInfo;
import com.obtero.sdhfds.newwork.request.ZhengzaireyingRequest;
import com.obtero.sdhfds.newwork.view.ZhengzaireyingView;
import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FragNew_2_1 extends BaseFragment implements ZhengzaireyingView {
    private SuperSwipeRefreshLayout swipe_refresh;
    private RecyclerView rv_content;
    private ImageView iv_load;
    private TextView tv_1;
    /**
     * Page the next push-up will request. It starts at 2 because the first load and every refresh
     * fetch page 1. Success moves it forward after a load-more result and back to 2 after any
     * other result.
     */
    private int nextPage=2;
    private Animation operatingAnim;
    private ZuijinshangyingAdapter zuijinshangyingAdapter;
    /**
     * Addresses indexed by page minus one, so page 1 reads index 0. The list's size caps how far
     * load-more can go.
     */
    private ArrayList<String> urls;

    @Override
    protected void getData() {
        // Asks for page 1 from the first address. urls must already be filled by initView, or
        // urls.get fails on a null list.
        ZhengzaireyingRequest zhengzaireyingRequest=new ZhengzaireyingRequest(this);
        zhengzaireyingRequest.queryList(urls.get(0),1);
    }

    @Override
    protected void initListener() {
        swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The animation started here runs until Success or Failed clears it when the
                // request returns.
                iv_load.startAnimation(operatingAnim);
                getshenData(1);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {
                // The enable flag is not read. Every call puts back the idle icon and the pull
                // prompt, replacing the finished state that the last callback left.
                iv_load.setBackgroundResource(R.drawable.refresh1);
                tv_1.setText("下拉刷新");
            }
        });
        swipe_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With four addresses, pages 1 to 4 exist. Once nextPage reaches 5 no request is
                // made, so urls.get never goes past the last index. No Success or Failed callback
                // will follow, so the indicators are stopped here.
                if(nextPage>urls.size()) {
                    showToast(mContext,"没有更多数据");
                    iv_load.clearAnimation();
                    iv_load.setBackgroundResource(R.drawable.refresh_finish);
                    if (swipe_refresh != null) {
                        swipe_refresh.setRefreshing(false);
                        swipe_refresh.setLoadMore(false);
                    }
                }else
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
     * Maps a page counted from 1 to its address, e.g. page 3 reads urls.get(2). page must lie in
     * 1..urls.size(), which onLoadMore enforces for push-ups.
     */
    private void getshenData(int page) {
        ZhengzaireyingRequest zhengzaireyingRequest=new ZhengzaireyingRequest(this);
        zhengzaireyingRequest.queryList(urls.get(page-1),page);
    }
    @Override
    protected void initView(View view) {
        //每页对应一个预设的请求地址
        urls = new ArrayList<>();
        // The addresses are in page order, one per page. Adding or removing one changes how many
        // pages load-more allows.
        urls.add("http://m.maoyan.com/ajax/moreComingList?token=&movieIds=1208645%2C1189938%2C1218190%2C1218299%2C1220736%2C341578%2C1196151%2C1225029%2C1198748%2C1216365");
        urls.add("http://m.maoyan.com/ajax/moreComingList?token=&movieIds=1227737%2C569712%2C1201161%2C1218052%2C1204528%2C1136547%2C1217513%2C1141500%2C1200486%2C1175253");
        urls.add("http://m.maoyan.com/ajax/moreComingList?token=&movieIds=248907%2C1224826%2C248162%2C892394%2C1203528%2C1213098%2C1222188%2C1229217%2C1225016%2C78631");
        urls.add("http://m.maoyan.com/ajax/moreComingList?token=&movieIds=341516%2C1222190%2C345507%2C1229214%2C1189889%2C1187437%2C1225582%2C349905%2C884508%2C839813");
        swipe_refresh=view.findViewById(R.id.swipe_refresh);
        rv_content=view.findViewById(R.id.rv_content);
        swipe_refresh.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        //添加header view
        swipe_refresh.setHeaderView(createHeaderView());
        swipe_refresh.setFooterView(createFooterView());
        swipe_refresh.setTargetScrollWithLayout(true);
        // The linear interpolator makes the loading animation advance at an even rate instead of
        // easing in and out.
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        // The adapter starts empty and is only filled through addTop and addBottom in Success.
        zuijinshangyingAdapter=new ZuijinshangyingAdapter(new ArrayList<>(),mContext);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        rv_content.setAdapter(zuijinshangyingAdapter);
        rv_content.setLayoutManager(linearLayoutManager);
    }
    //自定义 Footer view
    private View createFooterView() {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here; the refresh layout sizes it when it adds it.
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
    protected int initLayout() {
        return R.layout.frag_2_1_layout;
    }

    @Override
    public void Success(ZhengzaireyingInfo zhengzaireyingInfo, boolean isLoadmore) {
        List<ZhengzaireyingInfo.ComingBean> comings=zhengzaireyingInfo.getComing();
        // Both indicators are stopped whatever the gesture, because one callback serves refresh
        // and load-more alike.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        tv_1.setText("加载完成");
        //记得要在觉得加载完成或者加载失败的时候 手动setLoading效果消失
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
        // nextPage advances only after a successful load-more, so a page that failed is asked for
        // again on the next push-up. Refresh results go through addTop and load-more results
        // through addBottom.
        if(isLoadmore){
            nextPage++;
            zuijinshangyingAdapter.addBottom(comings);
        }else {
            nextPage=2;
            zuijinshangyingAdapter.addTop(comings);
        }
    }

    @Override
    public void Failed(String msg) {
        // nextPage is left unchanged, so the same page is retried next time.
        showToast(mContext,msg);
        // Unlike Success, the header text is left as it was.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
    }
}
