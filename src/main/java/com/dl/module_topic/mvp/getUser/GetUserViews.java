/*
 * Receives the result of a user-details request: the parsed user details on success, or an error
 * message on failure.
 */
package com.dl.module_topic.mvp.getUser;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface GetUserViews extends BaseView {
    void getUserSuccess(UserDetailResponse model);

    void getUserFailed(String errorMessage);
}
