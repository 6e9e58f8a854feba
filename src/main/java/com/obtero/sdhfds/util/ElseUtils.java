/*
 * Helpers that write log messages at error level and load an image from a URL into an ImageView
 * through Glide.
 */
package com.obtero.sdhfds.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ElseUtils {

    private static final boolean isShowLog = true;
    public static void showLog(String Tag,String mes) {
        if (isShowLog) {
            Log.e(Tag, mes);
        }
    }
    public static void LoadImage(Context mContext, String url, ImageView iv) {
        // DiskCacheStrategy.ALL caches both the downloaded data and the resized result.
        Glide.with(mContext).load(url).placeholder(-1).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
    }
}
