package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * Values kept one per named preferences file (file name, key).
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(String name) {
        return BaseApplication.getINSTANCE().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void saveSPString(String name, String key, String value) {
        sp(name).edit().putString(key, value).apply();
    }

    /**
     * Empty text when nothing is saved.
     */
    public static String getSPString(String name, String key) {
        return sp(name).getString(key, "");
    }

    public static void saveSPLong(String name, String key, Long value) {
        sp(name).edit().putLong(key, value == null ? 0L : value).apply();
    }

    /**
     * 0 when nothing is saved.
     */
    public static Long getSPLong(String name, String key) {
        return sp(name).getLong(key, 0L);
    }

    public static void saveSPBoolean(String name, String key, boolean value) {
        sp(name).edit().putBoolean(key, value).apply();
    }

    /**
     * Watermark switches are on until turned off.
     */
    public static boolean getSPWatermarkBoolean(String name, String key) {
        return sp(name).getBoolean(key, true);
    }

    /**
     * Watermark text; empty until the user sets one.
     */
    public static String getSPWatermarkString(String name, String key) {
        return sp(name).getString(key, "");
    }
}
