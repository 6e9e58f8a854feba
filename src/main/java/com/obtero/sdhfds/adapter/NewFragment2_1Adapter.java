/*
 * Shows draw results in a RecyclerView, one row per period, from an ArrayList the caller keeps and
 * the adapter edits in place. Each bind parses the item's number string into seven separate cells.
 * It also sets a tap that starts DianyingDetailWeb with a title and a page address, both built
 * from the period. addBottom appends a page and announces only the inserted range, while addTop
 * swaps in a new list with a full refresh.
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
import com.obtero.sdhfds.bean.NewFragment2_1Info;
import com.obtero.sdhfds.view.DianyingDetailWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists draw results, one row per period. Tapping a row opens that period's detail page in
 * DianyingDetailWeb.
 */
public class NewFragment2_1Adapter extends RecyclerView.Adapter<NewFragment2_1Adapter.MyViewHolder> {

    private final Context mContext;
    private final ArrayList<NewFragment2_1Info.ListBean> listBeens;
    private final LayoutInflater mInflater;

    public NewFragment2_1Adapter(ArrayList<NewFragment2_1Info.ListBean> listBeens,Context mContext) {
        this.listBeens = listBeens;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.item_newfragment2_1_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(listBeens.get(position));
    }

    @Override
    public int getItemCount() {
        return listBeens.size();
    }

    public void addBottom(List<NewFragment2_1Info.ListBean> list){
        listBeens.addAll(list);
        // The range starts at the old size. For example, 20 rows plus 10 new ones gives 30, so
        // positions 20 to 29 are reported.
        notifyItemRangeInserted(listBeens.size()-list.size(),list.size());
    }

    public void addTop(List<NewFragment2_1Info.ListBean> list) {
        listBeens.clear();
        listBeens.addAll(list);
        // Every row is replaced, so only a full refresh keeps the RecyclerView consistent.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
        private TextView tv_4;
        private TextView tv_5;
        /**
         * The ids skip from tv_5 to tv_7; tv_7 and tv_8 hold the two values after the colon.
         */
        private TextView tv_7;
        private TextView tv_8;
        private View itemView;
        private TextView tv_kjissue;
        private TextView tv_kjdate;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_kjissue = itemView.findViewById(R.id.tv_kjissue);
            tv_kjdate = itemView.findViewById(R.id.tv_kjdate);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_5 = itemView.findViewById(R.id.tv_5);
            tv_7 = itemView.findViewById(R.id.tv_7);
            tv_8 = itemView.findViewById(R.id.tv_8);
        }

        public void bindData(NewFragment2_1Info.ListBean listBean) {
            // Concatenating with an empty string turns the period and date into text, whatever
            // type the getters return.
            tv_kjissue.setText(""+listBean.getPeriod());
            tv_kjdate.setText(""+listBean.getDate());
            // The expected form is five space-separated values, a colon, then two more. For
            // example, "01 02 03 04 05:06 07" gives split1 = [01, 02, 03, 04, 05] and split2 =
            // [06, 07]. A string with no colon, or with fewer parts, throws
            // ArrayIndexOutOfBoundsException while the row binds.
            String[] split = listBean.getNumber().split(":");
            String[] split1 = split[0].split(" ");
            String[] split2 = split[1].split(" ");
            tv_1.setText(split1[0]);
            tv_2.setText(split1[1]);
            tv_3.setText(split1[2]);
            tv_4.setText(split1[3]);
            tv_5.setText(split1[4]);
            tv_7.setText(split2[0]);
            tv_8.setText(split2[1]);
            // The listener is replaced on each bind, so the period it captures always matches the
            // row on screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DianyingDetailWeb.class);
                    intent.putExtra("title", "大乐透第"+listBean.getPeriod()+"期开奖详情");
                    // The detail address ends with the period number followed by ".html".
                    intent.putExtra("url", "http://caipiao.163.com/t/award/dlt/"+listBean.getPeriod()+".html");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
