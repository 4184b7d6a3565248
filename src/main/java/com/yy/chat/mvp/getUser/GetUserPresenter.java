/*
 * Fetches a user's detail record for a given chat user and hands the parsed UserDetailResponse, or
 * a failure message, to a GetUserView. Codes 0 and 1000 mean success, and the data payload is then
 * parsed with GsonUtil. Other codes pass the server message on, and transport failures pass the
 * callback's msg.
 */
package com.yy.chat.mvp.getUser;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.LogUtil;
import com.yy.base.net.NetWorkRequest;

/**
 * 获取用户详情接口
 */
public class GetUserPresenter implements BasePresenter {
    /**
     * Public field, set once in the constructor; every callback below reads it.
     */
    public GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView){
        this.getUserView = getUserView;
    }

    public void getUser(long userId,long chatUserId){
        NetWorkRequest.getUserInfo(userId,chatUserId,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                if(netWordResult.getCode()==0||netWordResult.getCode()==1000){
                    LogUtil.d("getUser  success:"+ GsonUtil.GsonToString(netWordResult));
                    // The data field is converted from JSON into UserDetailResponse before the
                    // view sees it. For example, code 0 with a user payload yields getUserSuccess
                    // with that object.
                    UserDetailResponse userDetailResponse = GsonUtil.GsonToBean(netWordResult.getData(),UserDetailResponse.class);
                    getUserView.getUserSuccess(userDetailResponse);
                }else {
                    LogUtil.d("getUser  fail:"+ GsonUtil.GsonToString(netWordResult));
                    getUserView.getUserFailed(netWordResult.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult,String msg) {
                LogUtil.d("getUser  fail:"+ GsonUtil.GsonToString(netWordResult));
                // The whole result is logged, but the view gets only msg.
                getUserView.getUserFailed(msg);
            }
        }));
    }
}
