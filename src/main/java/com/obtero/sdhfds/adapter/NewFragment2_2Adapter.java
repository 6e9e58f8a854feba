/*
 * Lists draw results in a RecyclerView, one row per period, from an ArrayList the caller owns and
 * the adapter changes in place. Each bind shows the period and a type field, then splits two
 * space-separated strings into six cells. It also sets a tap that starts DianyingDetailWeb with a
 * title and address built from the period. addBottom is for paging and reports only the appended
 * range, while addTop replaces everything with a full refresh.
 */
package com.obtero.sdhfds.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.bean.NewFragment2_2Info;
import com.obtero.sdhfds.view.DianyingDetailWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row has period and type text, three values from getNumber and three from getExtra.
 */
public class NewFragment2_2Adapter extends RecyclerView.Adapter<NewFragment2_2Adapter.MyViewHolder> {

    private final Context mContext;
    private final ArrayList<NewFragment2_2Info.ListBean> listBeens;
    private final LayoutInflater mInflater;

    public NewFragment2_2Adapter(ArrayList<NewFragment2_2Info.ListBean> listBeens, Context mContext) {
        this.listBeens = listBeens;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.item_newfragment2_2_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(listBeens.get(position));
    }

    @Override
    public int getItemCount() {
        return listBeens.size();
    }

    public void addBottom(List<NewFragment2_2Info.ListBean> list) {
        listBeens.addAll(list);
        // The start index is the pre-append size. For example, 7 rows plus 3 new ones gives 10, so
        // positions 7 to 9 are announced.
        notifyItemRangeInserted(listBeens.size() - list.size(), list.size());
    }

    public void addTop(List<NewFragment2_2Info.ListBean> list) {
        listBeens.clear();
        listBeens.addAll(list);
        // The old contents are dropped entirely, so a full refresh replaces any range
        // notification.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;
        private TextView tv_5;
        private TextView tv_6;
        private View itemView;
        private TextView tv_qihao;
        private TextView tv_xingtai;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_qihao = itemView.findViewById(R.id.tv_qihao);
            tv_xingtai = itemView.findViewById(R.id.tv_xingtai);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_5 = itemView.findViewById(R.id.tv_5);
            tv_6 = itemView.findViewById(R.id.tv_6);
        }

        public void bindData(NewFragment2_2Info.ListBean listBean) {
            // The period is shown with a fixed suffix appended.
            tv_qihao.setText(listBean.getPeriod() + "期");
            tv_xingtai.setText("" + listBean.getXingtai());
            listBean.getNumber();
            // getNumber fills the first three cells and getExtra the last three, each split on
            // single spaces. For example, "1 2 3" and "4 5 6" fill tv_1 to tv_6 in order. Fewer
            // than three parts in either string throws ArrayIndexOutOfBoundsException, and a
            // double space yields an empty part that shifts the later values.
            String[] split1 = listBean.getNumber().split(" ");
            String[] split2 = listBean.getExtra().split(" ");
            tv_1.setText(split1[0]);
            tv_2.setText(split1[1]);
            tv_3.setText(split1[2]);
            tv_4.setText(split2[0]);
            tv_5.setText(split2[1]);
            tv_6.setText(split2[2]);
            // The listener is reset on every bind, so a recycled holder opens the period now
            // shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DianyingDetailWeb.class);
                    intent.putExtra("title", "福彩3D第"+listBean.getPeriod()+"期开奖详情");
                    // The detail address is the period number placed between a fixed prefix and
                    // ".html".
                    intent.putExtra("url", "http://caipiao.163.com/t/award/x3d/"+listBean.getPeriod()+".html");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
