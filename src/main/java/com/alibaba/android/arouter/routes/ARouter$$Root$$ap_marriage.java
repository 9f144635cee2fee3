/*
 * Maps the group name hbh_wedding_fashion to its group class in the caller's map, replacing any
 * entry already stored under that name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_marriage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_wedding_fashion", ARouter$$Group$$hbh_wedding_fashion.class);
  }
}
