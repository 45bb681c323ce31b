// Stands for MMKV (com.tencent:mmkv), whose native library cannot load on the JVM: the same key-value
// store kept in the app's SharedPreferences. The one-letter members are the names the app's code calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;

    private MMKV() {
    }

    public static String initialize(Context appContext) {
        context = appContext.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        // Before initialize this gives null, unlike MMKV, which throws IllegalStateException.
        return context == null ? null : new MMKV();
    }

    public static MMKV f() {
        return defaultMMKV();
    }

    /** The current app's store, so that an instance kept in a static field follows a new app. */
    private SharedPreferences preferences() {
        return context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) {
        // Always reports success, and apply writes asynchronously, while MMKV's encode returns
        // whether its write succeeded.
        preferences().edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        preferences().edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        preferences().edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        preferences().edit().putString(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return preferences().getFloat(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean b(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /** The reader's saved brightness. */
    public float c() {
        return decodeFloat("brightness", 0.5f);
    }

    public void g(float brightness) {
        encode("brightness", brightness);
    }

    public int d(int defaultValue, String key) {
        return decodeInt(key, defaultValue);
    }

    public String e(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public void h(int value, String key) {
        encode(key, value);
    }

    public void i(String key, boolean value) {
        encode(key, value);
    }

    public void j(String key, String value) {
        encode(key, value);
    }
}
