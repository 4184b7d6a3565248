/*
 * Wraps the Tencent IM SDK in a lazily created singleton. initAndLogin checks the login response's
 * IM switch, reads the app id and the user's IM id and signature, then initialises the SDK and
 * logs in, in that order. initTim builds the SDK and user configuration and registers one SDK
 * message listener, which forwards each batch to the single newMessageListener set through
 * setOnNewMessageListener. Login and logout results are only logged, and no field records whether
 * the user is signed in.
 */
package com.yy.base.im;

import android.os.Environment;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;
import com.yy.base.BaseApplication;
import com.yy.base.entity.LoginResponse;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.LogUtil;

import java.util.List;

public class MyTIMManager {
    private static String TAG = "MyTIMManager";
    /**
     * The one subscriber for incoming messages; while it is null, batches from the SDK are not
     * forwarded anywhere.
     */
    private newMessageListener listener;
    /**
     * The SDK-side listener registered most recently; it is null until the first initTim.
     */
    private TIMMessageListener messageListener;
    /**
     * Double-checked locking: the unsynchronised read skips the lock once the instance exists, and
     * the volatile field makes other threads see a fully built object.
     */
    public static MyTIMManager getInstance(){
        if (INSTANCE == null) {
            synchronized (MyTIMManager.class){
                if (INSTANCE == null) {
                    INSTANCE = new MyTIMManager();
                }
            }
        }
        return INSTANCE;
    }
    private volatile static MyTIMManager INSTANCE;
    /**
     * Does nothing when the IM switch is off. The sdkappid from config is narrowed to int by a
     * cast. Initialisation runs first because it installs the SDK and user config that login
     * relies on.
     */
    public void initAndLogin(){
        if (AppUtil.getLoginResponse().getSwitchVo().isHasImEntrance()) {            //判断是否开启im
            LoginResponse loginResponse = AppUtil.getLoginResponse();
            int sdkappid = (int) AppUtil.config().getTxImVo().getSdkappid();
            String imId = loginResponse.getUserTokenVo().getImId();
            String userSig = loginResponse.getUserTokenVo().getImSign();

            //初始化
            initTim(sdkappid);
            //登录
            IMLogin(imId,userSig);
        }
    }
    private void initTim(int sdkappid){

        // Any exception thrown while logging is swallowed, so initialisation continues.
        try {
            LogUtil.e("sdkAppId = "+sdkappid+"_------------------");
        } catch (Exception e) {
        }
        // SDK init runs only in the app's main process; the user config and message listener below
        // are set in every process that calls this.
        if (SessionWrapper.isMainProcess(BaseApplication.getINSTANCE())) {
            //为SDK设置配置项
            TIMSdkConfig config = new TIMSdkConfig(sdkappid)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            //初始化 SDK
            TIMManager.getInstance().init(BaseApplication.getINSTANCE(), config);
        }
        //设置用户配置参数
        TIMUserConfig userConfig = new TIMUserConfig()
                //设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    // A forced offline and an expired signature are only logged; nothing here logs
                    // in again or renews the signature.
                    @Override
                    public void onForceOffline() {
                        Log.i(TAG, "onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        Log.i(TAG, "onUserSigExpired");
                    }
                })
                //设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    // The connection, group-tip and refresh callbacks have empty bodies, so those
                    // events have no effect.
                    @Override
                    public void onConnected() {

                    }

                    @Override
                    public void onDisconnected(int code, String desc) {

                    }

                    @Override
                    public void onWifiNeedAuth(String name) {

                    }
                })
                //设置群组资料变更事件监听器
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                    }
                })
                //设置会话刷新监听器
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {

                    }
                });


        // 设置是否关闭消息已读回执
// parmams: true：关闭消息已读回执；false：开启消息已读回执(默认)
        userConfig.disableAutoReport(false);

// 是否开启C2C消息已读回执的已读上报和已读通知接收能力
// 默认false
        userConfig.enableReadReceipt(true);


        //将用户配置与通讯管理器进行绑定
        TIMManager.getInstance().setUserConfig(userConfig);
        // A later initAndLogin (log out, log in again) replaces the listener added before, so each
        // batch reaches the callback once.
        TIMManager.getInstance().removeMessageListener(messageListener);
        TIMManager.getInstance().addMessageListener(messageListener = new TIMMessageListener() {//注册消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {//消息监听器
                // Forwards the whole batch unchanged to the current subscriber, if there is one.
                if (listener != null) {
                    listener.onNewMessage(list);
                }
                return false;
            }
        });
    }
    /**
     * A null id or signature is only logged, and login is still attempted with it; the outcome is
     * logged but not reported to any caller.
     */
    private void IMLogin(String identifier, String userSig){

        if (identifier==null){
            LogUtil.e("userId == null");
        }
        if (userSig == null){
            LogUtil.e("userSig == null");
        }
        TIMManager.getInstance().login(
                identifier,
                userSig,
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        //错误码code含义请参见错误码表
                        Log.i(TAG, "login failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i(TAG, "login succ");
                    }
                });
    }
    /**
     * Asynchronous; a failure is logged, success does nothing, and the message listeners stay
     * registered.
     */
    public void IMLogout(){
        //logout
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code，错误描述desc，可用于定位请求失败原因
                //错误码code含义请参见错误码表
                Log.d(TAG, "logout failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
    /**
     * Replaces any earlier subscriber; pass null to stop forwarding.
     */
    public void setOnNewMessageListener(newMessageListener l) {
        listener = l;
    }
    /**
     * Callback that receives each batch of new IM messages as the SDK delivers it.
     */
    public interface newMessageListener {
        void onNewMessage(List<TIMMessage> msg);
    }
}
