/*
 * Sends the auto-login request for a user id and reports the outcome to an AutoLoginViews. On
 * success the result's data is parsed by Gson into a LoginResponse for loginSuccess; on failure
 * only the message string is forwarded to loginFailed.
 */
package com.miriria.module_login_register.mvp.autoLogin;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;

public class AutoLoginPresenter implements BasePresenter{

    private AutoLoginViews autoLoginViews;

    public AutoLoginPresenter(AutoLoginViews autoLoginViews) {
        this.autoLoginViews = autoLoginViews;
    }

    public void autoLogin(long userId) {
        NetWorkRequest.autoLogin(userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                // Parsed with GsonUtil from the data payload, the same way the login and
                // registration presenters parse theirs.
                LoginResponse loginResponse = GsonUtil.GsonToBean(data.getData(), LoginResponse.class);
                autoLoginViews.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                autoLoginViews.loginFailed(msg);
            }
        }));
    }
}
