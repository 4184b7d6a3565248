/*
 * Signs a user in by an authorization token (with sex), a WeChat id, a QQ account, or a phone
 * number with SMS code, and reports to a UserLoginView. Each method sends its request through
 * NetWorkRequest, and all four go to the same login endpoint. A success has its data parsed into a
 * LoginResponse for loginSuccess. A failure whose result carries code 11004 first calls
 * unRegistered and then, as for every failure, loginFailed with the message, so the view must
 * expect both calls.
 */
package com.miriria.module_login_register.mvp.userLogin;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class UserLoginPresenter implements BasePresenter{

    /**
     * Set once in the constructor; all four callbacks report to it.
     */
    private UserLoginView userLoginView;

    public UserLoginPresenter(UserLoginView userLoginView) {
        this.userLoginView = userLoginView;
    }

    /**
     * 授权登陆
     *
     * @param loginToken 授权凭证
     * @param sex        性别
     */
    public void userLoginOauth(String loginToken, int sex) {
        // Only this route carries a sex value, and unlike the other three it does not log the raw
        // result.
        NetWorkRequest.userLoginOauth(loginToken, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                userLoginView.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                // The result can be null on failure, so it is checked before its code is read;
                // with null or any other code only loginFailed runs. Example: code 11004 gives
                // unRegistered followed by loginFailed(msg).
                if (data != null && data.getCode() == 11004) {
                    // 未注册
                    userLoginView.unRegistered();
                }
                // Sits outside the if, so it fires in the unregistered case too.
                userLoginView.loginFailed(msg);
            }
        }));
    }

    /**
     * 微信登陆
     *
     * @param wechat 微信号
     */
    public void userLoginWechat(String wechat) {
        NetWorkRequest.userLoginWechat(wechat, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.d("loginWeChat:" + GsonUtil.GsonToString(data));
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                userLoginView.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                // Same rule as the token login: 11004 triggers unRegistered, then loginFailed runs
                // regardless.
                if (data != null && data.getCode() == 11004) {
                    // 未注册
                    userLoginView.unRegistered();
                }
                userLoginView.loginFailed(msg);
            }
        }));

    }

    /**
     * QQ登录
     *
     * @param qq qq账号
     */
    public void userLoginQQ(String qq) {
        NetWorkRequest.userLoginQQ(qq, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.d("loginQQ:" + GsonUtil.GsonToString(data));
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                userLoginView.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                if (data != null && data.getCode() == 11004) {
                    // 未注册
                    userLoginView.unRegistered();
                }
                userLoginView.loginFailed(msg);
            }
        }));

    }

    /**
     * 短信登陆
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    public void userLoginMsg(String phone, String code) {
        NetWorkRequest.userLoginMsg(phone, code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.d("loginMsg:" + GsonUtil.GsonToString(data));
                // Parsed the same way as the other routes; the phone and code travel only inside
                // the encoded req field of the request.
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                userLoginView.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                if (data != null && data.getCode() == 11004) {
                    // 未注册
                    userLoginView.unRegistered();
                }
                userLoginView.loginFailed(msg);
            }
        }));

    }
}
