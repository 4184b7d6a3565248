/*
 * Builds and caches the Retrofit service used by the login and registration requests. getApi
 * creates it on first use from Constant.PROXY_SERVER_URL, with an OkHttp client that has
 * ten-second connect, write and read timeouts, a logging interceptor, Gson conversion and RxJava
 * call adaptation. The interceptor converts each response body with
 * NetWorkStringUtil.responseString before Gson parses it. destroyRetrofit drops the cached service
 * so the next getApi call builds a fresh one.
 */
package com.miriria.module_login_register.network;

import com.google.gson.Gson;
import com.yy.base.Constant;
import com.yy.base.net.NetWorkStringUtil;
import com.yy.base.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description：网络请求类
 */

public class NetWork {

    /**
     * Cached service shared by every caller; null until the first getApi call, and again after
     * destroyRetrofit.
     */
    private static NetWorkApi tngouApi;
    /**
     * 默认超时时间
     */
    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * GSON转换
     */
    private static final Converter.Factory gsonConverterFactory =
            GsonConverterFactory.create(new Gson());
    /**
     * RxJava适配器
     */
    private static final CallAdapter.Factory rxJavaCallAdapterFactory =
            RxJavaCallAdapterFactory.create();

    /**
     * 获取Api
     */
    public static NetWorkApi getApi() {
        // Rebuilds when nothing is cached or Constant.RESET_URL is set. This method never clears
        // the flag, so while it stays true every call creates a new Retrofit and client.
        if (tngouApi == null || Constant.RESET_URL) {
            tngouApi = getRetrofit(Constant.PROXY_SERVER_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * 创建Retrofit
     */
    private static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                //创建OKHTTP
                .client(new OkHttpClient.Builder()
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(new LogInterceptor())
                        .build())
                //配置URL
                .baseUrl(baseUrl)
                //Okhttp添加Gson转换工厂解析Json字符串
                .addConverterFactory(gsonConverterFactory)
                // 使用RxJava作为回调适配器
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * Clearing the cache makes the next getApi call read Constant.PROXY_SERVER_URL again and build
     * a new client.
     */
    public static void destroyRetrofit() {
        tngouApi = null;
    }

    private static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() reads and consumes the body stream, so the original body cannot be handed
            // on. A new body holding the converted text replaces it below, keeping the original
            // media type, and that is what the Gson converter parses.
            String content = response.body().string();
            String json = NetWorkStringUtil.responseString(content);
            LogUtil.d("response:" + json);
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, json);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }
}
