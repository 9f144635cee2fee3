/*
 * Adds the two hbh_loading activity routes to the supplied route table. Neither declares
 * parameters, so both pass null in place of a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.welcome.AdvertisingActivity;
import com.solletia.welcome.LoadingActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_loading implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries pass -1 and Integer.MIN_VALUE as the last two arguments, the same values every
    // route in these groups passes.
    atlas.put("/hbh_loading/AdvertisingActivity", RouteMeta.build(RouteType.ACTIVITY, AdvertisingActivity.class, "/hbh_loading/advertisingactivity", "hbh_loading", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_loading/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/hbh_loading/loadingactivity", "hbh_loading", null, -1, Integer.MIN_VALUE));
  }
}
