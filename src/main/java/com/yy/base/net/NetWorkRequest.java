/*
 * Builds and sends the app's API requests. Each method fills a string map, usually starting from
 * CommonParams.commonParam(), turns it into JSON with GsonUtil, encrypts it, and passes it to a
 * method of the Retrofit service from BaseRetrofit. The first few calls give the encrypted string
 * straight to the service. The rest wrap it in a map under "req", often beside a userId and token.
 * Every call ends in addObservable, so results reach the caller's NetWorkCallBack subscriber on
 * the main thread.
 */
package com.yy.base.net;

import com.yy.base.aes.AESStringUtil;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.base.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * The request runs on the io scheduler and its results are delivered on the Android main
     * thread. Subscribing starts the request at once, so each method below fires as soon as it is
     * called. The Subscription is handed to the RxUtils singleton.
     */
    public static  <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber){
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(subscriber);
        RxUtils.getInstance().addSubscription(subscription);
    }


    /**
     * Sends only the common parameters, encrypted with AESStringUtil, as the single string
     * argument of check.
     */
    public static void check(NetWorkCallBack callBack) {
        String requestValue = GsonUtil.GsonToString(CommonParams.commonParam());
        requestValue = AESStringUtil.requestString(requestValue);
        addObservable(BaseRetrofit.getInstance().getRetrofit().check(requestValue), callBack.getNetWorkSubscriber());
    }

    /**
     * Builds its map from scratch instead of from CommonParams.commonParam(), so only these fields
     * are sent. "os" is always "1", and appMark goes out under the key "mingcheng".
     */
    public static void getLoadData(String packName, String appVersion, String appChannel, String appMark, String uniqueId, NetWorkCallBack callBack){
        Map<String,String> map = new HashMap<>();
        map.put("packName",packName);
        map.put("appVersion",appVersion);
        map.put("appChannel",appChannel);
        map.put("mingcheng",appMark);
        map.put("os","1");

        // uniqueId must be non-null because equals is called on it. An empty value leaves the key
        // out of the request rather than sending it blank.
        if(!uniqueId.equals("")){
            map.put("uniqueId",uniqueId);
        }

        String requestValue = GsonUtil.GsonToString(map);
        requestValue = AESStringUtil.requestString(requestValue);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(requestValue), callBack.getNetWorkSubscriber());
    }

    /**
     * Numbers are sent as decimal strings, with gender under "sex" and type under "resourceType".
     * For example, gender 2 and page 1 give sex "2" and page "1".
     */
    public static void getCircle(int gender,int size,int type,int page,NetWorkCallBack callBack){

        Map<String , String> map = CommonParams.commonParam();
        map.put("sex", gender + "");
        map.put("size", size + "");
        map.put("page", page + "");
        map.put("resourceType",type + "");

        String json = GsonUtil.GsonToString(map);
        String requestValue = AESStringUtil.requestString(json);

        addObservable(BaseRetrofit.getInstance().getRetrofit().getCircle(requestValue), callBack.getNetWorkSubscriber());
    }

    /**
     * The page is drawn at random instead of passed in, so two calls with the same size and gender
     * may ask for different pages.
     */
    public static void getUser(int size,int gender,NetWorkCallBack callBack){

        Map<String , String> map = CommonParams.commonParam();
        map.put("size", size + "");
        map.put("sex", gender + "");
        // random page between 1 and 20
        Random random = new Random();
        // nextInt(20) returns 0 to 19, so a draw of 0 becomes page 1 and 19 becomes page 20.
        int page = random.nextInt(20)+1;
        map.put("page", page + "");

        String json = GsonUtil.GsonToString(map);
        String requestValue = AESStringUtil.requestString(json);

        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(requestValue), callBack.getNetWorkSubscriber());
    }

    /**
     * relationId is joined to a string, so a null Long is sent as the text "null" rather than
     * throwing.
     */
    public static void getComment(int page,Long relationId,NetWorkCallBack callBack){

        Map<String , String> map = CommonParams.commonParam();
        map.put("page", page + "");
        map.put("relationId", relationId + "");

        String json = GsonUtil.GsonToString(map);
        String requestValue = AESStringUtil.requestString(json);

        addObservable(BaseRetrofit.getInstance().getRetrofit().getComment(requestValue), callBack.getNetWorkSubscriber());
    }

    public static void getArticleData(NetWorkCallBack callBack){
        String requestValue = GsonUtil.GsonToString(CommonParams.commonParam());
        requestValue = AESStringUtil.requestString(requestValue);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getArticle(requestValue),callBack.getNetWorkSubscriber());
    }

    /**
     * Unlike check and getArticleData, this wraps the encrypted string in a map under "req", which
     * is what the service method takes here.
     */
    public static void getProtocol(NetWorkCallBack callBack){
        String requestValue = GsonUtil.GsonToString(CommonParams.commonParam());
        requestValue = AESStringUtil.requestString(requestValue);
        Map<String,String> params = new HashMap<>();
        params.put("req",requestValue);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getProtocol(params),callBack.getNetWorkSubscriber());
    }

    /**
     * Sends the caller's map as given, with no common parameters added. configParam must be
     * non-null because it is logged first.
     */
    public static void loadConfigData(Map<String,String> configParam,NetWorkCallBack callBack){
        LogUtil.d("configParam:" + configParam.toString());
        String requestValue = NetWorkStringUtil.requestString(GsonUtil.GsonToString(configParam));
        Map<String,String> params = new HashMap<>();
        params.put("req",requestValue);
        addObservable(BaseRetrofit.getInstance().getRetrofit().loadConfigData(params),callBack.getNetWorkSubscriber());
    }

    /**
     * The contact goes out under "contact". The userId and token are read from
     * AppUtil.getLoginResponse() and sit outside the encrypted payload.
     */
    public static void feedback(String contactPhone, String content, NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("content",content);
        map.put("contact",contactPhone);

        String requestValue = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));

        Map<String,String> params = new HashMap<>();
        params.put("req",requestValue);
        params.put("userId",AppUtil.getLoginResponse().getUserVo().getUserId() + "");
        params.put("token",AppUtil.getLoginResponse().getUserTokenVo().getToken());

        addObservable(BaseRetrofit.getInstance().getRetrofit().feedBack(params), callBack.getNetWorkSubscriber());
    }

    /**
     * Carries nothing beyond the common parameters. The stored login userId and token sit next to
     * "req".
     */
    public static void cancellation(NetWorkCallBack callback){

        String requestValue = NetWorkStringUtil.requestString(GsonUtil.GsonToString(CommonParams.commonParam()));
        Map<String,String> params = new HashMap<>();
        params.put("req",requestValue);
        params.put("userId", AppUtil.getLoginResponse().getUserVo().getUserId() + "");
        params.put("token", AppUtil.getLoginResponse().getUserTokenVo().getToken());
        addObservable(BaseRetrofit.getInstance().getRetrofit().cancellation(params), callback.getNetWorkSubscriber());
    }

    /**
     * The outer map takes its user fields from CommonParams.userInfo() rather than reading AppUtil
     * directly. adsType is sent under "type".
     */
    public static void getBanner(int adsType,NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("type", adsType + "");

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.putAll(CommonParams.userInfo());

        addObservable(BaseRetrofit.getInstance().getRetrofit().getBanner(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * Reads userId and token from AppUtil itself, like feedback, instead of using
     * CommonParams.userInfo().
     */
    public static void getVideo(int size, int page,NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("size", size + "");
        map.put("page", page + "");

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.put("userId",AppUtil.getLoginResponse().getUserVo().getUserId() + "");
        requestMap.put("token",AppUtil.getLoginResponse().getUserTokenVo().getToken());

        addObservable(BaseRetrofit.getInstance().getRetrofit().getVideo(requestMap), callBack.getNetWorkSubscriber());

    }

    /**
     * All profile fields are sent on every update. Null Long or Byte arguments become the text
     * "null" through concatenation. Null strings are stored as null map values, and GsonUtil
     * decides how those are written.
     */
    public static void updateUser(Long userId, String userName, String face, Byte sex, Long birthTime, int proCode, int cityCode,
                                  String occupation, int height, int weight, String sign, String hobbys, NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("userName",userName);
        map.put("face",face );
        map.put("sex",sex + "");
        map.put("birthTime",birthTime + "");
        map.put("proCode",proCode + "");
        map.put("cityCode", cityCode + "");
        map.put("occupation", occupation);
        map.put("height",height + "");
        map.put("weight",weight + "");
        map.put("sign", sign);
        map.put("hobbys", hobbys);

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.putAll(CommonParams.userInfo());

        addObservable(BaseRetrofit.getInstance().getRetrofit().updateUser(requestMap), callBack.getNetWorkSubscriber());

    }

    /**
     * photoList is sent as one string, exactly as passed in.
     */
    public static void AddPhoto(Long userId, String photoList, NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("photoList", photoList);

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.putAll(CommonParams.userInfo());

        addObservable(BaseRetrofit.getInstance().getRetrofit().addPhoto(requestMap), callBack.getNetWorkSubscriber());

    }

    /**
     * Here the outer userId is the argument, not the stored login id, while the token still comes
     * from the login response. The map goes to the map-taking getUser, not the string one used by
     * getUser above.
     */
    public static void getUserInfo(Long userId,Long toUserId, NetWorkCallBack callBack){

        Map<String,String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("toUserId",toUserId + "");
        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));

        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);
        requestMap.put("userId", userId + "");
        requestMap.put("token", AppUtil.getLoginResponse().getUserTokenVo().getToken());

        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(requestMap), callBack.getNetWorkSubscriber());

    }

    /**
     * The country code is fixed at 86 and sent as "ccode".
     */
    public static void updatePhone(String phone, String code, NetWorkCallBack callBack){
        Map<String,String> map = CommonParams.commonParam();
        map.put("ccode", 86 + "");
        map.put("phone", phone + "");
        map.put("code", code);

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));

        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.putAll(CommonParams.userInfo());

        addObservable(BaseRetrofit.getInstance().getRetrofit().updatePhone(requestMap), callBack.getNetWorkSubscriber());
    }

    /**
     * note is the only field guarded against null, becoming an empty string. isChat is a long, so
     * 1 is sent as "1".
     */
    public static void addBehavior(long userId, int behaviorType, long userId2, long isChat, String note, NetWorkCallBack callBack){
        Map<String,String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("behaviorType", behaviorType + "");
        map.put("userId2", userId2 + "");
        map.put("isChat", isChat + "");
        map.put("note", note == null ? "" : note);

        String requestStr = NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
        Map<String,String> requestMap = new HashMap<>();
        requestMap.put("req", requestStr);

        requestMap.putAll(CommonParams.userInfo());

        addObservable(BaseRetrofit.getInstance().getRetrofit().addBehavior(requestMap), callBack.getNetWorkSubscriber());
    }
}
