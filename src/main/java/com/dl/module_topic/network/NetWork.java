/*
 * Builds and caches the Retrofit service that NetWorkRequest calls, against the proxy server base
 * URL. The service uses an OkHttp client with equal connect, write and read timeouts and a logging
 * interceptor, plus Gson conversion and RxJava call adaptation. getApi is the only entry point.
 * The interceptor also rewrites each response body before Gson parses it.
 */
package com.dl.module_topic.network;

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
     * In seconds, and applied to connect, write and read alike.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Both factories are shared across rebuilds, so resetting the URL recreates only the client
     * and the Retrofit instance.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    private static NetWorkApi tngouApi;
    
    public static NetWorkApi getApi() {
        // Constant.RESET_URL forces a rebuild on every call while it is set, and the rebuild reads
        // the current base URL, so a changed one takes effect; the cached instance is not guarded
        // for concurrent first use.
        if (tngouApi == null || Constant.RESET_URL) {
            tngouApi = getRetrofit(Constant.PROXY_SERVER_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    private static Retrofit getRetrofit(String baseUrl) {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();
        
        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * Logs each request, then replaces the response body with the text
     * NetWorkStringUtil.responseString derives from the raw body. The original content type is
     * kept, so Gson parses the transformed text rather than the bytes sent by the server.
     */
    private static class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, so the response must be rebuilt with a new body; the
            // original body cannot be read a second time.
            String content = NetWorkStringUtil.responseString(response.body().string());
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, content);
                response = response.newBuilder().body(body).build();
            }
            return response;
        }
    }

}
