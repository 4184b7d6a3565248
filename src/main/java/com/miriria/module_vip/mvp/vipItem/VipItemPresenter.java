/*
 * Presenter that requests the VIP item data, with no arguments from the caller, and gives its view
 * either the decoded response or the failure message.
 */
package com.miriria.module_vip.mvp.vipItem;

import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;

public class VipItemPresenter implements BasePresenter {
    private VipItemViews vipItemViews;

    public VipItemPresenter(VipItemViews vipItemViews){
        this.vipItemViews = vipItemViews;
    }

    public void getVipItem(){
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Only the data part of the result is decoded into VipItemResponse; unlike the
                // user lookup, the result is not logged first.
                VipItemResponse item = GsonUtil.GsonToBean(netWordResult.getData(),VipItemResponse.class);
                vipItemViews.getItemSuccess(item);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                vipItemViews.getItemFailed(message);
            }
        }));
    }
}
