/*
 * Application entry that keeps a static reference to itself and sets up multidex and
 * PropertiesUtil. It registers ARouter route groups by hand before ARouter.init. It then points
 * the API base URL at the URL meta-data value when one is set.
 */
package com.yy.base;

import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.PropertiesUtil;
import com.yy.base.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends MultiDexApplication {

    /**
     * Set at the start of onCreate; getINSTANCE returns null before then.
     */
    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE=this;
        MultiDex.install(this);
        PropertiesUtil.getInstance().init(this);
        // No dex scan or build plugin finds the generated route classes here: the app's groups and
        // arouter-api's own group (its services) are added by hand, before init so that init finds
        // the interceptor service.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
        ARouter.openLog();
        Constant.PROXY_SERVER_URL = SystemUtil.getMetaDataString(this,"URL");
        // With no meta-data value, setApiUrl is not called and PROXY_SERVER_URL stays empty.
        if(!TextUtils.isEmpty(Constant.PROXY_SERVER_URL)) {
            UrlValueUtils.setApiUrl(Constant.PROXY_SERVER_URL);
        }
    }

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
