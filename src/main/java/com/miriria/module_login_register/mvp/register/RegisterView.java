/*
 * Callbacks that SexActivity implements to receive a registration outcome: a LoginResponse on
 * success or a message on failure.
 */
package com.miriria.module_login_register.mvp.register;

import com.yy.base.entity.LoginResponse;
import com.yy.base.mvp.BaseView;

public interface RegisterView extends BaseView{

    void registerSucc(LoginResponse loginResponse);

    void registerFailed(String msg);
}
