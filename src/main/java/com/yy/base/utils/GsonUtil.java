/*
 * One shared Gson instance serves all helpers. String input that is blank or not valid JSON gives
 * null for a bean or an empty list for a list. The Object overload copies a value into another
 * class through its JSON tree.
 */
package com.yy.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Json helpers; blank or malformed input gives null (bean) or an empty list.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (StringUtil.isBlank(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            LogUtil.e("GsonToBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * Copies an object into a new instance of cls through its JSON form; null stays null.
     */
    public static <T> T GsonToBean(Object object, Class<T> cls) {
        if (object == null) {
            return null;
        }
        // There is no catch here: a tree that does not fit cls throws to the caller.
        return gson.fromJson(gson.toJsonTree(object), cls);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (StringUtil.isBlank(json)) {
            return list;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Non-array JSON, such as {"a":1}, also gives an empty list.
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    // An item that does not fit cls throws, and the catch then returns the items
                    // parsed so far. For example, a bad third item gives a list of two.
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (JsonParseException e) {
            LogUtil.e("GsonToList: " + e.getMessage());
        }
        return list;
    }
}
