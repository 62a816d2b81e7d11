// Stand-in for the Umeng social SDK (com.umeng.socialize): minimal working replacement, not the real library.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in through an outside platform. There is no platform app here: the account that signs in is
 * the one the tester configures, with {@link #setTestAccount(Map)} or the system property
 * "umeng.test.account" ("uid=1,openid=o1,name=Tom,iconurl=http://...,gender=男"). With none, the
 * request ends in onError.
 */
public class UMShareAPI {

    public static final String ACCOUNT_PROPERTY = "umeng.test.account";

    private static UMShareAPI sInstance;
    private static Map<String, String> sTestAccount;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig mConfig = new UMShareConfig();
    private Map<String, String> mLastProfile;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * The account that the next sign-in returns (keys such as uid, openid, name, iconurl, gender);
     * null removes it.
     */
    public static synchronized void setTestAccount(Map<String, String> account) {
        sTestAccount = account == null ? null : new HashMap<>(account);
        if (sInstance != null) {
            sInstance.mLastProfile = null;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config == null ? new UMShareConfig() : config;
    }

    /**
     * Calls onStart at once, then onComplete with the account's profile, or onError when no account
     * is configured, on the main thread.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> profile;
        if (!mConfig.needAuthOnGetUserInfo && mLastProfile != null) {
            profile = mLastProfile;
        } else {
            profile = configuredAccount();
        }
        mLastProfile = profile;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (profile == null) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new IllegalStateException("no account configured"));
                } else {
                    listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
                }
            }
        });
    }

    private static synchronized Map<String, String> configuredAccount() {
        if (sTestAccount != null) {
            return new HashMap<>(sTestAccount);
        }
        String property = System.getProperty(ACCOUNT_PROPERTY);
        if (property == null || property.trim().isEmpty()) {
            return null;
        }
        Map<String, String> account = new HashMap<>();
        for (String pair : property.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                account.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return account.isEmpty() ? null : account;
    }
}
