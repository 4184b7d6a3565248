/*
 * Receives the token check result as a boolean, or a failure message.
 */
package com.miriria.module_login_register.mvp.loginVerify;

import com.yy.base.mvp.BaseView;

public interface LoginVerifyViews extends BaseView{
    void getDataSuccess(boolean isNormal);

    void getDataFailed(String msg);
}
