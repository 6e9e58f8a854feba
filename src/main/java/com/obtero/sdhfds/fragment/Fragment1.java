/*
 * Shows a vertical list loaded page by page through JianzhiRequest. Page 1 is fetched on start and
 * on pull-down, and page nextPage on pull-up, with both gestures coming from one SwipeRefreshPlus
 * listener. Each request reports to Success, which stops both indicators, updates nextPage and
 * adds the items at the top or bottom. Otherwise it reports to Failed, which shows the message and
 * stops the indicators.
 */
package com.obtero.sdhfds.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.adapter.JianzhiAdapter;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.bean.JianzhiInfo;
import com.obtero.sdhfds.newwork.request.JianzhiRequest;
import com.obtero.sdhfds.newwork.view.JianzhiView;
import com.obtero.sdhfds.weight.swiperefresh.SwipeRefreshPlus;

import java.util.ArrayList;
import java.util.List;

public class Fragment1 extends BaseFragment implements JianzhiView {
    private SwipeRefreshPlus swiprefresh;
    private RecyclerView rv_content;
    /**
     * Page the next pull-up asks for. It starts at 2 because start-up and pull-down both load page
     * 1.
     */
    private int nextPage=2;
    private JianzhiAdapter jianzhiAdapter;

    @Override
    protected void getData() {
        JianzhiRequest jianzhiRequest=new JianzhiRequest(this);
        // This is the same request that getshenData(1) builds, so start-up and pull-down fetch
        // identical data.
        jianzhiRequest.queryList("http://www.jianzhibag.com/api/parttime/pc/getList",1,"0");
    }

    @Override
    protected void initListener() {
        swiprefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                getshenData(1);
            }

            @Override
            public void onPullUpToRefresh() {
               // Several pull-ups before a reply all request the same nextPage, since it only
               // moves in Success.
               getshenData(nextPage);
            }
        });
    }

    @Override
    protected void initView(View view) {
        swiprefresh=view.findViewById(R.id.swiprefresh);
        swiprefresh.setScrollMode(2);
        rv_content=view.findViewById(R.id.rv_content);
        jianzhiAdapter=new JianzhiAdapter(new ArrayList<>(),mContext);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(jianzhiAdapter);
    }

    private void getshenData(int page) {
        JianzhiRequest jianzhiRequest=new JianzhiRequest(this);
        jianzhiRequest.queryList("http://www.jianzhibag.com/api/parttime/pc/getList",page,"0");
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_1_layout;
    }

    @Override
    public void Success(JianzhiInfo jianzhiInfo,boolean isLoadMore) {
        // Both indicators are stopped first, because one callback serves pull-down and pull-up.
        swiprefresh.setRefresh(false);
        swiprefresh.setLoadMore(false);
        List<JianzhiInfo.DataBean.ListBean> dataList=jianzhiInfo.getData().getList();
        // nextPage advances only when a load-more returns items, so an empty or failed page is asked
        // for again on the next pull-up. A refresh resets it to 2.
        if(isLoadMore&&dataList.size()>0)
            nextPage++;
        else if(!isLoadMore)
            nextPage=2;
        if(isLoadMore){
            if(dataList.size()>0){
                jianzhiAdapter.addBottom(dataList);
            }else
                showToast(mContext,"没有更多数据");
        }else {

            // A refresh passes its list to addtop even when it is empty. Only the load-more branch
            // checks for an empty page.
            jianzhiAdapter.addtop(dataList);
        }
    }

    @Override
    public void Failed(String msg) {
        // nextPage is left unchanged, so the next pull-up asks for the same page again.
        showToast(mContext,msg);
        swiprefresh.setRefresh(false);
        swiprefresh.setLoadMore(false);
    }
}
