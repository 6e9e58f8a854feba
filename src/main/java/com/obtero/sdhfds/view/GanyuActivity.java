/*
 * Screen whose BaseActivity hooks fill a version label from the installed package and close on the
 * back button. It loads no other data.
 */
package com.obtero.sdhfds.view;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;

/**
 * About: the app's name and version.
 */
public class GanyuActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_ganyu;
    }

    @Override
    protected void initView() {
        String versionName = null;
        try {
            // Flag 0 asks the package manager for the basic package info, which includes
            // versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_version)).setText("V" + versionName);
    }

    @Override
    protected void initListener() {
        // finish() returns to the previous activity in the task.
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
