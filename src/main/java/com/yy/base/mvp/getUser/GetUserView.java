/*
 * Callbacks for the user list request: the users on success, or failure text.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetUserView extends BaseView {
    void GetUserSuccess(List<UserEntity> entity);

    void GetUserFiled(String msg);
}
