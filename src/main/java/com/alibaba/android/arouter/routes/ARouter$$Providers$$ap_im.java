/*
 * Maps the IIMService interface name to IMServiceImpl, so a lookup by that interface finds it. The
 * route's path and group use help rather than im, matching neither the class name nor its package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.im.serviceImpl.IMServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ap_im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solletia.componentservice.base.im.IIMService", RouteMeta.build(RouteType.PROVIDER, IMServiceImpl.class, "/help/IMServiceImpl", "help", null, -1, Integer.MIN_VALUE));
  }
}
