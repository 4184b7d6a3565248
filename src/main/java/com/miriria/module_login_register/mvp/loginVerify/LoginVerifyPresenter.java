/*
 * Checks whether the stored login token is still valid and reports back to a LoginVerifyViews, and
 * separately reports a successful verification to the server. loginVerify parses the result's data
 * as a boolean and hands it to getDataSuccess, or passes the failure message to getDataFailed.
 */
package com.miriria.module_login_register.mvp.loginVerify;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;

public class LoginVerifyPresenter implements BasePresenter{

    private LoginVerifyViews loginVerifyViews;

    public LoginVerifyPresenter(LoginVerifyViews loginVerifyViews) {
        this.loginVerifyViews = loginVerifyViews;
    }

    public void loginVerify(){
        NetWorkRequest.loginTokenVerify(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {
                boolean isNormal = GsonUtil.GsonToBean(data.getData(), boolean.class);
                loginVerifyViews.getDataSuccess(isNormal);
            }

            @Override
            public void onFail(NetWordResult data, String msg) {
                loginVerifyViews.getDataFailed(msg);
            }
        }));
    }

    /**
     * Both callbacks are empty, so the view hears nothing about how this request ends.
     */
    public void loginVerifySuccess(){
        NetWorkRequest.loginTokenSuccess(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult data) {

            }

            @Override
            public void onFail(NetWordResult data, String msg) {

            }
        }));
    }
}
