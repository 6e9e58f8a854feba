/*
 * Feedback screen that sends the trimmed text with the current account id as a "feedback" request.
 * On success it sends the local "pageUpdate1" broadcast and closes the screen. An empty text stops
 * with a toast before any request.
 */
package com.obtero.sdhfds.view;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.newwork.api.AccountInfoApi;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.AccountHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback: sends the text for the logged-in user; the profile page thanks the user.
 */
public class YijianActivity extends BaseActivity {
    private EditText et_content;

    @Override
    protected int initLayout() {
        return R.layout.activity_yijian;
    }

    @Override
    protected void initView() {
        et_content = findViewById(R.id.et_content);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void getData() {
    }

    /**
     * Checks for empty text, then sends content and user id; only the server's answer decides
     * whether the screen closes.
     */
    private void submit() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的意见");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "feedback");
        // The id is read from AccountHelper at the moment of sending, so whichever account is
        // current when the user submits is the one credited.
        params.put("user_id", AccountHelper.getInstance().getId());
        params.put("content", content);
        params.put("source", "ANDROID");
        new AccountInfoApi(new OnTaskListener() {
            @Override
            public void success(Object result) {
                // The broadcast goes out before finish so a listener for "pageUpdate1" hears it.
                // AccountTest then waits for the thank-you toast after the screen closes.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("pageUpdate1"));
                finish();
            }

            @Override
            public void error(Object error) {
                // On failure the screen stays open with the typed text kept, so the user can
                // retry.
                showToast(accountErrorText(error, false));
            }
        }).execute(params);
    }
}
