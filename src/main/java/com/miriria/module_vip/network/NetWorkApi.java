/*
 * Retrofit interface for four form-encoded POST endpoints. Each one takes its form fields as a map
 * and returns an RxJava Observable of the common result wrapper. The Api paths are resolved
 * against the base URL that NetWork gives the Retrofit builder.
 */
package com.miriria.module_vip.network;

import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

interface NetWorkApi {

    /**
     * 我要充值
     */
    @FormUrlEncoded
    @POST(Api.PAY_VIP_ITEM)
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> paramMap);

    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> paramMap);

    /**
     * 获取用户详情
     */
    @FormUrlEncoded
    @POST(Api.USER_GET)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> paramMap);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST(Api.INPUT_PHONE)
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> paramMap);

    class Api {
        static final String BASE_API = Constant.PROXY_SERVER_URL;

        /**
         * These paths start with a slash, so Retrofit resolves them from the host root and drops
         * any path part of the base URL.
         */
        static final String PAY_VIP_ITEM = "/api/pay/getVipItem";
        static final String PAY_ORDER = "/api/pay/order";
        static final String USER_GET = "/api/user/get";
        static final String INPUT_PHONE = "/api/user/bill/phone";
    }
}
