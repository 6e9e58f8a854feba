/*
 * Shows a vertical list for the current day, twenty items per page, from one address whose day and
 * offset query values are filled in at request time. initView records the date as yyyy-MM-dd, and
 * getData and getshenData build their addresses from it, so the day stays fixed until initView
 * runs again, even across refreshes. A pull-down refetches page 1 and a push-up fetches page
 * nextPage. Each request reports to Success or Failed, which stop the header animation and
 * indicators. Success then moves nextPage and adds the items at the top or bottom of the adapter.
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
import com.obtero.sdhfds.adapter.QuanchengyingyuanAdapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.QuanchengyingyuanInfo;
import com.obtero.sdhfds.newwork.request.QuanchengyingyuanRequest;
import com.obtero.sdhfds.newwork.view.QuanchengyingyuanView;
import com.obtero.sdhfds.weight.SuperSwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragNew_2_3 extends BaseFragment implements QuanchengyingyuanView {
    private SuperSwipeRefreshLayout swipe_refresh;
    private RecyclerView rv_content;
    private ImageView iv_load;
    private TextView tv_1;
    /**
     * Page for the next push-up. It starts at 2 because the first load and every refresh request
     * page 1.
     */
    private int nextPage=2;
    private Animation operatingAnim;
    private QuanchengyingyuanAdapter quanchengyingyuanAdapter;
    /**
     * Set in initView from the device clock in yyyy-MM-dd form. Until then it is null, and string
     * concatenation would put the text null into the address.
     */
    private String dateString;

    @Override
    protected int initLayout() {
        return R.layout.frag_2_3_layout;
    }

    @Override
    protected void getData() {
        QuanchengyingyuanRequest quanchengyingyuanRequest=new QuanchengyingyuanRequest(this);
                // This matches getshenData(1), since page 1 gives offset 0.
                quanchengyingyuanRequest.queryList("http://m.maoyan.com/ajax/cinemaList?day="+dateString+
                "&offset=0&limit=20&districtId=-1&lineId=-1&hallType=-1&brandId=-1&serviceId=-1&areaId=-1&stationId=-1&item=&updateShowDay=true&reqId=1535952688524&cityId=45",1);
    }

    @Override
    protected void initListener() {
       swipe_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
           @Override
           public void onRefresh() {
               // The animation keeps running until Success or Failed clears it.
               iv_load.startAnimation(operatingAnim);
               getshenData(1);
           }

           @Override
           public void onPullDistance(int distance) {

           }

           @Override
           public void onPullEnable(boolean enable) {
               // enable is not read. Each call restores the idle icon and pull prompt over the
               // finished state shown by the last callback.
               iv_load.setBackgroundResource(R.drawable.refresh1);
               tv_1.setText("下拉刷新");
           }
       });
       swipe_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
           @Override
           public void onLoadMore() {
               // No upper page is checked here. The callback result decides whether nextPage
               // moves.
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
     * offset is (page-1)*20 to match limit=20, e.g. page 2 gives 20 and page 4 gives 60, so pages
     * follow on without overlap.
     */
    private void getshenData(int page) {
        QuanchengyingyuanRequest quanchengyingyuanRequest=new QuanchengyingyuanRequest(this);
        quanchengyingyuanRequest.queryList("http://m.maoyan.com/ajax/cinemaList?day="+dateString+
                "&offset="+(page-1)*20+"&limit=20&districtId=-1&lineId=-1&hallType=-1&brandId=-1&serviceId=-1&areaId=-1&stationId=-1&item=&updateShowDay=true&reqId=1535952688524&cityId=45",page);
    }

    @Override
    protected void initView(View view) {
        Date currentTime = new Date();
        // SimpleDateFormat built from a pattern alone uses the default locale and time zone, so
        // this is the device's local date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        dateString = formatter.format(currentTime);
        swipe_refresh=view.findViewById(R.id.swipe_refresh);
        rv_content=view.findViewById(R.id.rv_content);
        swipe_refresh.setHeaderViewBackgroundColor(Color.TRANSPARENT);
        //添加header view
        swipe_refresh.setHeaderView(createHeaderView());
        swipe_refresh.setFooterView(createFooterView());
        swipe_refresh.setTargetScrollWithLayout(true);
        // The linear interpolator makes the loading animation advance at a constant rate.
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.tip);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);


        // The adapter starts empty. Success fills it through addTop and addBottom.
        quanchengyingyuanAdapter=new QuanchengyingyuanAdapter(new ArrayList<>(),mContext);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        rv_content.setAdapter(quanchengyingyuanAdapter);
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
    public void Success(QuanchengyingyuanInfo quanchengyingyuanInfo, boolean isLoadmore) {
        List<QuanchengyingyuanInfo.CinemasBean> comings=quanchengyingyuanInfo.getCinemas();
        // Indicators are stopped for either gesture, since this one callback serves refresh and
        // load-more.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        tv_1.setText("加载完成");
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
        // nextPage grows only after a successful load-more, so a failure leaves the same page to
        // retry. A refresh resets it to 2.
        if(isLoadmore){
            nextPage++;
            quanchengyingyuanAdapter.addBottom(comings);
        }else {
            nextPage=2;
            quanchengyingyuanAdapter.addTop(comings);
        }
    }

    @Override
    public void Failed(String msg) {
        // nextPage is not touched, so the failed page is requested again next time.
        showToast(mContext,msg);
        // The header text is left unchanged, unlike in Success.
        iv_load.clearAnimation();
        iv_load.setBackgroundResource(R.drawable.refresh_finish);
        if (swipe_refresh != null) {
            swipe_refresh.setRefreshing(false);
            swipe_refresh.setLoadMore(false);
        }
    }
}
