/*
 * Binds the MvService interface name to MvServiceImpl, stored with path /hbh_inv/MvServiceImpl in
 * group hbh_inv, so lookups by MvService reach this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.mv.serviceImpl.MvServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ap_mv implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solletia.componentservice.service.MvService", RouteMeta.build(RouteType.PROVIDER, MvServiceImpl.class, "/hbh_inv/MvServiceImpl", "hbh_inv", null, -1, Integer.MIN_VALUE));
  }
}
