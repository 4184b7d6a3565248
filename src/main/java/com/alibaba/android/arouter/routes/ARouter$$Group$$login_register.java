/*
 * Registers VerifyPhoneActivity as the only route of the "login_register" group, a group separate
 * from "module_login_register" although both hold activities of the same package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miriria.module_login_register.activity.VerifyPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_register/verifyPhone", RouteMeta.build(RouteType.ACTIVITY, VerifyPhoneActivity.class, "/login_register/verifyPhone", "login_register", null, -1, -2147483648));
  }
}
