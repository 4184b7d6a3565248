/*
 * Maps a throwable from a network request to a fixed Chinese message by testing its type in order,
 * so the first branch that matches decides the text.
 */
package com.yy.base.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request error into a message for the user.
 */
public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            // The HTTP status is appended, so a 502 response yields "服务器错误(502)".
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            // Reached only by IOExceptions other than the host, connect and timeout types, which
            // are IOException subclasses and are tested first so they keep their own messages.
            return "网络请求失败";
        }
        // Any other type lands here, and so does a null argument, since instanceof is false for
        // null.
        return "未知错误";
    }
}
