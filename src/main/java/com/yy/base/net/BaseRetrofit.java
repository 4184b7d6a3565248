/*
 * Holds one lazily made instance. Its getRetrofit() reads the current address from UrlValueUtils
 * on every call and builds a new NetWorkApi only when that address differs from the cached one.
 * Each built API uses an OkHttp client with 10-second connect, write and read timeouts and a
 * DecryptInterceptor. As a result, Gson converts decrypted JSON, and RxJava adapters wrap the
 * calls.
 */
package com.yy.base.net;

import com.google.gson.Gson;
import com.yy.base.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the NetWorkApi on UrlValueUtils' address; rebuilt when that address changes.
 */
public class BaseRetrofit {

    private static final int DEFAULT_TIMEOUT = 10;

    private static BaseRetrofit instance;

    private NetWorkApi api;
    private String apiUrl;

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized BaseRetrofit getInstance() {
        if (instance == null) {
            instance = new BaseRetrofit();
        }
        return instance;
    }

    public synchronized NetWorkApi getRetrofit() {
        String url = UrlValueUtils.getApiUrl();
        // On the first call api is null, so the API is built. Later, for example after setApiUrl
        // changes the address, the mismatch rebuilds the client, while callers still holding the
        // old NetWorkApi keep using the old address.
        if (api == null || !url.equals(apiUrl)) {
            apiUrl = url;
            api = new Retrofit.Builder()
                    .client(new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                            .addInterceptor(new DecryptInterceptor())
                            .build())
                    // Retrofit needs a base ending in "/"; the paths are absolute anyway.
                    .baseUrl(url.endsWith("/") ? url : url + "/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(NetWorkApi.class);
        }
        return api;
    }

    /**
     * Replaces the AES response body with its decrypted JSON so that Gson reads NetWordResult.
     */
    private static class DecryptInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            if (response.body() == null) {
                return response;
            }
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body and closes it, so the response must get a new body
            // before Gson sees it.
            String content = response.body().string();
            String json = NetWorkStringUtil.responseString(content);
            LogUtil.d("response:" + json);
            // A body that cannot be decrypted becomes an IOException, which fails the call instead
            // of handing Gson null.
            if (json == null) {
                throw new IOException("response not readable: HTTP " + response.code());
            }
            return response.newBuilder().body(ResponseBody.create(mediaType, json)).build();
        }
    }
}
