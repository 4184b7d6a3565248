/*
 * Retrofit interface for the login and registration endpoints. Each method posts a form-encoded
 * body built from the given map to its path and returns an rx Observable of NetWordResult.
 * NetWorkRequest fills the map with a single encoded req field, and adds user info for the
 * auto-login and token-verify calls. The interface is package-private, so only code in this
 * package can call it.
 */
package com.miriria.module_login_register.network;

import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * description：NetWorkApi
 */

interface NetWorkApi {
    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST(Api.USER_LOGIN)
    Observable<NetWordResult> userLogin(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST(Api.USER_REGISTE)
    Observable<NetWordResult> userRegiste(@FieldMap Map<String, String> params);

    /**
     * 获取短信
     */
    @FormUrlEncoded
    @POST(Api.CODE_GET)
    Observable<NetWordResult> codeGet(@FieldMap Map<String, String> params);

    /**
     * 验证短信
     */
    @FormUrlEncoded
    @POST(Api.CODE_VALID)
    Observable<NetWordResult> codeValid(@FieldMap Map<String, String> params);

    /**
     * 自动登陆
     */
    @FormUrlEncoded
    @POST(Api.AUTO_LOGIN)
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> params);

    /**
     * 验证登陆token是否有效
     */
    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_VERIFY)
    Observable<NetWordResult> loginTokenVerify(@FieldMap Map<String, String> params);

    /**
     * 登陆token验证成功
     */
    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_SUCCESS)
    Observable<NetWordResult> loginTokenSuccess(@FieldMap Map<String, String> params);


    /**
     * The paths start with a slash, which Retrofit resolves from the root of the base URL's host,
     * dropping any path the base URL carries. Because they are compile-time constants, they can
     * appear in the POST annotations.
     */
    class Api {
        /**
         * Holds the same value that NetWork.getApi passes to Retrofit as the base URL.
         */
        static final String BASE_API = Constant.PROXY_SERVER_URL;

        /**
         * 登陆
         */
        static final String USER_LOGIN = "/api/user/login";
        /**
         * 注册
         */
        static final String USER_REGISTE = "/api/user/register";
        /**
         * 短信验证码校验
         */
        static final String CODE_VALID = "/v1/svc/sms/verify";

        /**
         * 发送短信
         */
        static final String CODE_GET = "/v1/svc/sms";

        /**
         * 自动登陆
         */
        static final String AUTO_LOGIN = "/api/user/autoLogin";

        /**
         * 验证登陆token是否有效
         */
        static final String LOGIN_TOKEN_VERIFY = "/api/login/token/verify";

        /**
         * 登陆token验证成功
         */
        static final String LOGIN_TOKEN_SUCCESS = "/api/login/token/success";

    }
}
