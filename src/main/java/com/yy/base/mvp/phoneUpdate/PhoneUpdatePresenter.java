/*
 * Asks the server to switch the account to the given mobile and code, and passes the outcome to
 * the view held since construction: updateSuccess when the shared callback accepts the response,
 * updateFail with the error text for a rejected code or a request error.
 */
package com.yy.base.mvp.phoneUpdate;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class PhoneUpdatePresenter implements BasePresenter {
    private PhoneUpdateView phoneUpdateView;

    public PhoneUpdatePresenter(PhoneUpdateView phoneUpdateView) {
        this.phoneUpdateView = phoneUpdateView;
    }

    public void updatePhone(String mobile, String code) {
        NetWorkRequest.updatePhone(mobile, code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                phoneUpdateView.updateSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                phoneUpdateView.updateFail(error);
            }


        }));
    }
}
