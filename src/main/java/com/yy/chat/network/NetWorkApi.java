package com.yy.chat.network;

import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Form-encoded POSTs of the chat module; fields come from NetWorkRequest.
 */
interface NetWorkApi {
    class Api {
        static final String BASE_API = Constant.PROXY_SERVER_URL;

        /**获取用户信息**/
        static final String GET_USER_INFO = "/api/user/get";

        /**行为分析**/
        static final String BEHAVIOR_ADD = "/api/behavior/add";
    }

    @FormUrlEncoded
    @POST(Api.GET_USER_INFO)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST(Api.BEHAVIOR_ADD)
    Observable<NetWordResult> behaviorAdd(@FieldMap Map<String, String> request);
}
