/*
 * Presenter that asks the network layer for another user's details, then gives its view either the
 * decoded user or the failure message.
 */
package com.miriria.module_vip.mvp.getUser;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class GetUserPresenter implements BasePresenter {

    private GetUserViews getUserViews;

    public GetUserPresenter(GetUserViews getUserViews){
        this.getUserViews = getUserViews;
    }

    public void getUser(long userId,long toUserId){
        NetWorkRequest.getUser(userId,toUserId,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The log runs before decoding, so the raw result is logged even if decoding then
                // fails.
                LogUtil.d("getUser success:" + GsonUtil.GsonToString(netWordResult));
                // Only the data part of the result is decoded into the user detail model, not the
                // whole wrapper.
                UserDetailResponse item = GsonUtil.GsonToBean(netWordResult.getData(),UserDetailResponse.class);
                getUserViews.getUserSuccess(item);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                getUserViews.getUserFailed(message);
            }
        }));
    }
}
