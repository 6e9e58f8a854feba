/*
 * Lists cinemas in a RecyclerView, with four text fields per row and no tap handling. Rows come
 * from an ArrayList that the caller owns and the adapter edits in place. addBottom appends a page
 * and reports only the inserted range, while addTop clears the list and refills it with a full
 * refresh. Binding writes each item's name, sell price, address and distance straight into the
 * row.
 */
package com.obtero.sdhfds.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.bean.QuanchengyingyuanInfo;

import java.util.ArrayList;
import java.util.List;

public class QuanchengyingyuanAdapter extends RecyclerView.Adapter<QuanchengyingyuanAdapter.MyHolder> {

    private final Context mContext;
    /**
     * This is the caller's list itself; it is not a copy. Any outside change to it needs a
     * matching notify call before the next layout.
     */
    private final ArrayList<QuanchengyingyuanInfo.CinemasBean> movieListBeans;
    private final LayoutInflater mInflater;

    public QuanchengyingyuanAdapter(ArrayList<QuanchengyingyuanInfo.CinemasBean> movieListBeans, Context mContext) {
        this.movieListBeans = movieListBeans;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mInflater.inflate(R.layout.layout_item_quanchengyingyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.bindData(movieListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return movieListBeans.size();
    }

    public void addBottom(List<QuanchengyingyuanInfo.CinemasBean> movieList) {
        movieListBeans.addAll(movieList);
        // Positions are counted from the old size. For example, 12 cinemas plus 6 gives 18, so
        // positions 12 to 17 are inserted; an empty page reports a range of zero.
        notifyItemRangeInserted(movieListBeans.size() - movieList.size(), movieList.size());
    }

    public void addTop(List<QuanchengyingyuanInfo.CinemasBean> movieList){
        movieListBeans.clear();
        movieListBeans.addAll(movieList);
        // The whole list is replaced, so a full refresh is needed rather than a range
        // notification.
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;
        private View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
        }

        /**
         * No click listener is set here, so rows in this list only display data.
         */
        public void bindData(QuanchengyingyuanInfo.CinemasBean movieListBean) {
            tv_1.setText(movieListBean.getNm());
            tv_2.setText(movieListBean.getSellPrice());
            tv_3.setText(movieListBean.getAddr());
            tv_4.setText(movieListBean.getDistance());
        }
    }
}
