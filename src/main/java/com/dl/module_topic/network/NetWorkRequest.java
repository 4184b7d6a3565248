/*
 * Builds the form requests for adding a topic, listing topics and fetching a user, and runs them
 * through the service from NetWork. Each method starts from the common parameters, adds its own
 * fields, serializes the map to JSON and passes it through NetWorkStringUtil.requestString. The
 * result is sent as the single form field req, alongside user fields. The subscriber from the
 * caller's NetWorkCallBack receives the outcome.
 */
package com.dl.module_topic.network;

import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkStringUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Subscribes on the IO scheduler and delivers on the Android main thread, so callbacks may
     * update views. The subscription is registered with the shared RxUtils instance.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }


    /**
     * 添加话题
     */
    public static void topicAdd(long userId, String content, NetWorkCallBack callBack) {

        Map<String, String> request = CommonParams.commonParam();
        request.put("userId", "" + userId);
        request.put("topic", content);
        String requestString = NetWorkStringUtil.requestString(GsonUtil.GsonToString(request));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", requestString);
        requestMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 话题列表
     */
    public static void topicList(NetWorkCallBack callBack) {
        Map<String, String> request = CommonParams.commonParam();
        // Always asks for the first page of six topics; callers have no way to pass a page or
        // size.
        request.put("page", "1");
        request.put("size", "6");
        String requestString = NetWorkStringUtil.requestString(GsonUtil.GsonToString(request));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", requestString);
        requestMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack callBack) {
        Map<String, String> request = CommonParams.commonParam();
        request.put("userId", "" + userId);
        request.put("toUserId", "" + toUserId);
        String requestString = NetWorkStringUtil.requestString(GsonUtil.GsonToString(request));
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", requestString);
        // Unlike the other two requests, the user fields are set by hand here instead of through
        // CommonParams.userInfo(): the caller's userId and the token from the stored login
        // response.
        requestMap.put("userId", "" + userId);
        requestMap.put("token", AppUtil.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(requestMap), callBack.getNetWorkSubscriber());
    }



}
