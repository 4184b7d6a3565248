package com.yy.base.net;

import com.yy.base.Constant;

/**
 * Holds the API base address that BaseRetrofit builds on.
 */
public class UrlValueUtils {

    private static String apiUrl = "";

    public static void setApiUrl(String url) {
        apiUrl = url == null ? "" : url;
    }

    /**
     * The address set last, else Constant.PROXY_SERVER_URL.
     */
    public static String getApiUrl() {
        return apiUrl.isEmpty() ? Constant.PROXY_SERVER_URL : apiUrl;
    }
}
