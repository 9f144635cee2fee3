/*
 * Registers seven group names into the shared root map, each mapped to the group class that holds
 * its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_bbs implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each put replaces any earlier entry with the same name in the map.
    routes.put("ask", ARouter$$Group$$ask.class);
    routes.put("bbs", ARouter$$Group$$bbs.class);
    routes.put("edit", ARouter$$Group$$edit.class);
    routes.put("strategy", ARouter$$Group$$strategy.class);
    routes.put("subject", ARouter$$Group$$subject.class);
    routes.put("topic", ARouter$$Group$$topic.class);
    routes.put("vest", ARouter$$Group$$vest.class);
  }
}
