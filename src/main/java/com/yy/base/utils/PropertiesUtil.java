/*
 * Keeps string and boolean settings in one private SharedPreferences file named "properties",
 * reached through an eagerly created singleton. init must run before any getter or setter, because
 * until then preferences is null and every call would fail. init takes the preferences from the
 * application context, so no activity is held. The setters use apply, so a value is visible to
 * later reads at once and reaches disk afterwards. SpKey gathers the key names used with these
 * methods.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file; init is called by BaseApplication.
 */
public class PropertiesUtil {

    private static final String FILE_NAME = "properties";

    /**
     * Built when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final PropertiesUtil instance = new PropertiesUtil();

    private SharedPreferences preferences;

    public static PropertiesUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static class SpKey {
        public static final String isFirst = "isFirst";
        public static final String FRIEND_TIPS = "friendTips";
        public static final String TEENAGER_TIME = "teenagerTime";
        public static final String TEENAGER_PASSWORD = "teenagerPassword";
        public static final String SHOW_MAKE_FRIEND_TIP = "showMakeFriendTip";
        public static final String CONVERSATION_LIST = "conversationList";
    }
}
