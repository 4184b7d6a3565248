/*
 * Registers the single "editinformation" route, to GG_EditInformationActivity, for ARouter to load
 * through the "editinformation" key of ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.editinformation.activity.GG_EditInformationActivity;

import java.util.Map;

public class ARouter$$Group$$editinformation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group both use the segment "editinformation".
    atlas.put("/editinformation/editPersonInfo", RouteMeta.build(RouteType.ACTIVITY, GG_EditInformationActivity.class, "/editinformation/editPersonInfo", "editinformation", null, -1, -2147483648));
  }
}
