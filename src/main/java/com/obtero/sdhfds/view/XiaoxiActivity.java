/*
 * Shows the messages layout with only a back control wired up; initView and getData do nothing, so
 * the layout stays exactly as inflated.
 */
package com.obtero.sdhfds.view;

import android.view.View;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;

/**
 * Messages. Push is a stand-in here, so no message ever arrives and the empty state shows.
 */
public class XiaoxiActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_xiaoxi;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void getData() {
    }
}
