/*
 * Registers hbh_publisher, the same group named in the PublisherServiceImpl provider entry, mapped
 * to its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$galvelia implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hbh_publisher", ARouter$$Group$$hbh_publisher.class);
  }
}
