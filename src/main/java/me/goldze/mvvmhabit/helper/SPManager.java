/*
 * Keeps one private SharedPreferences store, named by SP_NAME and opened through the application
 * context, behind a static instance. init builds that instance and replaces any earlier one.
 * getInstance throws IllegalStateException until init has run, so every caller depends on init
 * having been called first. Each typed getter returns the caller's default when the key is
 * missing. Each put or clear uses its own editor and apply, so the new value can be read at once
 * while the disk write happens in the background.
 */
package me.goldze.mvvmhabit.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：init(Context) 在 Application 中调用一次，之后通过 getInstance() 读写。
 */
public class SPManager {
    private static final String SP_NAME = "enjoysound_sp";
    /**
     * volatile, so a thread calling getInstance sees the instance that init wrote on another
     * thread.
     */
    private static volatile SPManager INSTANCE;
    private final SharedPreferences sp;

    private SPManager(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call rebinds to the given context's preferences (a new Application gets a fresh store).
     */
    public static void init(Context context) {
        INSTANCE = new SPManager(context);
    }

    public static SPManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("SPManager.init(context) must be called first (AppApplication)");
        }
        return INSTANCE;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
