/*
 * Requests one page of circle entries filtered by gender and type, then passes the parsed list or
 * the failure message to the GetCircleView given at construction.
 */
package com.yy.base.mvp.getCircle;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

import java.util.List;

public class GetCirclePresenter implements BasePresenter {
    private GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView = getCircleView;
    }

    public void getCirCle(int gender,int size,int type,int page) {
        NetWorkRequest.getCircle(gender, size, type, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data field is parsed as a list of TotalCircleEntity; unlike
                // GetUserPresenter, an empty list still goes to getCircleSuccess.
                List<TotalCircleEntity> entity = GsonUtil.GsonToList(netWordResult.getData(), TotalCircleEntity.class);
                getCircleView.getCircleSuccess(entity);

            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                getCircleView.getCircleFiled(msg);
            }
        }));
    }
}
