/*
 * Fetches a target user's details on behalf of the current user and reports them to the
 * FreezeView, logging the serialized result on every path. The result code is checked again inside
 * onSuccess, so a success callback can still end in getUserFreezeFailed.
 */
package com.yy.base.mvp.freeze;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;

public class FreezePresenter implements BasePresenter {
    public FreezeView freezeView;
    public FreezePresenter(FreezeView freezeView) {
        this.freezeView=freezeView;
    }

    public void getUser(long curId, long targetId) {
        NetWorkRequest.getUserInfo(curId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Codes 0 and 1000 both count as success; any other code, for example 500, is
                // reported with the result's own message.
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    LogUtil.d("getUser  success:" + GsonUtil.GsonToString(netWordResult));
                    UserDetailResponse entity = GsonUtil.GsonToBean(netWordResult.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(entity);

                } else {
                    LogUtil.d("getUser  fail:" + GsonUtil.GsonToString(netWordResult));
                    freezeView.getUserFreezeFailed(netWordResult.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                // Here the callback's msg, not the result's message, is what reaches the view.
                LogUtil.d("getUser  fail:" + GsonUtil.GsonToString(netWordResult));
                freezeView.getUserFreezeFailed(msg);

            }
        }));
    }
}
