/*
 * Registers the login, protocol and sex routes of the "module_login_register" group. The group
 * follows the path's first segment, not the class's package: the login path leads to LoginActivity
 * of com.yy.tool, the other two to module_login_register activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miriria.module_login_register.activity.ProtocolActivity;
import com.miriria.module_login_register.activity.SexActivity;
import com.yy.tool.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$module_login_register implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_login_register/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/module_login_register/login", "module_login_register", null, -1, -2147483648));
    // ProtocolActivity reads its PROTOCOL_TYPE extra itself, with 2 when absent.
    atlas.put("/module_login_register/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/module_login_register/protocol", "module_login_register", null, -1, -2147483648));
    // SexActivity reads its "phone" and "code" extras itself.
    atlas.put("/module_login_register/sex", RouteMeta.build(RouteType.ACTIVITY, SexActivity.class, "/module_login_register/sex", "module_login_register", null, -1, -2147483648));
  }
}
