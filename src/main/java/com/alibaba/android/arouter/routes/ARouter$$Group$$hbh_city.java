/*
 * Registers the single hbh_city route, the city selection screen, into the router's path map when
 * the router calls loadInto for this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.city.ui.activity.NewCitySelectListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hbh_city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Two extras are declared: ke_from_source with code 8, and KEY_TYPE with code 3, the same code
    // KEY_TYPE has in hbh_app.
    atlas.put("/hbh_city/NewCitySelectListActivity", RouteMeta.build(RouteType.ACTIVITY, NewCitySelectListActivity.class, "/hbh_city/newcityselectlistactivity", "hbh_city", new HashMap<String, Integer>() {{put("ke_from_source", 8); put("KEY_TYPE", 3); }}, -1, -2147483648));
  }
}
