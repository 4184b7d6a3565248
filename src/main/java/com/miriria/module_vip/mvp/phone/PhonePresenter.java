/*
 * Presenter that sends a user's phone number through the network layer and tells its view only
 * whether the call worked.
 */
package com.miriria.module_vip.mvp.phone;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class PhonePresenter implements BasePresenter {
    private PhoneViews phoneViews;

    public PhonePresenter(PhoneViews phoneViews) {
        this.phoneViews = phoneViews;
    }

    public void inputPhone(long userId, String phone) {
        // Neither callback forwards the result or the message, so the view cannot tell why a
        // submission failed.
        NetWorkRequest.inputPhone(userId, phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                phoneViews.inputPhoneSuccess();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                phoneViews.inputPhoneFailed();
            }
        }));
    }
}
