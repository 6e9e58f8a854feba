/*
 * Shows upcoming movies in a RecyclerView. Each row has a poster, a name, a want-to-see count and
 * a coming title. The adapter keeps and changes the list given to its constructor. addTop replaces
 * the contents, and addBottom appends a page and notifies only the new range. Tapping a row opens
 * DianyingDetailWeb, passing the movie's name as the title and a detail-page URL built from its
 * id.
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
import com.obtero.sdhfds.bean.JijiangshangyingInfo;
import com.obtero.sdhfds.util.ElseUtils;
import com.obtero.sdhfds.view.DianyingDetailWeb;

import java.util.ArrayList;
import java.util.List;

public class JijiangshangyingAdapter extends RecyclerView.Adapter<JijiangshangyingAdapter.MyHolder> {
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * This is the caller's own list, not a copy. addTop and addBottom change it in place, so the
     * caller sees those changes too.
     */
    private final ArrayList<JijiangshangyingInfo.ComingBean> movieListBeans;
    public JijiangshangyingAdapter(ArrayList<JijiangshangyingInfo.ComingBean> movieListBeans, Context mContext) {
        this.movieListBeans=movieListBeans;
        this.mContext=mContext;
        this.mInflater=LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {



        // Passing false for attach lets RecyclerView add the row view itself. Attaching here would
        // give the view a parent twice.
        return new MyHolder(mInflater.inflate(R.layout.layout_item_jijiangshangying,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.bindData( movieListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return movieListBeans.size();
    }
    public void addBottom(List<JijiangshangyingInfo.ComingBean> movieList) {
        movieListBeans.addAll(movieList);
        // The start index is taken after addAll. For example, if 10 items were held and 5 are
        // added, the size is 15, so 15 - 5 = 10 and the insert is reported at positions 10 to 14.
        notifyItemRangeInserted(movieListBeans.size()-movieList.size(),movieList.size());
    }
    public void addTop(List<JijiangshangyingInfo.ComingBean> movieList) {
        movieListBeans.clear();
        movieListBeans.addAll(movieList);
       // The whole list is replaced, so every row is redrawn rather than a range.
       notifyDataSetChanged();
    }
    class MyHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private ImageView iv;
        private TextView tv_1;
        private TextView tv_2;

        public MyHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            iv = itemView.findViewById(R.id.iv);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);

        }
        private TextView tv_3;

        public void bindData(final JijiangshangyingInfo.ComingBean movieListBean) {
            String baseurl = "http://p0.meituan.net/movie/";
            // lastIndexOf keeps the last path segment together with its slash. For example,
            // "a/b/x.jpg" becomes "/x.jpg", which is appended to the base. If the value has no
            // slash, substring(-1) throws.
            ElseUtils.LoadImage(mContext, baseurl + movieListBean.getImg().substring(movieListBean.getImg().lastIndexOf("/")), iv);
            // Concatenating with "" turns a null name into the text "null" instead of an empty
            // view.
            tv_1.setText("" + movieListBean.getNm());
            tv_2.setText("" + movieListBean.getWish() + "人想看");
            tv_3.setText("" + movieListBean.getComingTitle());
            // The listener is set again on each bind, so a recycled row opens the movie it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DianyingDetailWeb.class);
                    intent.putExtra("title", movieListBean.getNm());
                    // The URL carries the movie id plus fixed query parameters. DianyingDetailWeb
                    // reads it from the url extra.
                    intent.putExtra("url", "http://m.maoyan.com/movie/" + movieListBean.getId() + "?_v_=yes&channelId=4&cityId=45&$from=canary#");
                    mContext.startActivity(intent);
                }
            });
        }

    }

}
