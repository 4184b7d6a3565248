/*
 * Presenter that submits a pay order through the network layer and passes the undecoded result, or
 * the failure message, to its view.
 */
package com.miriria.module_vip.mvp.payOrder;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class PayOrderPresenter implements BasePresenter {

    private PayOrderViews payOrderViews;

    public PayOrderPresenter(PayOrderViews payOrderViews){
        this.payOrderViews = payOrderViews;
    }

    /**
     * payType is final so the anonymous callback can hand it back to the view with the result; the
     * last argument is sent in the request's "type" field.
     */
    public void payOrder(long userId,final int payType, long itemId,int type){

        NetWorkRequest.payOrder(userId, payType, itemId, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.d("vipItem:" + GsonUtil.GsonToString(netWordResult));
                // Unlike the other presenters, nothing is decoded here, so the view must read the
                // payload itself.
                payOrderViews.requestSuccess(netWordResult, payType);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                payOrderViews.requestFailed(message);
            }
        }));
    }
}
