/*
 * Passes the profile fields unchanged to NetWorkRequest.updateUser and adapts the outcome for the
 * view. On success the view gets the whole NetWordResult; on failure it gets only the error text.
 */
package com.yy.base.mvp.updateUser;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

/**
 * Sends the edited profile; the view gets the raw result or the failure text.
 */
public class UpdateUserPresenter implements BasePresenter {
    /**
     * Held for the presenter's whole life and called on every outcome, so the view must still be
     * usable when the request returns.
     */
    private UpdateUserView updateUserView;

    public UpdateUserPresenter(UpdateUserView updateUserView) {
        this.updateUserView = updateUserView;
    }

    public void updateUser(Long userId, String userName, String face, Byte sex, Long birthTime, int proCode, int cityCode,
                           String occupation, int height, int weight, String sign, String hobbys) {
        NetWorkRequest.updateUser(userId, userName, face, sex, birthTime, proCode, cityCode, occupation, height, weight,
                sign, hobbys, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onSuccess(NetWordResult result) {
                        updateUserView.updateSuccess(result);
                    }

                    @Override
                    public void onFail(NetWordResult netWordResult, String error) {
                        // The failed NetWordResult is dropped; the view sees only the error text.
                        updateUserView.updateFailed(error);
                    }
                }));
    }
}
