/*
 * Registers two groups, hbh_inv and hbh_mv, each mapped to a separate group class in the map the
 * caller passes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_mv implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_inv", ARouter$$Group$$hbh_inv.class);
    routes.put("hbh_mv", ARouter$$Group$$hbh_mv.class);
  }
}
