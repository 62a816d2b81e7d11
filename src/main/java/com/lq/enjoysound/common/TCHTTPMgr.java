/*
 * Posts a JSON body to the live-service address read from resources plus a path, through one
 * shared OkHttp client, and hands the parsed reply to a callback on the main thread. init must run
 * first; until then request fails at once. Failures from the network, from a non-2xx status or
 * from a reply that is not a JSON object all go through deliverFailure. A null callback is
 * allowed: the request still runs, but its result is dropped.
 */
package com.lq.enjoysound.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lq.enjoysound.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播账号/房间服务的请求：POST JSON 到 live_url + path，回调在主线程。
 * onSuccess 收到整个应答（code 不是 200 也算），onFailure 只在网络、HTTP 或解析出错时。
 */
public class TCHTTPMgr {
    private static final String TAG = "TCHTTPMgr";
    // 连不上服务时的错误码；HTTP 出错时用 HTTP 状态码
    public static final int ERROR_NETWORK = -2;
    // 应答不是 JSON
    public static final int ERROR_PARSE = -3;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile TCHTTPMgr instance;
    /**
     * Set by init to the application context, so an Activity passed to init is never kept.
     */
    private static Context appContext;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }

    /**
     * 由 Application 调用一次，之后才能读到 live_url。
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    static Context getContext() {
        return appContext;
    }

    public static TCHTTPMgr getInstance() {
        if (instance == null) {
            synchronized (TCHTTPMgr.class) {
                if (instance == null) {
                    instance = new TCHTTPMgr();
                }
            }
        }
        return instance;
    }

    private TCHTTPMgr() {
    }

    /**
     * 按 key、value 成对组成请求体；value 为 null 的 key 不放入。
     */
    public static JSONObject body(Object... keysAndValues) {
        JSONObject body = new JSONObject();
        try {
            // Keys sit at even indexes and each value at the next odd one: body("a", "x", "n", 1)
            // yields {"a":"x","n":1}.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // 只放字符串和数字，不会出错
        }
        return body;
    }

    public void request(String path, JSONObject body, final Callback callback) {
        if (appContext == null) {
            deliverFailure(callback, ERROR_NETWORK, "TCHTTPMgr.init was not called");
            return;
        }
        String url = appContext.getString(R.string.live_url) + path;
        // A null body sends an empty object, so callers with no parameters can pass null.
        String json = body == null ? "{}" : body.toString();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls this on its own thread, so the failure is posted to the main
                // thread.
                Log.d(TAG, path + " failed: " + e);
                deliverFailure(callback, ERROR_NETWORK, "网络请求失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response body on every path, including the early
                // return.
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        // The HTTP status becomes the error code; a 404, for example, gives code
                        // 404 and a message starting "HTTP 404".
                        deliverFailure(callback, response.code(), "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    // An empty body is parsed as "" and throws JSONException, so it is reported as
                    // ERROR_PARSE; any body that parses is delivered to onSuccess whatever code it
                    // holds.
                    final JSONObject data = new JSONObject(responseBody == null ? "" : responseBody.string());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    });
                } catch (IOException e) {
                    deliverFailure(callback, ERROR_NETWORK, "网络请求失败：" + e.getMessage());
                } catch (JSONException e) {
                    deliverFailure(callback, ERROR_PARSE, "应答格式错误");
                }
            }
        });
    }

    private void deliverFailure(final Callback callback, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }
}
