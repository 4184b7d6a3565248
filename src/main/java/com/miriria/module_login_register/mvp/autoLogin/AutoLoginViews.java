/*
 * Receives the auto-login outcome: a parsed LoginResponse on success, or a failure message.
 */
package com.miriria.module_login_register.mvp.autoLogin;

import com.yy.base.entity.LoginResponse;
import com.yy.base.mvp.BaseView;

public interface AutoLoginViews extends BaseView{
    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String msg);
}
