/*
 * Registers PlayVideoActivity under the "video" group, the only route in these groups that
 * declares parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vd.video.activity.PlayVideoActivity;

import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The three parameter names share type code 8; the map is an anonymous HashMap subclass filled
    // in its initializer.
    atlas.put("/video/play_video_activity", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/video/play_video_activity", "video", new java.util.HashMap<String, Integer>(){{put("videoImg", 8); put("title", 8); put("videoUrl", 8); }}, -1, -2147483648));
  }
}
