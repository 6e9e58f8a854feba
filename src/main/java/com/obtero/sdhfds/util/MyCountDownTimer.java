package com.obtero.sdhfds.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class MyCountDownTimer {
    private View vertifyView;
    private CountDownTimer timer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            vertifyView.setEnabled(false);
            ((TextView)vertifyView).setText(millisUntilFinished/1000+"s"+"后重试");
        }

        @Override
        public void onFinish() {
            vertifyView.setEnabled(true);
            ((TextView)vertifyView).setText("获取验证码");
        }
    };
    public MyCountDownTimer(View vertifyView) {
        this.vertifyView = vertifyView;
    }
    public void startTimer() {
        timer.start();
    }
    public void finshTimer() {
        timer.cancel();
        timer.onFinish();
    }
}
