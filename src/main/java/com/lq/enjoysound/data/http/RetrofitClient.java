/*
 * Provides one shared Retrofit instance for the REST API, built from the base_url string resource
 * with Gson conversion, RxJava2 call adapters and a 20-second OkHttp timeout. init must run first
 * to store the application context; getInstance builds the client lazily from it and throws if
 * init never ran. init also drops the instance when base_url now resolves differently, so the next
 * getInstance rebuilds it.
 */
package com.lq.enjoysound.data.http;

import android.content.Context;

import com.lq.enjoysound.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例：Gson 解析、RxJava2 回调。服务器地址取自字符串资源 base_url。
 */
public class RetrofitClient {
    //超时时间(秒)
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Stores the application context rather than the caller's, so this static reference does not
     * keep an activity alive.
     */
    private static Context mContext;
    /**
     * volatile for the double-checked getInstance; init may reset it to null.
     */
    private static volatile RetrofitClient INSTANCE;

    private final String baseUrl;
    private final Retrofit retrofit;

    /**
     * 在 Application.onCreate 中调用；地址变化时下次 getInstance 重新创建
     */
    public static synchronized void init(Context context) {
        mContext = context.getApplicationContext();
        // When base_url has changed, the next getInstance builds a client for the new address;
        // services already made by create keep the old Retrofit.
        if (INSTANCE != null && !INSTANCE.baseUrl.equals(mContext.getString(R.string.base_url))) {
            INSTANCE = null;
        }
    }

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    if (mContext == null) {
                        // Fails fast instead of building a client without a base URL.
                        throw new IllegalStateException("RetrofitClient.init(context) must be called first (AppApplication)");
                    }
                    INSTANCE = new RetrofitClient(mContext.getString(R.string.base_url));
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient(String url) {
        baseUrl = url;
        // The same 20-second limit applies separately to connecting, reading and writing.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * 创建接口实例
     */
    public <T> T create(final Class<T> service) {
        // A null service class fails here with a clear message instead of inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
