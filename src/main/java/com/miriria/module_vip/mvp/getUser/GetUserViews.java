/*
 * Callbacks a view implements to receive the decoded user detail or a failure message.
 */
package com.miriria.module_vip.mvp.getUser;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface GetUserViews extends BaseView {
    void getUserSuccess(UserDetailResponse item);
    void getUserFailed(String message);
}
