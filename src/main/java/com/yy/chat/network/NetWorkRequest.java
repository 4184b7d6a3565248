package com.yy.chat.network;

import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkStringUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request is the JSON of its fields, encoded by NetWorkStringUtil.requestString into the form
 * field req, next to the plain userId and token of the stored login.
 */
public class NetWorkRequest {

    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    private static Map<String, String> form(Map<String, String> request) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("req", NetWorkStringUtil.requestString(GsonUtil.GsonToString(request)));
        requestMap.putAll(CommonParams.userInfo());
        return requestMap;
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(long userId, long toUserId, NetWorkCallBack callBack) {
        Map<String, String> request = CommonParams.commonParam();
        request.put("userId", "" + userId);
        request.put("toUserId", "" + toUserId);
        addObservable(NetWork.getApi().userGet(form(request)), callBack.getNetWorkSubscriber());
    }

    /**
     * 行为分析 (e.g. a report of userId2 by userId)
     */
    public static void addBehavior(long userId, int behaviorType, long userId2, long isChat, String note, NetWorkCallBack callBack) {
        Map<String, String> request = CommonParams.commonParam();
        request.put("userId", "" + userId);
        request.put("behaviorType", "" + behaviorType);
        request.put("userId2", "" + userId2);
        request.put("isChat", "" + isChat);
        request.put("note", note == null ? "" : note);
        addObservable(NetWork.getApi().behaviorAdd(form(request)), callBack.getNetWorkSubscriber());
    }
}
