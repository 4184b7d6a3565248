/*
 * Declares the Retrofit service for the backend. Each method returns an RxJava 1 Observable that
 * emits a NetWordResult. Parameters take one of two shapes: a form-encoded field map sent as the
 * POST body, or a single req query string (or a query map) added to the URL. Each path starts with
 * a slash, so Retrofit resolves it against the host of the base URL and drops any path the base
 * URL has.
 */
package com.yy.base.net;

import com.yy.base.entity.NetWordResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NetWorkApi {

    /**
     * Path constants for the annotations below. They are package-private, so only code in
     * com.yy.base.net can read them.
     */
    class Api {

        final static String BEHAVIOR_ADD = "/api/behavior/add"; //行为分析

        final static String PROTOCOL = "/api/v1/svc/pack/protocol/get"; //获取协议

        //基础API
        final static String UPDATE_USER = "/api/user/update";  //更新用户信息
        final static String CONFIG_DATA = "/api/v1/svc/loadData"; //获取数据字典
        final static String GET_BANNER = "/api/v1/svc/banner/get"; //获取banner
        final static String GET_USER_INFO = "/api/user/get"; //获取用户信息
        /**
         * Unlike most paths here, this one and GET_VIDEO have no /api prefix.
         */
        final static String GET_USER_LIST = "/v1/svc/user"; //获取列表
        final static String ADD_PHOTO = "/api/user/photo/add"; //添加图片
        final static String PHONE_UPDATE = "/api/user/phone/update"; //更换手机号
        final static String FEEB_BACK = "/api/v1/svc/feedback/add"; //反馈
        final static String CANCELLATION = "/api/user/logout"; //注销
        final static String SAY_HELLO = "/api/user/greet"; //打招呼
        final static String GET_VIDEO = "/v1/svc/video"; //获取视频

    }


    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_USER_INFO)
    Observable<NetWordResult> getUser(@FieldMap Map<String, String>
                                              map);

    /**
     * 获取用户列表信息
     */
    @POST(NetWorkApi.Api.GET_USER_LIST)
    Observable<NetWordResult> getUser(@Query("req") String req);

    /**
     * A GET that sends its input as the req query; the path is written inline rather than taken
     * from Api.
     */
    @GET("/v1/svc/dy/user/check")
    Observable<NetWordResult> check(@Query("req") String req);

    /**
     * 获取banner
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_BANNER)
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> map);

    /**
     * 获取配置数据
     */
    @POST("/v1/svc/v1/loadData")
    Observable<NetWordResult> getLoadData(@Query("req") String req);

    /**
     * 获取配置数据
     */
    @FormUrlEncoded
    @POST(Api.CONFIG_DATA)
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> map);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.UPDATE_USER)
    Observable<NetWordResult> updateUser(@FieldMap Map<String, String> map);


    /**
     * 添加图片
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.ADD_PHOTO)
    Observable<NetWordResult> addPhoto(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.PHONE_UPDATE)
    Observable<NetWordResult> updatePhone(@FieldMap Map<String, String> param);

    /**
     * 圈子列表
     */
    @POST("/v1/svc/circle")
    Observable<NetWordResult> getCircle(@Query("req") String req);

    /**
     * 评论列表
     */
    @POST("/v1/svc/circle/comments")
    Observable<NetWordResult> getComment(@Query("req") String req);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.FEEB_BACK)
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.CANCELLATION)
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> param);

    /**
     * getArticle and getProtocol share the PROTOCOL path and differ only in how parameters are
     * sent: a single req query here, a query map below.
     */
    @POST(NetWorkApi.Api.PROTOCOL)
    Observable<NetWordResult> getArticle(@Query("req") String req);


    @POST(NetWorkApi.Api.PROTOCOL)
    Observable<NetWordResult> getProtocol(@QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.GET_VIDEO)
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> param);

    /**
     * 行为分析
     */
    @FormUrlEncoded
    @POST(NetWorkApi.Api.BEHAVIOR_ADD)
    Observable<NetWordResult> addBehavior(@FieldMap Map<String, String> param);

}
