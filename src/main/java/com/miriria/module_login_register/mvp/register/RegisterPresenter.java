/*
 * Registers a new account by WeChat id, QQ account, or phone number with SMS code, each with a sex
 * value, and reports to a RegisterView. All three routes post to the same register endpoint
 * through NetWorkRequest. On success the full result is logged as JSON and its data is parsed into
 * a LoginResponse for registerSucc. On failure only the message reaches registerFailed.
 */
package com.miriria.module_login_register.mvp.register;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class RegisterPresenter implements BasePresenter{


    /**
     * Set once in the constructor; the callbacks read it when the response arrives, not when the
     * request is sent.
     */
    private RegisterView registerView;

    public RegisterPresenter(RegisterView registerView) {
        this.registerView = registerView;
    }

    /**
     * 微信注册
     *
     * @param wechat 微信号
     * @param sex    性别
     */
    public void userRegWechat(String wechat, int sex) {
        NetWorkRequest.userRegWechat(wechat, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                // Logs the whole serialized result before the data is parsed, so a response whose
                // data fails to parse still appears in the log.
                LogUtil.d("loginWeChat:" + GsonUtil.GsonToString(data));
                // Registration success is parsed into the same LoginResponse type that the login
                // presenters use.
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                registerView.registerSucc(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                registerView.registerFailed(msg);
            }
        }));

    }

    /**
     * QQ注册
     *
     * @param qq  qq账号
     * @param sex 性别
     */
    public void userRegQQ(String qq, final int sex) {
        NetWorkRequest.userRegQQ(qq, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.d("loginQQ:" + GsonUtil.GsonToString(data));
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                registerView.registerSucc(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                registerView.registerFailed(msg);
            }
        }));

    }

    /**
     * 手机号注册
     *
     * @param phone 手机号
     * @param code  验证码
     * @param sex   性别
     */
    public void userRegMsg(String phone, String code, int sex) {
        NetWorkRequest.userRegMsg(phone, code, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.d("loginMsg:" + GsonUtil.GsonToString(data));
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                registerView.registerSucc(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                registerView.registerFailed(msg);
            }
        }));

    }
}
