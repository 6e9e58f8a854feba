/*
 * Gives every screen one fixed start-up path in onCreate, plus shared helpers. mContext is set
 * before any hook runs, and the overridable isStatus and isNavigation choose the window flags
 * before the layout is set. showToast wraps a short Toast, and the static accountErrorText turns
 * an error object into display text, falling back from ret_msg to an ErrorHelper mapping of the
 * error code.
 */
package com.obtero.sdhfds.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.obtero.sdhfds.newwork.BaseResult;
import com.obtero.sdhfds.newwork.ErrorHelper;

/**
 * Screens inflate initLayout(), then run initView, initListener and getData in that order. The
 * status and navigation bars turn translucent where isStatus() and isNavigation() say so.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the hooks run, so initView, initListener and getData can already use it.
        mContext = this;
        if (isStatus()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isNavigation()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // initView runs after setContentView, so findViewById inside it sees the inflated layout.
        setContentView(initLayout());
        initView();
        initListener();
        getData();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void getData();

    protected boolean isStatus() {
        return false;
    }

    protected boolean isNavigation() {
        return false;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String msg) {
        showToast(mContext, msg);
    }

    /**
     * The text for an AccountInfoApi error: the server's ret_msg, else its errorCode mapped by
     * ErrorHelper.checkCodeError for a code request, by ErrorHelper.accountError otherwise.
     */
    public static String accountErrorText(Object error, boolean codeRequest) {
        // A null error also fails instanceof, so it too returns null.
        if (!(error instanceof BaseResult)) {
            return null;
        }
        BaseResult result = (BaseResult) error;
        // isEmpty is true both for null and for text of length 0, and either one falls through to
        // the code mapping.
        if (!TextUtils.isEmpty(result.getRet_msg())) {
            return result.getRet_msg();
        }
        return codeRequest ? ErrorHelper.checkCodeError(result.getErrorCode()) : ErrorHelper.accountError(result.getErrorCode());
    }
}
