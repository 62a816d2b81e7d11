/*
 * Sets up local storage, the HTTP client and the live-service client once at start, before any
 * screen runs; TCHTTPMgr fails every request until its init has run.
 */
package com.lq.enjoysound.app;

import android.app.Application;

import com.lq.enjoysound.common.TCHTTPMgr;
import com.lq.enjoysound.data.http.RetrofitClient;

import me.goldze.mvvmhabit.helper.SPManager;

/**
 * 应用入口：初始化本地存储（SPManager）、网络请求（RetrofitClient）和直播服务（TCHTTPMgr）。
 */
public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SPManager.init(this);
        RetrofitClient.init(this);
        TCHTTPMgr.init(this);
    }
}
