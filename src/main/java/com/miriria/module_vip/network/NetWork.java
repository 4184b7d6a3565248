/*
 * Builds and caches the Retrofit service that every request in this package is sent through.
 * getApi creates the service on first use against Constant.PROXY_SERVER_URL, and builds a new one
 * while a reset flag is set. The service runs on an OkHttp client with equal timeouts, parses with
 * Gson and returns RxJava Observables. A logging interceptor logs each request and replaces each
 * response body with the text from NetWorkStringUtil.responseString. Gson therefore parses that
 * replaced text, not the bytes the server sent.
 */
package com.miriria.module_vip.network;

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

class NetWork {

    /**
     * Measured in seconds and used for the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Holds the service that all callers share until getApi builds a new one.
     */
    private static NetWorkApi tngouApi;

    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static NetWorkApi getApi() {
        // While Constant.RESET_URL is true, each call builds a new client and service, so a
        // changed proxy URL applies from the next request.
        if (tngouApi == null || Constant.RESET_URL) {
            tngouApi = getRetrofit(Constant.PROXY_SERVER_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    private static Retrofit getRetrofit(String baseUrl) {

        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();

        return new Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(baseUrl)
                //设置使用Gson解析(记得加入依赖)
                .addConverterFactory(gsonConverterFactory)
                //设置使用RxJava
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    private static class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() reads the body through to its end, and it cannot be read again. That is why
            // the response must be rebuilt with a new body before it is returned.
            String content = response.body().string();
            String data = NetWorkStringUtil.responseString(content);
            if (response.body() != null) {
                // The new body keeps the original media type, so the Gson converter still gets the
                // content type the server declared.
                ResponseBody body = ResponseBody.create(mediaType, data);
                response = response.newBuilder()
                        .body(body)
                        .build();
            }
            return response;
        }
    }
}
