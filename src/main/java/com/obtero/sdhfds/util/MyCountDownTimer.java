/*
 * Drives a 60-second resend countdown on a verification button, which must be a TextView. The
 * button is disabled and shows the seconds left until the countdown ends or is finished early.
 */
package com.obtero.sdhfds.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class MyCountDownTimer {
    private View verifyView;
    private CountDownTimer timer = new CountDownTimer(60*1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms left shows as "4s".
            verifyView.setEnabled(false);
            ((TextView)verifyView).setText(millisUntilFinished/1000+"s"+"后重试");
        }

        @Override
        public void onFinish() {
            verifyView.setEnabled(true);
            ((TextView)verifyView).setText("获取验证码");
        }
    };
    public MyCountDownTimer(View verifyView) {
        this.verifyView = verifyView;
    }
    public void startTimer() {
        timer.start();
    }
    public void finishTimer() {
        timer.cancel();
        // cancel does not call onFinish, so it is invoked directly to re-enable and relabel the
        // button at once.
        timer.onFinish();
    }
}
