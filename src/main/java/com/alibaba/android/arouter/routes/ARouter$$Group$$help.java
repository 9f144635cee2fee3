/*
 * Registers a single PROVIDER route, /help/IMServiceImpl, in the caller's route table. The service
 * class comes from the im package, but its path and group name are help, not im.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.im.serviceImpl.IMServiceImpl;

import java.util.Map;

public class ARouter$$Group$$help implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/help/IMServiceImpl", RouteMeta.build(RouteType.PROVIDER, IMServiceImpl.class, "/help/imserviceimpl", "help", null, -1, Integer.MIN_VALUE));
  }
}
