/*
 * Feeds a RecyclerView from a job list it shares with its caller, one row per element and no
 * header. getItemCount is the list size, and onBindViewHolder passes element i to MyViewHolder2
 * for position i. addBottom appends a page and notifies only the new rows, while addtop replaces
 * the contents and redraws all of them. Each row loads its icon through ElseUtils.LoadImage, fills
 * five text views and opens ZhiweiDetailActivity with the job's id when tapped.
 */
package com.obtero.sdhfds.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.bean.JianzhiInfo;
import com.obtero.sdhfds.util.ElseUtils;
import com.obtero.sdhfds.view.ZhiweiDetailActivity;
import com.obtero.sdhfds.view.DianyingDetailWeb;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Same job rows as JianzhiAdapter but without a banner row. Every position is type 2 and maps to
 * the list element of the same index.
 */
public class JianzhiAdapter1 extends RecyclerView.Adapter {
    /**
     * The context used to inflate rows, load icons and start ZhiweiDetailActivity from a row
     * click.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference, not copied. addBottom and addtop change the caller's own list, and
     * changes made elsewhere need a notify call before they reach the screen.
     */
    private final ArrayList<JianzhiInfo.DataBean.ListBean> bannerdataListBeens;

    /**
     * The list must be non-null, since getItemCount calls size() on it whenever RecyclerView asks
     * for the count.
     */
    public JianzhiAdapter1(ArrayList<JianzhiInfo.DataBean.ListBean> bannerdataListBeens, Context mContext) {
        this.bannerdataListBeens = bannerdataListBeens;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            holder = new MyViewHolder1(mInflater.inflate(R.layout.item_shipin_1, parent, false));
        } else if (viewType == 2) {
            // Inflates the same item_jianzhi_2 row as JianzhiAdapter, so both adapters rely on the
            // same view ids in that layout.
            holder = new MyViewHolder2(mInflater.inflate(R.layout.item_jianzhi_2, parent, false));
        }
        return holder;
    }

    /**
     * With 4 jobs, positions 0 to 3 bind elements 0 to 3.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;
            myViewHolder1.bindData();
        } else if (getItemViewType(position) == 2) {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            // No offset here: position 0 shows list element 0.
            myViewHolder2.bindData(bannerdataListBeens.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is a job row; no position is reserved for a banner.
        return 2;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, whereas JianzhiAdapter still shows its banner and gives 1.
        return bannerdataListBeens.size();
    }

    /**
     * A null dataList throws at addAll, and an empty one notifies a range of zero rows.
     */
    public void addBottom(List<JianzhiInfo.DataBean.ListBean> dataList) {
        bannerdataListBeens.addAll(dataList);
        // The first new row sits at the old list size. With 10 old and 5 new items it is 15 - 5 =
        // 10.
        notifyItemRangeInserted(bannerdataListBeens.size() - dataList.size(),dataList.size());
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void addtop(List<JianzhiInfo.DataBean.ListBean> dataList) {
        // Cleared first, so dataList must be another list object. Passing the adapter's own list
        // would leave it empty.
        bannerdataListBeens.clear();
        bannerdataListBeens.addAll(dataList);
        // Tells RecyclerView that any row may have changed, so every visible row binds again from
        // the new contents.
        notifyDataSetChanged();
    }

    class MyViewHolder1 extends RecyclerView.ViewHolder {
        private Banner banner;

        public MyViewHolder1(View itemView) {
            super(itemView);
            this.banner = itemView.findViewById(R.id.banner);
            this.banner.setBannerStyle(4);
            this.banner.setImageLoader(new GlideImageLoader());
            this.banner.setBannerAnimation(Transformer.Accordion);
            this.banner.isAutoPlay(true);
            this.banner.setDelayTime(2500);
            this.banner.setIndicatorGravity(6);
        }

        /**
         * The titles and urls lists are read by the same click index, so their lengths and order
         * must match.
         */
        public void bindData() {
            final ArrayList<String> images = new ArrayList<>();
            final ArrayList<String> urls = new ArrayList<>();
            final ArrayList<String> titles = new ArrayList<>();
            titles.add("兼职当中犯这些错，可能会让你上企业黑名单！");
            images.add("http://image.jzb.youtiankeji.com/upload/images/newsmessages/2018/09/07/kw64zfl9w73tpg71dta4wbd15ns7rcs1.jpg");
            urls.add("http://www.jianzhibag.com/news/detail/ff52cd0d-dba4-4136-90fb-a4c17021ba01");
            titles.add("工作当中不可取的几个坏习惯都在这里了。");
            images.add("http://image.jzb.youtiankeji.com/upload/images/newsmessages/2018/09/06/qlzsnrl8oln2ccq6l7m069w958a6t3y4.jpg");
            urls.add("http://www.jianzhibag.com/news/detail/6af15ce3-b7d6-42ca-b05b-8cd8160f5ba3");
            titles.add("在兼职的时候，为什么你一说话就冷场？");
            images.add("http://image.jzb.youtiankeji.com/upload/images/newsmessages/2018/09/05/nghlar8ubwmxl55bhogpocdy3hrlrbu0.jpg");
            urls.add("http://www.jianzhibag.com/news/detail/20d88f6e-ca00-4feb-85b7-e1b6d9c6bebe");
            banner.setImages(images);
            banner.setBannerTitles(titles);
            banner.start();

            //设置点击事件，打开对应的资讯页面
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent(mContext, DianyingDetailWeb.class);
                    intent.putExtra("title", titles.get(position));
                    intent.putExtra("url", urls.get(position));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ElseUtils.LoadImage(context, (String) path, imageView);

        }
    }

    /**
     * Built once per row view. bindData runs again each time a recycled view shows a different
     * job.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        /**
         * Hides the ViewHolder's own itemView field, but holds the same view that the constructor
         * passes to super.
         */
        private View itemView;
        private ImageView iv;
        private TextView tv_name;
        private TextView hint;
        private TextView tv_quyu;
        private TextView tv_money;
        private TextView tv_jiesuanfangshi;

        private TextView tv_gongzuoshijian;

        /**
         * All views are found once here, so a rebind only sets the image, the texts, the hint and
         * the listener.
         */
        public MyViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // findViewById gives null for an id missing from the row layout, and the matching call
            // in bindData would then throw.
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            hint = itemView.findViewById(R.id.hint);
            tv_quyu = itemView.findViewById(R.id.tv_quyu);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_jiesuanfangshi = itemView.findViewById(R.id.tv_jiesuanfangshi);
            tv_gongzuoshijian = itemView.findViewById(R.id.tv_gongzuoshijian);
        }

        /**
         * Each call overwrites every view the row shows, so nothing from the previous job stays on
         * a recycled row.
         */
        public void bindData(final JianzhiInfo.DataBean.ListBean dataListBean, int position) {
            // The icon value is appended to the host as is, with no separator added.
            ElseUtils.LoadImage(mContext, "http://image.jzb.youtiankeji.com" + dataListBean.getJobTypeIcon(), iv);
            // The hint is hidden on every row, unlike JianzhiAdapter, where only position 1 shows
            // it.
            hint.setVisibility(View.GONE);
            // The bean's values go in as given, with no formatting or trimming.
            tv_name.setText(dataListBean.getName());
            tv_money.setText(dataListBean.getSalary());
            tv_quyu.setText(dataListBean.getWorkArea());

            tv_jiesuanfangshi.setText(dataListBean.getBalanceType());
            tv_gongzuoshijian.setText(dataListBean.getWorkTime());
            // Set again on each bind, so a recycled row opens the job it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZhiweiDetailActivity.class);
                    // The detail screen reads the job id under the key gangweiID. The title wraps
                    // the job name in quotation marks before the suffix.
                    intent.putExtra("gangweiID", dataListBean.getId());
                    // A null name becomes the text null in the title through string concatenation.
                    intent.putExtra("title", "“" + dataListBean.getName() + "“岗位详情");
                    mContext.startActivity(intent);

                }
            });
        }
    }
}
