/*
 * Callbacks for a user update: the full result on success, error text on failure.
 */
package com.yy.base.mvp.updateUser;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface UpdateUserView extends BaseView {
    void updateSuccess(NetWordResult result);

    void updateFailed(String error);
}
