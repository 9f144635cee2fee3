/*
 * Registers one provider route in the "oss" group: loadInto maps the key /oss/OssServiceImpl to
 * OssServiceImpl, so the router can find that class by this path once the group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.lib.oss.service.OssServiceImpl;

import java.util.Map;

public class ARouter$$Group$$oss implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oss/OssServiceImpl", RouteMeta.build(RouteType.PROVIDER, OssServiceImpl.class, "/oss/ossserviceimpl", "oss", null, -1, Integer.MIN_VALUE));
  }
}
