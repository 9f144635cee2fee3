/*
 * Registers MarryServiceImpl as the provider found under the CommonService interface name, so a
 * lookup for CommonService yields this class. The route's path and group are hbh_wedding_fashion.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.marriage.serviceImpl.MarryServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ap_marriage implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solletia.componentservice.service.CommonService", RouteMeta.build(RouteType.PROVIDER, MarryServiceImpl.class, "/hbh_wedding_fashion/MarryServiceImpl", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
  }
}
