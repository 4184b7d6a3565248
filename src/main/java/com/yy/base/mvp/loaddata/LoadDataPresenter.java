/*
 * Sends the app's package, version, channel, mark and unique id to NetWorkRequest.getLoadData and
 * reports a parsed LoadDataEntity or the failure to the LoadDataView.
 */
package com.yy.base.mvp.loaddata;

import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class LoadDataPresenter implements BasePresenter {
    private LoadDataView loadDataView;

    public LoadDataPresenter(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    /**
     * All five values are passed through as given; unlike ConfigPresenter, this reads no app
     * metadata itself.
     */
    public void getLoadData(String packName, String appVersion, String appChannel, String appMark, String uniqueId) {
        NetWorkRequest.getLoadData(packName, appVersion, appChannel, appMark, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LoadDataEntity entity = GsonUtil.GsonToBean(netWordResult.getData(), LoadDataEntity.class);
                loadDataView.loadDataSuccess(entity);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                // The whole result goes to the view with msg, so it can inspect a failed call's
                // code or data.
                loadDataView.loadDataFiled(netWordResult, msg);

            }
        }));

    }
}
