/*
 * Registers the three screens of the works feature, editing, the works list and one work's detail,
 * under the "layout_module" group so ARouter can open them by path. The group is loaded through
 * the "layout_module" key of ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ja.eoito.activity.EditActivity;
import com.ja.eoito.activity.MyWorkActivity;
import com.ja.eoito.activity.WorkDetailActivity;

import java.util.Map;

public class ARouter$$Group$$layout_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/layout_module/edit_activity", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/layout_module/edit_activity", "layout_module", null, -1, -2147483648));
    atlas.put("/layout_module/my_work_activity", RouteMeta.build(RouteType.ACTIVITY, MyWorkActivity.class, "/layout_module/my_work_activity", "layout_module", null, -1, -2147483648));
    // WorkDetailActivity reads its "imgContent" extra straight from its intent; this route
    // declares no parameter types (null).
    atlas.put("/layout_module/work_detail_activity", RouteMeta.build(RouteType.ACTIVITY, WorkDetailActivity.class, "/layout_module/work_detail_activity", "layout_module", null, -1, -2147483648));
  }
}
