package com.yy.base;

import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.PropertiesUtil;
import com.yy.base.utils.SystemUtil;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        // INSTANCE is assigned first so getINSTANCE works during the rest of startup. It returns
        // null before onCreate runs.
        INSTANCE=this;
        MultiDex.install(this);
        PropertiesUtil.getInstance().init(this);
        ARouter.init(this);
        ARouter.openLog();
        // The "URL" meta-data entry, when present and non-empty, replaces the API base URL. When
        // it is missing or empty, UrlValueUtils is left unchanged.
        Constant.PROXY_SERVER_URL = SystemUtil.getMetaDataString(this,"URL");
        if(!TextUtils.isEmpty(Constant.PROXY_SERVER_URL)) {
            UrlValueUtils.setApiUrl(Constant.PROXY_SERVER_URL);
        }
    }

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
