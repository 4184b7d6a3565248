package com.dl.module_topic.network;

import com.yy.base.Constant;
import com.yy.base.entity.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * All endpoints are form-encoded POSTs whose fields come from NetWorkRequest.
 */
interface NetWorkApi {
    class Api {
        /**
         * Read once when Api is loaded; NetWork builds the retrofit from the current
         * Constant.PROXY_SERVER_URL instead, so a reset address takes effect.
         */
        static final String BASE_API = Constant.PROXY_SERVER_URL;

        /**添加话题**/
        static final String ADD_TOPIC = "/api/match/topic/add";

        /**话题列表**/
        static final String TOPIC_LIST = "/api/match/topic/list";

        /**获取用户信息**/
        static final String GET_USER = "/api/user/get";

    }


    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> request);


    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> request);


    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> request);
}
