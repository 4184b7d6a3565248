/*
 * Public entry point that builds each request and starts it. Every method starts from
 * CommonParams.commonParam(), adds its own fields, serializes the map to JSON and passes that
 * through NetWorkStringUtil.requestString. The result is sent as the single "req" form field, next
 * to the entries of CommonParams.userInfo(). The call runs on the io scheduler and its results
 * come back on the Android main thread. Each subscription is handed to RxUtils.
 */
package com.miriria.module_vip.network;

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

public class NetWorkRequest {

    /**
     * subscribeOn keeps the HTTP work off the caller's thread. observeOn delivers callbacks on the
     * main thread, where the presenters' views are updated. The Subscription goes to the RxUtils
     * singleton instead of being returned.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * 获取vip档次
     */
    public static void getVipItem(NetWorkCallBack netWorkCallBack) {
        // No fields are added here, so only the common parameters are serialized into "req".
        String request = NetWorkStringUtil.requestString(GsonUtil.GsonToString(CommonParams.commonParam()));
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("req", request);
        // userInfo entries are added after "req", so a userInfo key named "req" would replace the
        // encoded request.
        paramMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getVipItem(paramMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 支付订单
     */
    public static void payOrder(long userId, int type, long itemId, int deliver, NetWorkCallBack netWorkCallBack) {

        Map<String, String> map = CommonParams.commonParam();
        // Numbers become strings by concatenation: a userId of 42 is sent as "42".
        map.put("userId", userId + "");
        map.put("payType", type + "");
        map.put("itemId", itemId + "");
        // The deliver argument goes out under "type" and the type argument under "payType".
        // sourceType is fixed at "1" for every order.
        map.put("type", deliver + "");
        map.put("sourceType", "1");

        String request = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("req", request);
        paramMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(paramMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取用户信息
     */
    public static void getUser(long userId, long toUserId, NetWorkCallBack netWorkCallBack) {

        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");

        String request = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("req", request);
        paramMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userGet(paramMap), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 充值获取手机号
     */
    public static void inputPhone(long userId, String phone, NetWorkCallBack netWorkCallBack) {

        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        // Concatenating with an empty string turns a null phone into the text "null" instead of
        // leaving the field out.
        map.put("phone", phone + "");

        String request = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("req", request);
        paramMap.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().inputPhone(paramMap), netWorkCallBack.getNetWorkSubscriber());
    }
}
