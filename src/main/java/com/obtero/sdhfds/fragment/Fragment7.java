/*
 * Builds and drives an account and settings tab: a zooming pull-to-zoom header shows either a
 * masked account name or the app name, and rows open messages, feedback, about, cache clearing,
 * version checking and logout. initView builds the scroll view and looks up every widget,
 * initListener then registers two local broadcast receivers and click handlers, and onDestroyView
 * unregisters those receivers. onClick either starts activities or opens confirm dialogs whose
 * follow-up work is finished later by a main-thread Handler keyed on message codes 1 and 2. Logout
 * goes through AccountInfoApi, and the header and logout button are redrawn by initViewState after
 * login changes.
 */
package com.obtero.sdhfds.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseFragment;
import com.obtero.sdhfds.newwork.BaseResult;
import com.obtero.sdhfds.newwork.ErrorHelper;
import com.obtero.sdhfds.newwork.api.AccountInfoApi;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.AccountHelper;
import com.obtero.sdhfds.util.DeviceUtils;
import com.obtero.sdhfds.util.GlideCacheUtil;
import com.obtero.sdhfds.view.GanyuActivity;
import com.obtero.sdhfds.view.NewLoginActivity;
import com.obtero.sdhfds.view.NewRegistActivity;
import com.obtero.sdhfds.view.XiaoxiActivity;
import com.obtero.sdhfds.view.YijianActivity;
import com.obtero.sdhfds.weight.pulltozoomview.PullToZoomScrollViewEx;

import java.util.HashMap;
import java.util.Map;

public class Fragment7 extends BaseFragment implements View.OnClickListener {
    private ProgressDialog checkDialog;
    /**
     * Created only when the user confirms cache clearing, and dismissed by the handler's message 1
     * about 1.5 seconds later.
     */
    private ProgressDialog deleteDialog;
    private TextView iv_huancun;// 清除缓存
    private TextView iv_banben;// 版本
    /**
     * Filled from PackageInfo in initView and reused in the version label and in the "already
     * latest" dialog.
     */
    private String versionName;// 版本名称
    private String versionCode;// 版本号

    /**
     * Obtained in initListener; the same instance must unregister both receivers in onDestroyView.
     */
    private LocalBroadcastManager mLBM;  //本地广播
    private LinearLayout ll_xiaoxi; //消息
    private LinearLayout ll_qingchu; //清楚缓存
    private LinearLayout ll_yijian;  //意见
    private LinearLayout ll_guanyu;  //关于
    private LinearLayout ll_jiancha; //检查
    /**
     * Holds the login and register buttons; shown only while logged out, the opposite of tv_exit.
     */
    private LinearLayout ll_action_button;
    private TextView tv_name;
    // 更新用户状态
    private BroadcastReceiver pageUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any "pageUpdate" local broadcast, for example after login elsewhere in the app,
            // redraws the header and buttons from the current AccountHelper state.
            initViewState();
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.layout_fragment7;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initListener() {
        // Both receivers are registered here and removed in onDestroyView, so each view creation
        // pairs with one teardown.
        mLBM = LocalBroadcastManager.getInstance(mContext);
        // 注册广播
        mLBM.registerReceiver(pageUpdateReceiver, new IntentFilter("pageUpdate"));
        // 注册广播
        mLBM.registerReceiver(pageUpdateReceiver1, new IntentFilter("pageUpdate1"));

        // These fields are assigned in initView, so it has to run before this method or the
        // listeners are set on null.
        tv_register.setOnClickListener(this);// 注册
        tv_login.setOnClickListener(this);// 登陆
        ll_xiaoxi.setOnClickListener(this);
        ll_qingchu.setOnClickListener(this);
        ll_yijian.setOnClickListener(this);
        ll_guanyu.setOnClickListener(this);
        ll_jiancha.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        // scrollView must be assigned before loadViewForCode, which installs the header, zoom and
        // content views on it.
        scrollView = view.findViewById(R.id.scroll_view);
        loadViewForCode();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Header height keeps a 16:10 shape from the screen width; for a 1080 px wide screen the
        // height is (int)(10 × 67.5) = 675 px.
        LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (10.0F * (screenWidth / 16.0F)));
        scrollView.setHeaderLayoutParams(headerLayoutParams);
        // These widgets live in the inflated header and content views, so they are found through
        // the scroll view's pull root rather than the fragment's own view.
        tv_name = scrollView.getPullRootView().findViewById(R.id.tv_name);
        tv_register = scrollView.getPullRootView().findViewById(R.id.tv_register);// 注册
        tv_login = scrollView.getPullRootView().findViewById(R.id.tv_login);// 登陆
        iv_huancun = scrollView.getPullRootView().findViewById(R.id.iv_huancun);// 清除缓存
        iv_banben = scrollView.getPullRootView().findViewById(R.id.iv_banben);// 版本

        ll_xiaoxi = scrollView.getPullRootView().findViewById(R.id.ll_xiaoxi);
        ll_qingchu = scrollView.getPullRootView().findViewById(R.id.ll_qingchu);
        ll_yijian = scrollView.getPullRootView().findViewById(R.id.ll_yijian);
        ll_guanyu = scrollView.getPullRootView().findViewById(R.id.ll_guanyu);
        ll_jiancha = scrollView.getPullRootView().findViewById(R.id.ll_jiancha);
        ll_action_button = scrollView.getPullRootView().findViewById(R.id.ll_action_button);

        // The exit button is looked up in the fragment layout itself, outside the pull root.
        tv_exit = view.findViewById(R.id.tv_exit);

        // Reads this app's own package info; on NameNotFoundException the stack trace is printed
        // and both version fields stay unset.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = String.valueOf(info.versionCode);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The label shows the current Glide cache size and is refreshed on unhide and after
        // clearing.
        iv_huancun.setText("清除缓存" + GlideCacheUtil.getInstance().getCacheSize( mContext));
        iv_banben.setText("版本检查V" + versionName);
        initViewState();
    }

    /**
     * ui
     */
    private void initViewState() {
        // Logged in: show a masked account name and the exit button; logged out: show the app name
        // and the login/register buttons.
        boolean islogin = AccountHelper.getInstance().isLogin();
        if (islogin) {
            String user = AccountHelper.getInstance().getUser();
            char[] chars = user.toCharArray();
            // Characters at indexes 3 to 6 are replaced, so "abcdefghijk" becomes "abc****hijk".
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            chars[6] = '*';
            String s = "";

            // Rebuilds the masked string one character at a time from the modified array.
            for (char aChar : chars) {
                s += aChar;
            }
            tv_name.setText(s);
            // INVISIBLE keeps the button row's space in the header, while tv_exit below uses GONE
            // to drop its space.
            ll_action_button.setVisibility(View.INVISIBLE);
            tv_exit.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText(R.string.app_name);
            ll_action_button.setVisibility(View.VISIBLE);
            tv_exit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the two registrations in initListener.
        mLBM.unregisterReceiver(pageUpdateReceiver);
        mLBM.unregisterReceiver(pageUpdateReceiver1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible again, so a cache size changed while the tab was hidden is
        // shown.
        if (!hidden) {
            iv_huancun.setText("清除缓存" + GlideCacheUtil.getInstance().getCacheSize(mContext));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login://登录

                // The login and register buttons act only while logged out.
                if (!AccountHelper.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                }
                break;
            case R.id.tv_register://注册

                if (!AccountHelper.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, NewRegistActivity.class));
                }
                break;
            case R.id.tv_exit://退出
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                builder1.setMessage("确定退出登录？");
                builder1.setTitle("提示");
                // Logout runs only after the user confirms in this dialog.
                builder1.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loginout();
                    }

                });
                builder1.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();

                break;

            case R.id.ll_xiaoxi://消息
                // Messages and feedback need a session; without one the login screen opens
                // instead.
                if (AccountHelper.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, XiaoxiActivity.class));
                } else {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                }
                break;
            case R.id.ll_qingchu://清除缓存

                AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext);
                builder2.setMessage("清除图片和文件缓存？");
                builder2.setTitle("提示");
                builder2.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The message is queued before deleteDialog is assigned, but the Handler
                        // runs on this same main thread, so case 1 cannot run until this click
                        // finishes and the dialog exists.
                        GlideCacheUtil.getInstance().clearImageAllCache(mContext);
                        handler.sendEmptyMessageDelayed(1, 1500);
                        deleteDialog = ProgressDialog.show(mContext, null, "正在清除，请稍后...  ", true, true);
                    }

                });
                builder2.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder2.create().show();
                break;
            case R.id.ll_yijian://意见
                if (AccountHelper.getInstance().isLogin()) {
                    mContext.startActivity(new Intent(mContext, YijianActivity.class));
                } else {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                }
                break;
            case R.id.ll_guanyu://关于
                mContext.startActivity(new Intent(mContext, GanyuActivity.class));
                break;
            case R.id.ll_jiancha://版本
                // Version checking makes no request here: with a network connection it shows a
                // non-cancelable loading dialog, and message 2 replaces it after 1.5 seconds with
                // a dialog saying the installed version is latest.
                checkdialog = createLoadingDialog(mContext, "正在校验，请稍后...  ");
                checkdialog.setCancelable(false);
                if (DeviceUtils.isNetworkConnected(mContext)) {
                    checkdialog.show();
                    handler.sendEmptyMessageDelayed(2, 1500);
                } else {
                    // Without a connection no dialog is shown and no message is queued.
                    showToast(mContext, "请检查网络连接");
                }
                break;


        }
    }

    /**
     * Replaced on each version-check tap and dismissed by the handler's case 2.
     */
    private Dialog checkdialog;

    /**
     * Message 1 ends cache clearing by refreshing the size label and closing deleteDialog; message
     * 2 ends the version check.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    iv_huancun.setText("清除缓存" + GlideCacheUtil.getInstance().getCacheSize(mContext));
                    deleteDialog.dismiss();
                    break;
                case 2:
                    checkdialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("当前版本V" + versionName + " 已是最新版本。");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
            }

        }
    };
    // loginout
    private void loginout() {
        // Request body for the account API: the "logout" command, the current user id and the
        // source platform.
        Map<String, Object> params_log = new HashMap<>();
        params_log.put("cmd", "logout");
        params_log.put("user_id", AccountHelper.getInstance().getId());
        params_log.put("source", "ANDROID");

        // The loading dialog is shown only when a network is detected, but the request below is
        // sent either way.
        final Dialog dialog = createLoadingDialog(mContext, "正在退出");
        dialog.setCancelable(false);
        if (DeviceUtils.isNetworkConnected(mContext)) {
            dialog.show();
        }
        // Local state is cleared only in success, so after a failed request the user remains
        // logged in locally.
        new AccountInfoApi(new OnTaskListener() {
            String err;

            @Override
            public void success(Object result) {
                // After AccountHelper forgets the user, initViewState switches the header back to
                // the logged-out layout.
                dialog.dismiss();
                AccountHelper.getInstance().logout();
                initViewState();
            }

            @Override
            public void error(Object error) {
                dialog.dismiss();
                // A non-empty server message is preferred; otherwise the error code is translated
                // through ErrorHelper.accountError.
                if (error != null && error instanceof BaseResult) {
                    if (!TextUtils.isEmpty(((BaseResult) error).getRet_msg())) {
                        err = ((BaseResult) error).getRet_msg();
                    } else {
                        err = ErrorHelper.accountError(((BaseResult) error).getErrorCode());
                    }
                }

                showToast(mContext, err);
            }
        }).execute(params_log);
    }

    /**
     * Builds but does not show the dialog, so callers decide when to show it and must dismiss it
     * themselves.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        ProgressBar bar = v.findViewById(R.id.img);
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.ProgressDialog);// 创建自定义样式dialog
        // Back-key cancel is disabled here already, so the callers' own setCancelable(false) calls
        // change nothing.
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;
    }

    private PullToZoomScrollViewEx scrollView;

    /**
     * Must run before any getPullRootView lookup in initView, since those widgets come from these
     * inflated layouts.
     */
    private void loadViewForCode() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.profile_head_view, null, false);
        View zoomView = LayoutInflater.from(mContext).inflate(R.layout.profile_zoom_view, null, false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.profile_content_vie, null, false);
        // Header, zoom and content views are inflated without a parent and handed to the scroll
        // view, which places them.
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }

    //意见 刷新
    private BroadcastReceiver pageUpdateReceiver1 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Shown when a "pageUpdate1" local broadcast arrives, for example after feedback is
            // submitted elsewhere.
            showToast(mContext, "感谢您的反馈，我们会继续完善我们的服务！");
        }
    };

    /**
     * Assigned in initView from the pull root view, and their click listeners are set in
     * initListener.
     */
    private TextView tv_register;// 注册
    private TextView tv_login;// 登陆
    private TextView tv_exit;// 退出

}
