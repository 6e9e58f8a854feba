/*
 * Registration screen that sends two account requests through AccountInfoApi: one asks for an SMS
 * code for the typed phone, the other registers with phone, code and both passwords. Each request
 * checks its fields first and stops with a toast before any request is made. The code request
 * drives the countdown timer on the get-code view. A successful registration is handed to
 * NewLoginActivity.loggedIn together with the server's result.
 */
package com.obtero.sdhfds.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;
import com.obtero.sdhfds.newwork.api.AccountInfoApi;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.MyCountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration with phone, SMS code and password twice; a new user is logged in at once.
 */
public class NewRegistActivity extends BaseActivity {
    private EditText et_phone;
    private EditText et_code;
    private EditText et_password;
    private EditText et_password2;
    private TextView tv_get_code;
    /**
     * Countdown bound to tv_get_code in initView; sendCode starts it on success and finishes it on
     * error.
     */
    private MyCountDownTimer timer;

    @Override
    protected int initLayout() {
        return R.layout.activity_new_regist;
    }

    @Override
    protected void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        et_password = findViewById(R.id.et_password);
        et_password2 = findViewById(R.id.et_password2);
        tv_get_code = findViewById(R.id.tv_get_code);
        // The timer wraps the same view that triggers sendCode, so the countdown shows where the
        // user clicked.
        timer = new MyCountDownTimer(tv_get_code);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    @Override
    protected void getData() {
    }

    /**
     * Asks the server to send a code to the trimmed phone; only emptiness is checked here, so the
     * phone format is left to the server.
     */
    private void sendCode() {
        String phone = et_phone.getText().toString().trim();
        // This check runs before any request, so AccountTest can assert the enter-phone toast
        // straight after the click without waiting.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "sendCode");
        params.put("phone", phone);
        new AccountInfoApi(new OnTaskListener() {
            @Override
            public void success(Object result) {
                // AccountTest expects the get-code view to be disabled afterwards, with its text
                // ending in the retry suffix.
                timer.startTimer();
            }

            @Override
            public void error(Object error) {
                // Finishing the timer on failure puts the get-code view back to usable, for
                // example after the already-registered error in AccountTest.
                timer.finishTimer();
                showToast(accountErrorText(error, true));
            }
        }).execute(params);
    }

    /**
     * Sends the registration; on success the user is logged in through NewLoginActivity and, in
     * AccountTest, this screen finishes.
     */
    private void register() {
        // Declared final because the success callback below reads it to log the user in under this
        // phone.
        final String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        // Passwords are not trimmed, unlike phone and code, so leading or trailing spaces count as
        // part of the password.
        String password = et_password.getText().toString();
        String password2 = et_password2.getText().toString();
        // Only empty fields are caught here. A wrong code or two different passwords reach the
        // server and come back through error, which is how AccountTest sees the mismatch toast.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            showToast("请填写完整的注册信息");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "register");
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("password2", password2);
        params.put("source", "ANDROID");
        new AccountInfoApi(new OnTaskListener() {
            @Override
            public void success(Object result) {
                // In AccountTest this leaves the typed phone as the current user and an id
                // beginning with "u".
                NewLoginActivity.loggedIn(NewRegistActivity.this, phone, result);
            }

            @Override
            public void error(Object error) {
                showToast(accountErrorText(error, false));
            }
        }).execute(params);
    }
}
