/*
 * Reads application meta-data from the manifest, plus the OS release and app version strings.
 * getAppMetaData builds on getMetaDataString and turns its null into empty text.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class SystemUtil {

    /**
     * Channel name from the manifest meta-data "CHANNEL"; empty when absent.
     */
    public static String getAppMetaData(Context context) {
        String channel = getMetaDataString(context, "CHANNEL");
        return channel == null ? "" : channel;
    }

    /**
     * A meta-data value of the application as text, or null when it is not there.
     */
    public static String getMetaDataString(Context context, String key) {
        try {
            // GET_META_DATA is required; without it info.metaData is not filled in.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // String.valueOf also covers values the manifest parsed as numbers or booleans, so an
            // integer 7 comes back as "7".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is treated like a missing key.
            return null;
        }
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
