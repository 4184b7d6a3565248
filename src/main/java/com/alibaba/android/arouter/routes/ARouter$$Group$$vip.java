/*
 * Registers the VIP page and the payment web page under the "vip" group of ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.miriria.module_vip.activity.PayWebActivity;
import com.miriria.module_vip.activity.VipActivity;

import java.util.Map;

public class ARouter$$Group$$vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/vip/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/vip/vip", "vip", null, -1, -2147483648));
    // PayWebActivity's url is filled by PayWebActivity$$ARouter$$Autowired from ROUTER_PARAM_URL,
    // yet this route declares no parameter types.
    atlas.put("/vip/webpay", RouteMeta.build(RouteType.ACTIVITY, PayWebActivity.class, "/vip/webpay", "vip", null, -1, -2147483648));
  }
}
