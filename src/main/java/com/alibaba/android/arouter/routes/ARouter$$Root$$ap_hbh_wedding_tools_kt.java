/*
 * Puts the hbh_wedding_tools group name and its group class into the caller's map, replacing any
 * entry already under that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_hbh_wedding_tools_kt implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_wedding_tools", ARouter$$Group$$hbh_wedding_tools.class);
  }
}
