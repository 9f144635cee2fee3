/*
 * Adds the single travel-photography activity to the atlas under the "channel" group, declaring
 * one injectable argument for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.mall.channel.travel.ui.activity.TravelPhotographyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$channel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both key and path end in ".java", so a caller's path must include that suffix to match;
    // "industryId" is paired with the type code used for injection.
    atlas.put("/channel/travelphotography/TravelPhotographyActivity.java", RouteMeta.build(RouteType.ACTIVITY, TravelPhotographyActivity.class, "/channel/travelphotography/travelphotographyactivity.java", "channel", new HashMap<String, Integer>() {{put("industryId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
