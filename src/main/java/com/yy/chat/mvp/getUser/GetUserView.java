/*
 * Callbacks GetUserPresenter uses to deliver a parsed user detail record or a failure message.
 */
package com.yy.chat.mvp.getUser;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface GetUserView extends BaseView {
    public void getUserSuccess(UserDetailResponse userDetailResponse);
    public void getUserFailed(String failedMessage);
}
