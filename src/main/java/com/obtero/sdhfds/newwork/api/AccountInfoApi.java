/*
 * Runs one account request on an AsyncTask worker thread and reports it on the main thread.
 * doInBackground builds the encrypted body, POSTs it synchronously, then decrypts and parses the
 * answer. Each step that fails returns a BaseResult at once, so later steps never see a bad value.
 * onPostExecute chooses between the listener's two callbacks by runtime type alone: a String means
 * success and anything else means error. doInBackground must keep that split.
 */
package com.obtero.sdhfds.newwork.api;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.obtero.sdhfds.newwork.BaseResult;
import com.obtero.sdhfds.newwork.Config;
import com.obtero.sdhfds.newwork.listener.OnTaskListener;
import com.obtero.sdhfds.util.Des3;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One call of the account API. The map goes out as JSON encrypted with Des3 and is POSTed to
 * Config.URL; the answer is Des3 ciphertext of a BaseResult's JSON. On the main thread the listener
 * gets success with the decrypted JSON when ret_code is SUCCESS, else error with a BaseResult: the
 * server's, or one whose errorCode is E103 (no answer), E102 (encryption), E101 (unparseable) or
 * E100 (non-2xx).
 */
public class AccountInfoApi extends AsyncTask<Map<String, Object>, Void, Object> {
    /**
     * Status that marks success. For example, status 0 sends the decrypted JSON on, and status 3
     * sends the server's BaseResult to error.
     */
    public static final int SUCCESS = 0;
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private final OnTaskListener listener;

    public AccountInfoApi(OnTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Map<String, Object>... params) {
        String body;
        try {
            // Only params[0] is sent; any further maps passed to execute are ignored.
            body = Des3.encode(new Gson().toJson(params[0]), Config.SECRET_KEY, Config.SECRET_IV);
        } catch (Exception e) {
            return failure("E102");
        }
        Request request = new Request.Builder().url(Config.URL.getBaseUrl()).post(RequestBody.create(TEXT, body)).build();
        String answer;
        // A blocking execute is fine because this runs on the worker thread; try-with-resources
        // closes the response on every return.
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return failure("E100");
            }
            answer = response.body().string();
        } catch (IOException e) {
            return failure("E103");
        }
        try {
            String json = Des3.decode(answer, Config.SECRET_KEY, Config.SECRET_IV);
            BaseResult result = new Gson().fromJson(json, BaseResult.class);
            if (result == null) {
                return failure("E101");
            }
            // Returning the JSON string rather than the BaseResult is what routes the answer to
            // success in onPostExecute.
            return result.getStatus() == SUCCESS ? json : result;
        } catch (Exception e) {
            return failure("E101");
        }
    }

    private static BaseResult failure(String errorCode) {
        BaseResult result = new BaseResult();
        result.setErrorCode(errorCode);
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof String) {
            listener.success(result);
        } else {
            listener.error(result);
        }
    }
}
