/*
 * Registers the four activities of the "app" group into the map ARouter passes in, each keyed by
 * its full path. ARouter finds this class through the "app" key of ARouter$$Root$$app and calls
 * loadInto the first time a path of this group is needed; a put with a path already in the map
 * replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.SettingActivity;
import com.yy.tool.activity.SysMsgActivity;
import com.yy.tool.activity.TermsActivity;

import java.util.Map;

/**
 * Routes of the "app" group (what ARouter's compiler would generate from the @Route paths).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each group string equals the path's first segment and the Root key; null declares no
    // parameter types, and the last two arguments are the same in every route of this program.
    atlas.put("/app/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feed_back", "app", null, -1, -2147483648));
    atlas.put("/app/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting_activity", "app", null, -1, -2147483648));
    atlas.put("/app/sys_msg_activity", RouteMeta.build(RouteType.ACTIVITY, SysMsgActivity.class, "/app/sys_msg_activity", "app", null, -1, -2147483648));
    atlas.put("/app/terms_activity", RouteMeta.build(RouteType.ACTIVITY, TermsActivity.class, "/app/terms_activity", "app", null, -1, -2147483648));
  }
}
