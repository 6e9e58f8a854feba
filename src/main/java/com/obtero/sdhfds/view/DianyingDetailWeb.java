/*
 * Shows a web page from the "url" extra, with the "title" extra parsed as HTML for the header. The
 * WebView stays invisible until loading reaches 100, while a progress bar animates up and then
 * fades out. A JavaScript URL built from a string-array resource removes matching page elements.
 * It is injected on every progress change, every finished page and every followed link. A load
 * error shows an overlay, and the refresh controls reload the original URL, not the current page.
 */
package com.obtero.sdhfds.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obtero.sdhfds.R;
import com.obtero.sdhfds.base.BaseActivity;

public class DianyingDetailWeb extends BaseActivity implements View.OnClickListener {


    private ProgressBar mProgressBar;
    /**
     * Bar position captured on each progress callback and used as the start of the next increase
     * animation.
     */
    private int currentProgress;//当前加载进度
    /**
     * Set while the fade-out animation runs, so only one starts per load. Cleared when it ends.
     */
    private boolean isAnimStart = false;
    private WebView webView;
    private String url;
    private LinearLayout ll_refresh_load;
    private FrameLayout fl_load_error;
    private TextView tv_title;
    private ImageView refish,back;

    @Override
    protected void getData() {

    }

    @Override
    protected void initListener() {
        back.setOnClickListener(this);
        refish.setOnClickListener(this);
        ll_refresh_load.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mProgressBar=findViewById(R.id.progressBar);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        tv_title = findViewById(R.id.tv_title);
        tv_title.setSelected(true);
        refish = findViewById(R.id.refish);
        back = findViewById(R.id.back);
        //取出html标签
        Spanned spanned = Html.fromHtml(title);
        tv_title.setText(spanned);
        webView = findViewById(R.id.webView);
        fl_load_error = findViewById(R.id.fl_load_error);
        ll_refresh_load = findViewById(R.id.ll_refresh_load);
        // Hidden until the page finishes, so the removed elements are never shown.
        webView.setVisibility(View.INVISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptEnabled(true);//允许JavaScript执行
        settings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebChromeClient(new MyChromeClient(webView,mContext));
        webView.setWebViewClient(new WebViewClient(){
            // Loads the followed link in this WebView and queues the element-removal script after
            // it. Returning true tells the WebView the app has handled the navigation.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                String js = getClearAdDivJs(mContext);
                view.loadUrl(js);
                return true;
            }


            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                fl_load_error.setVisibility(View.GONE);
                // The fade-out leaves the bar at alpha 0 and GONE, so both are restored for each
                // new page.
                mProgressBar.setAlpha(1.0f);
                mProgressBar.setVisibility(View.VISIBLE);
            }
            public void onPageFinished(WebView view, String url) {//页面加载完成

                super.onPageFinished(view, url);
                String js = getClearAdDivJs(mContext);
                view.loadUrl(js);
                webView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                // The overlay is hidden again by onPageStarted on the next load.
                fl_load_error.setVisibility(View.VISIBLE);
            }
        });

        webView.loadUrl(url);
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.refish:
               // Reloads the URL from the intent, not the page the user navigated to.
               webView.loadUrl(url);
                break;
            case R.id.ll_refresh_load:
                webView.loadUrl(url);
                break;
        }
    }

    @Override
    protected boolean isNavigation() {
        return false;
    }

    @Override
    protected boolean isStatus() {
        return true;
    }


    class MyChromeClient extends WebChromeClient{
        private WebView wb;
        private Context context;
        public MyChromeClient(WebView wb,Context context) {
            this.wb = wb;
            this.context = context;
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            String js = getClearAdDivJs(mContext);
            view.loadUrl(js);
            // Keeps the page hidden until the load reports 100, even if onPageFinished showed it
            // earlier.
            webView.setVisibility(newProgress >= 100 ? View.VISIBLE : View.INVISIBLE);
            currentProgress = mProgressBar.getProgress();

            // The first callback at 100 fills the bar and fades it out. Every other callback
            // animates the bar to the new value, for example from 30 to 70 over 300 ms.
            if(newProgress >= 100 && !isAnimStart) {
                // 防止调用多次动画
                isAnimStart = true;
                mProgressBar.setProgress(newProgress);
                // 开启属性动画让进度条平滑消失
                startDismissAnimation(mProgressBar.getProgress());
                mProgressBar.setProgress(0);
            } else {
                // 开启属性动画让进度条平滑递增
                startProgressAnimation(newProgress);
            }

        }
    }

    /**
     * progressBar递减动画
     */
    private void startDismissAnimation(final int progress) {
        // Fades alpha from 1 to 0 over 1500 ms while moving progress from the given value to 100.
        // With progress 100 the offset is 0, so the bar stays full as it fades. With 60 it would
        // move from 60 up to 100.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500);  // 动画时长
        anim.setInterpolator(new DecelerateInterpolator());     // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                float fraction = valueAnimator.getAnimatedFraction();      // 0.0f ~ 1.0f
                int offset = 100 - progress;
                mProgressBar.setProgress((int) (progress + offset * fraction));
            }
        });

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the bar and clears isAnimStart, so the next page load can fade out again.
                mProgressBar.setProgress(0);
                mProgressBar.setVisibility(View.GONE);
                isAnimStart = false;
            }
        });

        anim.start();
    }

    /**
     * progressBar递增动画
     */
    private void startProgressAnimation(int newProgress) {
        // Animates the progress property from the captured currentProgress, so the bar moves
        // smoothly instead of jumping.
        ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", currentProgress, newProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }



    /**
     * Builds one "javascript:" URL that, for each class name in the adclassBlockDiv12 array,
     * removes the first element with that class from its parent if one exists. Each name gets its
     * own variable, for example aDiv0 and aDiv1 for two names. Later elements with the same class
     * are left in place.
     */
    public static String getClearAdDivJs(Context context) {
        String js = "javascript:";
        Resources res = context.getResources();
        res.getStringArray(R.array.id11);
        String[] adDivss = res.getStringArray(R.array.adclassBlockDiv12);
        for (int i = 0; i < adDivss.length; i++) {
            js += ("var aDiv" + i + "= document.getElementsByClassName('" + adDivss[i] + "')[0];" +
                    "if(aDiv" + i + " != null)aDiv" + i + ".parentNode.removeChild(aDiv" + i + ");");
        }
        return js;

    }

    @Override
    public int initLayout() {
        return R.layout.activity_fragnew1_1_web;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
