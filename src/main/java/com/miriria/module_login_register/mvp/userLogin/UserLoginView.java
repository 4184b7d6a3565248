/*
 * Receives login outcomes; unRegistered is called just before loginFailed when the server reports
 * code 11004.
 */
package com.miriria.module_login_register.mvp.userLogin;

import com.yy.base.entity.LoginResponse;
import com.yy.base.mvp.BaseView;

public interface UserLoginView extends BaseView{


    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String msg);

    void unRegistered();
}
