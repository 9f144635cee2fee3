/*
 * Maps the oss group to its group class; this is the group that the OssServiceImpl provider entry
 * names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$platform_service_oss implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("oss", ARouter$$Group$$oss.class);
  }
}
