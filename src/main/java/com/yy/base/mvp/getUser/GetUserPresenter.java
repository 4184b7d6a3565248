/*
 * Requests a batch of users of a given gender and passes them to the GetUserView, treating an
 * empty batch as a failure.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetUserPresenter implements BasePresenter {
    private GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    /**
     * Requests size users of the given gender from a random page.
     */
    public void GetUser(int size, int gender) {
        NetWorkRequest.getUser(size, gender, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<UserEntity> entity = GsonUtil.GsonToList(netWordResult.getData(), UserEntity.class);
                // This local size shadows the method parameter and holds the count actually
                // returned, which can differ from the number requested.
                int size = entity.size();
                // Zero users, for example an empty data array, goes to GetUserFiled with a fixed
                // message instead of an empty success list.
                if (size > 0) {
                    getUserView.GetUserSuccess(entity);
                } else {
                    getUserView.GetUserFiled("获取失败");
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                getUserView.GetUserFiled(msg);

            }
        }));
    }
}
