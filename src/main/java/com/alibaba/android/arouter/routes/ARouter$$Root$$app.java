/*
 * Maps each of the nine group names to its group class, so ARouter can choose the class to load
 * from a path's first segment. Only classes are stored here; no route is loaded until a group is
 * first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("editinformation", ARouter$$Group$$editinformation.class);
    routes.put("layout_module", ARouter$$Group$$layout_module.class);
    routes.put("login_register", ARouter$$Group$$login_register.class);
    // "login_register" and "module_login_register" are separate keys and load separate classes.
    routes.put("module_login_register", ARouter$$Group$$module_login_register.class);
    routes.put("teenager", ARouter$$Group$$teenager.class);
    routes.put("video", ARouter$$Group$$video.class);
    routes.put("vip", ARouter$$Group$$vip.class);
  }
}
