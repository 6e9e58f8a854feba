/*
 * Runs one request asynchronously on the shared OkHttp client. Subclasses supply the parse check
 * and the two outcome callbacks, and send then drives the whole flow. OkHttp's callback thread
 * does the parsing and calls hasData. deliver then moves the outcome to the main looper, so
 * success and failed always run on the main thread. Each outcome is delivered exactly once.
 */
package com.obtero.sdhfds.newwork.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obtero.sdhfds.newwork.ErrorHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one request through the app's shared OkHttp client, parses the answer with Gson and hands
 * it back on the main thread. A failure carries ErrorHelper's text: E09 when the request fails,
 * E100 for a non-2xx answer or one without the data the screen reads, E101 when it doesn't parse.
 */
abstract class RequestHelper<T> {
    /**
     * The Gson target type, taken explicitly because T is erased at runtime.
     */
    private final Class<T> beanClass;

    RequestHelper(Class<T> beanClass) {
        this.beanClass = beanClass;
    }

    /**
     * Whether the parsed answer holds what the screen reads.
     */
    abstract boolean hasData(T bean);

    abstract void success(T bean);

    abstract void failed(String msg);

    static Request get(String url) {
        return new Request.Builder().url(url).build();
    }

    /**
     * A form POST; namesAndValues alternate name, value.
     */
    static Request post(String url, String... namesAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        // namesAndValues must have an even length; an odd count throws
        // ArrayIndexOutOfBoundsException when the last name is read. For example, ("page", "2",
        // "type", "a") adds page=2 and type=a.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.add(namesAndValues[i], namesAndValues[i + 1]);
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }

    void send(Request request) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure, timeout or cancellation reaches here, and no response exists.
                deliver(null, "E09");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // a non-2xx status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        deliver(null, "E100");
                        return;
                    }
                    // Gson returns null for an empty body, which the null check below turns into
                    // E100.
                    T bean = new Gson().fromJson(body.string(), beanClass);
                    // The bean passes only when it is non-null and hasData holds, so hasData never
                    // receives null.
                    deliver(bean, bean != null && hasData(bean) ? null : "E100");
                } catch (IOException e) {
                    deliver(null, "E09");
                } catch (JsonParseException e) {
                    deliver(null, "E101");
                }
            }
        });
    }

    private void deliver(final T bean, final String errCode) {
        // The Handler is bound to the main looper, so the callbacks run on the UI thread whichever
        // thread calls deliver.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (errCode == null) {
                    success(bean);
                } else {
                    failed(ErrorHelper.requestError(errCode));
                }
            }
        });
    }
}
