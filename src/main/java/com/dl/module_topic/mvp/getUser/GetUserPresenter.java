/*
 * Requests another user's details through NetWorkRequest.getUserInfo and hands the outcome to the
 * GetUserViews given at construction. On success the result's data is parsed with Gson into a
 * UserDetailResponse; on failure only the error message reaches the view.
 */
package com.dl.module_topic.mvp.getUser;

import com.dl.module_topic.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;

/**
 * Looks up another user's details for the view it was built with.
 */
public class GetUserPresenter implements BasePresenter {

    /**
     * Set once in the constructor; every callback of getUser reports to it.
     */
    private GetUserViews getUserViews;

    public GetUserPresenter(GetUserViews getUserViews) {
        this.getUserViews = getUserViews;
    }

    /**
     * Returns at once; the outcome arrives later through exactly one of the two callbacks below.
     */
    public void getUser(Long userId, Long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // getData is parsed into UserDetailResponse before the view sees it.
                getUserViews.getUserSuccess(GsonUtil.GsonToBean(netWordResult.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errorMessage) {
                // The NetWordResult is dropped; the view gets only the message.
                getUserViews.getUserFailed(errorMessage);
            }
        }));
    }
}
