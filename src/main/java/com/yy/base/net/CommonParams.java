/*
 * Builds the string maps of parameters sent with requests: userInfo gives the logged-in user's id
 * and token, and commonParam gives channel, platform, version and app identity values read from
 * the application context, the stored config and Constant. Each call returns a new HashMap, so
 * callers can add to it without affecting other requests. Optional values are left out rather than
 * sent as empty text.
 */
package com.yy.base.net;

import com.yy.base.BaseApplication;
import com.yy.base.Constant;
import com.yy.base.entity.LoginResponse;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.AppUtils;
import com.yy.base.utils.OsEnum;
import com.yy.base.utils.StringUtil;
import com.yy.base.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * 用户信息
     *
     * @return map
     */
    public static Map<String, String> userInfo() {
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = AppUtil.getLoginResponse();
        // Both the user and its token object must be present, or the map stays empty.
        // getLoginResponse must not return null, since it is dereferenced here.
        if (null != loginResponse.getUserVo() && null != loginResponse.getUserTokenVo()) {
            map.put("userId", String.valueOf(loginResponse.getUserVo().getUserId()));

            String token = loginResponse.getUserTokenVo().getToken();
            // A blank token is left out, so a user id can be sent without a token.
            if (StringUtil.isNotBlank(token)) {
                map.put("token", token);
            }
        }
        return map;
    }

    /**
     * 公共参数
     *
     * @return map
     */
    public static Map<String, String> commonParam() {
        String channel = SystemUtil.getAppMetaData(BaseApplication.getINSTANCE());
        byte os = OsEnum.ANDROID.getType();
        String osVersion = SystemUtil.getOSVersion();
        String appVersion = AppUtils.getVersionName(BaseApplication.getINSTANCE());
        String packName = AppUtils.getPackageName(BaseApplication.getINSTANCE());

        // Zero means no id is known. It stays zero when config or its init data is absent, and in
        // that case it is left out of the map.
        long uniqueId = 0;
        if (AppUtil.config() != null && AppUtil.config().getInitDataVo() != null) {
            if (AppUtil.config().getInitDataVo().getUniqueId() != 0) {
                uniqueId = AppUtil.config().getInitDataVo().getUniqueId();
            }
        }

        String mingCheng = AppUtils.getAppName(BaseApplication.getINSTANCE());

        Map<String, String> map = new HashMap<>();
        // The same channel value is sent under both the channel key and the appChannel key.
        map.put("channel", channel);
        map.put("appChannel", channel);
        // The ANDROID type byte is sent as decimal text.
        map.put("os", os + "");
        if (uniqueId != 0) {
            map.put("uniqueId", uniqueId + "");
        }
        map.put("osVersion", osVersion);
        map.put("appVersion", appVersion);
        map.put("packId", Constant.PACKAGE_ID + "");
        map.put("version", Constant.VERSION + "");
        map.put("mingcheng", mingCheng);
        map.put("packName", packName);
        return map;
    }

}
