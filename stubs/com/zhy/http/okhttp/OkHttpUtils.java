package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the okhttputils library (not served by any registry): it keeps the one OkHttpClient
 * that the app configures, so that every request goes through it.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpUtils initClient(OkHttpClient client) {
        // Always replaces the instance; the library keeps the first one made.
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            initClient(new OkHttpClient());
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
