/*
 * Receives fetched user details or a failure message from the user lookup.
 */
package com.yy.base.mvp.freeze;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    void getUserFreezeFailed(String msg);
}
