/*
 * Shows one job posting, using the job id and title passed in the launching Intent. initView reads
 * both extras and binds the labels. getData then requests the job item by id with this activity as
 * the callback. Success fills job, contact and company fields and colours between one and four
 * welfare labels, depending on how many welfare entries came back. Failed shows a toast.
 */
package com.obtero.sdhfds.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.bean.ZhiweiDetailInfo;
import com.obtero.sdhfds.newwork.request.ZhiweiDetailRequest;
import com.obtero.sdhfds.newwork.view.ZhiweiDetailView;

import java.util.List;

public class ZhiweiDetailActivity extends BaseActivity implements ZhiweiDetailView {

    private ImageView back;
    private String gangweiID;
    private String title;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    private TextView tv_8;
    private TextView tv_9;
    private TextView tv_10;
    private TextView tv_11;
    private TextView tv_12;
    private TextView tv_13;
    private TextView tv_title;

    @Override
    protected void getData() {
        // The endpoint and the job id are passed separately; the response returns through Success
        // or Failed.
        new ZhiweiDetailRequest(ZhiweiDetailActivity.this).queryList("http://www.jianzhibag.com/api/parttime/info/getJobItem",gangweiID);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getData sends this id, so it has to be read here first.
        gangweiID = intent.getStringExtra("gangweiID");
        title = intent.getStringExtra("title");
        back = findViewById(R.id.back);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
        tv_4 = findViewById(R.id.tv_4);
        tv_5 = findViewById(R.id.tv_5);
        tv_6 = findViewById(R.id.tv_6);
        tv_7 = findViewById(R.id.tv_7);
        tv_8 = findViewById(R.id.tv_8);
        tv_9 = findViewById(R.id.tv_9);
        tv_10 = findViewById(R.id.tv_10);
        tv_11 = findViewById(R.id.tv_11);
        tv_12 = findViewById(R.id.tv_12);
        tv_13 = findViewById(R.id.tv_13);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setSelected(true);
    }

    @Override
    protected boolean isNavigation() {
        return false;
    }

    @Override
    protected boolean isStatus() {
        return true;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_zhiweidetail;
    }

    @Override
    public void Success(ZhiweiDetailInfo zhiweiDetailInfo) {
        ZhiweiDetailInfo.DataBean.JobInfoBean jobInfo = zhiweiDetailInfo.getData().getJobInfo();
        tv_1.setText(jobInfo.getName()+"");
        // Amount and pay unit are joined with no space, e.g. 150 and "元/天" give "150元/天".
        tv_2.setText(jobInfo.getMoney()+jobInfo.getPayUnit());
        // Job type, balance type and head count are separated by padded bars, and the count gets
        // the 人 suffix.
        tv_3.setText(jobInfo.getJobTypeDesc()+"       |       "+jobInfo.getBalanceType()+"       |       "+jobInfo.getNumber()+"人");
        // Uses the time of the first operation log entry; an empty log list would throw
        // IndexOutOfBoundsException.
        tv_4.setText("发布于"+jobInfo.getOperLogs().get(0).getOperTime());
        tv_5.setText(jobInfo.getDescribe());
        List<ZhiweiDetailInfo.DataBean.JobInfoBean.WelfareListBean> welfareList = jobInfo.getWelfareList();
        // Only the welfare count is used, not the entries' text. E.g. 3 entries colour tv_6, tv_7
        // and tv_8, while 0 or more than 4 entries leave all four labels unchanged.
        int size = welfareList.size();
        if (size==1){
            tv_6.setTextColor(Color.parseColor("#ff4e49"));
        }else if (size==2){
            tv_6.setTextColor(Color.parseColor("#ff4e49"));
            tv_7.setTextColor(Color.parseColor("#ff4e49"));
        }else if (size==3){
            tv_6.setTextColor(Color.parseColor("#ff4e49"));
            tv_7.setTextColor(Color.parseColor("#ff4e49"));
            tv_8.setTextColor(Color.parseColor("#ff4e49"));
        }else if (size==4){
            tv_6.setTextColor(Color.parseColor("#ff4e49"));
            tv_7.setTextColor(Color.parseColor("#ff4e49"));
            tv_8.setTextColor(Color.parseColor("#ff4e49"));
            tv_9.setTextColor(Color.parseColor("#ff4e49"));
        }
        ZhiweiDetailInfo.DataBean.CompanyInfoBean companyInfo = zhiweiDetailInfo.getData().getCompanyInfo();
        // Scale, area, address and company name are joined with no separator between them.
        tv_10.setText(companyInfo.getScaleDesc()+companyInfo.getAreaCn()+companyInfo.getAddress()+companyInfo.getName());
        tv_11.setText("联系人："+jobInfo.getContactName());
        tv_12.setText("电话："+jobInfo.getContactPhone());
        tv_13.setText("邮箱："+jobInfo.getContactMail());
    }

    @Override
    public void Failed(String msg) {
        showToast(mContext,msg);
    }
}
