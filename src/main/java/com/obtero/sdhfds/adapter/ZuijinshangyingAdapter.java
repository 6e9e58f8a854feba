/*
 * Lists upcoming films in a RecyclerView from an ArrayList that the caller owns and the adapter
 * changes in place. Each bind rebuilds the poster address from a fixed base plus the file-name
 * part of the item's image path. It also fills the name, score, cast and show info, and sets a tap
 * that starts YingpianDetailActivity with the film's name and id as string extras. addBottom
 * appends a page with a range insert notification, and addTop replaces all rows with a full
 * refresh.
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
import com.obtero.sdhfds.bean.ZhengzaireyingInfo;
import com.obtero.sdhfds.util.ElseUtils;
import com.obtero.sdhfds.view.YingpianDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ZuijinshangyingAdapter extends RecyclerView.Adapter<ZuijinshangyingAdapter.MyHolder> {

    private final Context mContext;
    /**
     * This is the list passed to the constructor. getItemCount and binding read it directly, so
     * every edit must be followed by a notify call.
     */
    private final ArrayList<ZhengzaireyingInfo.ComingBean> movieListBeans;
    private final LayoutInflater mInflater;

    public ZuijinshangyingAdapter(ArrayList<ZhengzaireyingInfo.ComingBean> movieListBeans, Context mContext) {
        this.movieListBeans = movieListBeans;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mInflater.inflate(R.layout.layout_item_zhengzaishangying, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        holder.bindData(movieListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return movieListBeans.size();
    }

    public void addBottom(List<ZhengzaireyingInfo.ComingBean> movieList) {
        movieListBeans.addAll(movieList);
        // The range starts at the old size. For example, 15 films plus 5 gives 20, so positions 15
        // to 19 are reported as new.
        notifyItemRangeInserted(movieListBeans.size() - movieList.size(), movieList.size());
    }

    public void addTop(List<ZhengzaireyingInfo.ComingBean> movieList) {
        movieListBeans.clear();
        movieListBeans.addAll(movieList);
        // Every row may differ after the swap, so a full refresh is used.
        notifyDataSetChanged();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;
        private View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv = itemView.findViewById(R.id.iv);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
        }

        public void bindData(final ZhengzaireyingInfo.ComingBean movieListBean) {
            String baseurl = "http://p0.meituan.net/movie/";
            // Only the part from the last slash onward is kept, slash included, so an image path
            // "x/y/abc.jpg" contributes "/abc.jpg". A path with no slash makes lastIndexOf return
            // -1, and substring then throws StringIndexOutOfBoundsException.
            ElseUtils.LoadImage(mContext, baseurl + movieListBean.getImg().substring(movieListBean.getImg().lastIndexOf("/")), iv);
            tv_1.setText("" + movieListBean.getNm());
            // A score of exactly 0.0 counts as unrated and shows a fixed placeholder text. Any
            // other score is shown as its decimal string, so 8.5 becomes "8.5".
            tv_2.setText(movieListBean.getSc() == 0.0 ? "暂无" : "" + movieListBean.getSc());
            tv_3.setText("主演：" + movieListBean.getStar());
            tv_4.setText("" + movieListBean.getShowInfo());
            // Setting the listener on each bind replaces the old one, so a recycled row opens the
            // film it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YingpianDetailActivity.class);
                    intent.putExtra("title", "" + movieListBean.getNm());
                    // The id is sent as a String extra, so the receiving screen must read it with
                    // getStringExtra, not with an int getter.
                    intent.putExtra("movieId", "" + movieListBean.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
