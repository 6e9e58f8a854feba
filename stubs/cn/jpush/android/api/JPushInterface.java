package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush push service, which is not rebuilt here: it only records that the app
 * asked for it. No message ever arrives.
 */
public class JPushInterface {
    public static void init(Context context) {
        // Only logs; real JPush starts its push service.
        Log.i("JPushInterface", "push stand-in: init for " + context.getPackageName());
    }

    public static void setDebugMode(boolean debug) {
        Log.i("JPushInterface", "push stand-in: debug mode " + debug);
    }
}
