/*
 * Builds and sends every login, registration, SMS and token request of this module. Each method
 * starts from CommonParams.commonParam() and adds its own fields. It then serializes the map to
 * JSON with Gson, passes that through NetWorkStringUtil.requestString, and sends the result as the
 * single form field req to an endpoint from NetWork.getApi(). addObservable subscribes the
 * caller's NetWorkCallBack subscriber, running the request on the io scheduler and delivering
 * results on the Android main thread, and registers the subscription with RxUtils. Calls return at
 * once, and all results arrive through the callback.
 */
package com.miriria.module_login_register.network;

import com.qiaodirmimi.gohggome.wxapi.MD5;
import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkStringUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    /**
     * Generic in M so any response type fits. The subscription is handed to RxUtils rather than
     * returned, so callers get no handle to a single request.
     */
    private static <M> void addObservable(Observable<M> o, Subscriber<M> s) {
        RxUtils.getInstance().addSubscription(o
                .subscribeOn(Schedulers.io())
                //子线程执行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程运行

                .subscribe(s));
    }

    /**
     * 授权登陆
     *
     * @param loginToken 授权凭证
     * @param sex        性别
     */
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("loginToken", loginToken);
        // Map values are strings, so the int sex is appended to "" to convert it; for example, 1
        // becomes "1".
        commonParams.put("sex", sex + "");
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        // Token, WeChat, QQ and SMS logins all post to the same login endpoint; only the keys
        // inside req differ.
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 微信登陆
     *
     * @param wechat 微信号
     */
    public static void userLoginWechat(String wechat, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("wechat", wechat);
        // Logs the plain parameters before encoding, so the log shows what req carries.
        LogUtil.d("LoginWechat:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    /**
     * QQ登录
     *
     * @param qq qq账号
     */
    public static void userLoginQQ(String qq, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("qq", qq);
        LogUtil.d("LoginQQ:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 短信登陆
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    public static void userLoginMsg(String phone, String code, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        // The ccode value is fixed at "86" here and in every other phone-based method; callers
        // cannot choose it.
        commonParams.put("ccode", "86");
        commonParams.put("phone", phone);
        commonParams.put("code", code);
        LogUtil.d("LoginMsg:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        addObservable(NetWork.getApi().userLogin(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 微信注册
     *
     * @param wechat 微信号
     * @param sex    性别
     */
    public static void userRegWechat(String wechat, int sex, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("wechat", wechat);
        commonParams.put("sex", sex + "");
        LogUtil.d("LoginWechat:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        // The registration methods mirror the login ones but add sex and post to the register
        // endpoint.
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    /**
     * QQ注册
     *
     * @param qq  qq账号
     * @param sex 性别
     */
    public static void userRegQQ(String qq, int sex, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("qq", qq);
        commonParams.put("sex", sex + "");
        LogUtil.d("LoginQQ:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 手机号注册
     *
     * @param phone 手机号
     * @param code  验证码
     * @param sex   性别
     */
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack callBack) {
        Map<String, String> commonParams = CommonParams.commonParam();
        commonParams.put("ccode", "86");
        commonParams.put("phone", phone);
        commonParams.put("code", code);
        commonParams.put("sex", sex + "");
        LogUtil.d("LoginMsg:" + GsonUtil.GsonToString(commonParams));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(commonParams));
        Map<String, String> params = new HashMap<>();
        params.put("req", req);
        addObservable(NetWork.getApi().userRegiste(params), callBack.getNetWorkSubscriber());
    }

    /**
     * 获取短信
     *
     * @param phone 手机号
     */
    public static void codeGet(String phone, NetWorkCallBack callBack) {
        // time, randStr and sign are all sent, and the sign is built from the same phone, randStr,
        // time and the value 86, so these must stay in step with the fields put below.
        long nowDate = System.currentTimeMillis();
        // A random UUID with its hyphens removed, leaving 32 hex characters.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // MD5.getSign returns a string built from the inputs; its bytes are digested by
        // MD5.getMessageDigest, and the result is upper-cased.
        String sign = "" + MD5.getMessageDigest(MD5.getSign(phone, randStr, nowDate, 86).getBytes()).toUpperCase();
        Map<String, String> params = CommonParams.commonParam();
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("time", "" + nowDate);
        params.put("randStr", randStr);
        params.put("sign", sign);
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
        Map<String, String> paramsApi = new HashMap<>();
        paramsApi.put("req", req);
        addObservable(NetWork.getApi().codeGet(paramsApi), callBack.getNetWorkSubscriber());
    }

    /**
     * 验证短信
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public static void codeValid(String phone, String code, NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParam();
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("code", code);
        // Logs the map through toString rather than as JSON, unlike the other methods.
        LogUtil.d(params.toString());
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
        Map<String, String> paramsApi = new HashMap<>();
        paramsApi.put("req", req);
        addObservable(NetWork.getApi().codeValid(paramsApi), callBack.getNetWorkSubscriber());
    }

    /**
     * 自动登陆
     *
     * @param userId 用户id
     */
    public static void autoLogin(long userId, NetWorkCallBack callBack) {
        // The user id is sent as a decimal string inside req; for example, 42L becomes "42".
        Map<String, String> params = CommonParams.commonParam();
        params.put("userId", userId + "");
        LogUtil.d("autoLogin" + GsonUtil.GsonToString(params));
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
        Map<String, String> paramsApi = new HashMap<>();
        paramsApi.put("req", req);
        // User info is merged into the form beside req rather than inside it. Because it is added
        // after req, a req key from userInfo would replace the encoded one.
        paramsApi.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().autoLogin(paramsApi), callBack.getNetWorkSubscriber());
    }

    /**
     * 验证登录token是否有效
     */
    public static void loginTokenVerify(NetWorkCallBack callBack) {
        // commonParam supplies all of req here; no fields of its own are added.
        Map<String, String> params = CommonParams.commonParam();
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
        // Here the map from userInfo() itself becomes the form map, and req is put into it last,
        // so req wins over any key of that name.
        Map<String, String> paramsApi = CommonParams.userInfo();
        paramsApi.put("req", req);
        addObservable(NetWork.getApi().loginTokenVerify(paramsApi), callBack.getNetWorkSubscriber());
    }

    /**
     * 登录token验证成功
     */
    public static void loginTokenSuccess(NetWorkCallBack callBack) {
        Map<String, String> params = CommonParams.commonParam();
        String req = NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
        // Unlike the token check, this request carries only req, with no user info fields.
        Map<String, String> paramsApi = new HashMap<>();
        paramsApi.put("req", req);
        addObservable(NetWork.getApi().loginTokenSuccess(paramsApi), callBack.getNetWorkSubscriber());
    }

}
