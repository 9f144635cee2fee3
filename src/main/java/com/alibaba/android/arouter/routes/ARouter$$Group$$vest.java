/*
 * Adds a single activity route, /vest/VestListActivity, to the map passed in for the "vest" group,
 * with no typed parameters, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.vest.VestListActivity;

import java.util.Map;

public class ARouter$$Group$$vest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/vest/VestListActivity", RouteMeta.build(RouteType.ACTIVITY, VestListActivity.class, "/vest/vestlistactivity", "vest", null, -1, Integer.MIN_VALUE));
  }
}
