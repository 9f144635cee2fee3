package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers its groups; a later module putting the same key replaces this entry.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_app", ARouter$$Group$$hbh_app.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("app", ARouter$$Group$$app.class);
  }
}
