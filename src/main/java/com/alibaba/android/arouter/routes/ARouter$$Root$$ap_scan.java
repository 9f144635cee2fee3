/*
 * Maps the hbh_scan group name to its group class, while this module's provider group adds
 * nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_scan implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_scan", ARouter$$Group$$hbh_scan.class);
  }
}
