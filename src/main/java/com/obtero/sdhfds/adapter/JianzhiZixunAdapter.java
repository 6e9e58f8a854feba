/*
 * Feeds a RecyclerView with article rows from an ArrayList that the caller passes in and keeps, so
 * the adapter edits that same list in place. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder hands the item at that position to MyViewHolder.bindData. bindData fills the
 * image, title, synopsis and date, and sets a tap that starts DianyingDetailWeb with the item's
 * title and a page address built from its id. addBottom appends a page of items, while addtop
 * replaces every row; both notify the RecyclerView, so they belong on the main thread.
 */
package com.obtero.sdhfds.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.bean.JianzhiZixunInfo;
import com.obtero.sdhfds.util.ElseUtils;
import com.obtero.sdhfds.view.DianyingDetailWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists article items. Tapping a row opens that article's detail page in DianyingDetailWeb.
 */
public class JianzhiZixunAdapter extends RecyclerView.Adapter<JianzhiZixunAdapter.MyViewHolder> {

    private final Context mContext;
    /**
     * This is the caller's own list. getItemCount and onBindViewHolder read it directly, so any
     * change to it must be followed by a notify call, as addBottom and addtop do.
     */
    private final ArrayList<JianzhiZixunInfo.DataBean.ListBean> listBeans;
    private final LayoutInflater mInflater;

    public JianzhiZixunAdapter(ArrayList<JianzhiZixunInfo.DataBean.ListBean> listBeans, Context mContext) {
        this.listBeans = listBeans;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.item_jianzhizixun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(listBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void addBottom(List<JianzhiZixunInfo.DataBean.ListBean> dataList) {
        listBeans.addAll(dataList);
        // The start index is the size before the append. With 10 rows and 5 new ones the list
        // reaches 15, so positions 10 to 14 are reported as inserted; an empty list reports a
        // range of zero.
        notifyItemRangeInserted(listBeans.size() - dataList.size(), dataList.size());
    }

    public void addtop(List<JianzhiZixunInfo.DataBean.ListBean> dataList) {
        listBeans.clear();
        listBeans.addAll(dataList);
        // Any row may have changed, so a full refresh is used instead of range notifications.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sum;
        private ImageView iv;
        private TextView tv_title;
        private View itemView;
        private TextView tv_publishDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv = itemView.findViewById(R.id.iv);
            tv_sum = itemView.findViewById(R.id.tv_sum);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_publishDate = itemView.findViewById(R.id.tv_publishDate);
        }

        public void bindData(JianzhiZixunInfo.DataBean.ListBean listBean) {
            // The item's picture path is appended to a fixed host prefix, so getNewsPic must be a
            // path relative to that host.
            ElseUtils.LoadImage(mContext, "http://image.jzb.youtiankeji.com" + listBean.getNewsPic(), iv);
            tv_title.setText(listBean.getTitle());
            tv_sum.setText(listBean.getSynopsis());
            // A fixed text prefix is placed before the creation time, which is shown as returned.
            tv_publishDate.setText("发布于"+listBean.getCreateTime());
            // This listener is set on every bind and replaces the previous one, so a recycled row
            // always opens the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DianyingDetailWeb.class);
                    intent.putExtra("title", listBean.getTitle());
                    // The detail page address is a fixed prefix followed by the item's news id.
                    intent.putExtra("url", "http://www.jianzhibag.com/news/detail/" + listBean.getNewsId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
