/*
 * Builds the parameter map for the app configuration request from app metadata, sends it through
 * NetWorkRequest, and hands the parsed ConfigResponse or the failure message to the ConfigView. A
 * unique id from the config held by AppUtil.config() is added only when that chain yields a
 * non-zero value; otherwise the key is left out of the map entirely.
 */
package com.yy.base.mvp.config;

import com.yy.base.BaseApplication;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.AppUtils;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.OsEnum;
import com.yy.base.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {
    private ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void getConfigData() {
        String appChannel = SystemUtil.getAppMetaData(BaseApplication.getINSTANCE());

        byte os = OsEnum.ANDROID.getType();

        String appVersion = AppUtils.getVersionName(BaseApplication.getINSTANCE());

        // Zero stands for "no id" and stays zero unless every link of the chain below is non-null
        // and the stored id is non-zero.
        long uniqueId = 0;

        if (AppUtil.config() != null) {
            if (AppUtil.config().getInitDataVo() != null) {
                if (AppUtil.config().getInitDataVo().getUniqueId() != 0) {
                    uniqueId = AppUtil.config().getInitDataVo().getUniqueId();
                }
            }
        }

        String packageName = AppUtils.getPackageName(BaseApplication.getINSTANCE());
        String appName = AppUtils.getAppName(BaseApplication.getINSTANCE());

        Map<String, String> params = new HashMap<>();
        params.put("packName", packageName);
        params.put("appVersion", appVersion);
        params.put("appChannel", appChannel);
        params.put("mingcheng", appName);
        // The os byte is sent as its decimal text, since every map value must be a string.
        params.put("os", os + "");

        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId + "");
        }

        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data field is parsed into a ConfigResponse before the view receives it.
                ConfigResponse configResponse = GsonUtil.GsonToBean(netWordResult.getData(), ConfigResponse.class);
                configView.getDataSuccess(configResponse);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String msg) {
                configView.getDataFailed(msg);
            }
        }));
    }
}
