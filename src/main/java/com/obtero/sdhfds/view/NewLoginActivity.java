/*
 * Login screen. login() checks the two fields and sends a login command through AccountInfoApi; on
 * success, loggedIn stores the user, broadcasts a refresh and closes the activity. A task error or
 * a bad success answer ends in a toast and leaves the screen open so the user can try again.
 */
package com.obtero.sdhfds.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.newwork.ErrorHelper;
import com.obtero.sdhfds.newwork.api.AccountInfoApi;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.AccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Login with phone and password.
 */
public class NewLoginActivity extends BaseActivity {
    private EditText et_phone;
    private EditText et_password;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    @Override
    protected void getData() {
    }

    private void login() {
        // The phone is trimmed, but the password is sent exactly as typed, so spaces in it count.
        final String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString();
        // Empty fields stop here, before any network call.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            showToast("请输入手机号和密码");
            return;
        }
        // These keys become the JSON object that AccountInfoApi encrypts and posts.
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "login");
        params.put("phone", phone);
        params.put("password", password);
        params.put("source", "ANDROID");
        // A new task is made per click because an AsyncTask can run only once. Its callbacks run
        // on the main thread, so they may show toasts.
        new AccountInfoApi(new OnTaskListener() {
            @Override
            public void success(Object result) {
                loggedIn(NewLoginActivity.this, phone, result);
            }

            @Override
            public void error(Object error) {
                showToast(accountErrorText(error, false));
            }
        }).execute(params);
    }

    /**
     * Keeps the phone and the answer's user_id, tells the profile page and closes the screen.
     */
    static void loggedIn(Activity activity, String phone, Object answer) {
        try {
            // answer is the decrypted JSON string that AccountInfoApi passes to success. A missing
            // user_id or non-JSON text throws JSONException.
            AccountHelper.getInstance().setId(new JSONObject((String) answer).getString("user_id"));
        } catch (JSONException e) {
            // Nothing is stored and the activity stays open.
            Toast.makeText(activity, ErrorHelper.accountError("E101"), Toast.LENGTH_SHORT).show();
            return;
        }
        // setUser runs only after setId succeeded, so this method never keeps the phone without an
        // id.
        AccountHelper.getInstance().setUser(phone);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("pageUpdate"));
        activity.finish();
    }
}
