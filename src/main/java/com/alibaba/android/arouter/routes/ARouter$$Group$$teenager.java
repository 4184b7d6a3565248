/*
 * Registers two teenager-mode activities, one for closing and one for quitting, under the
 * "teenager" group listed in ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;

import java.util.Map;

public class ARouter$$Group$$teenager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both paths are lower case and distinct, so neither put replaces the other.
    atlas.put("/teenager/closeteenager", RouteMeta.build(RouteType.ACTIVITY, CloseTeenagerActivity.class, "/teenager/closeteenager", "teenager", null, -1, -2147483648));
    atlas.put("/teenager/quitteenager", RouteMeta.build(RouteType.ACTIVITY, QuitTeenagerActivity.class, "/teenager/quitteenager", "teenager", null, -1, -2147483648));
  }
}
