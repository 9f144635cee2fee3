/*
 * Binds the LoginService interface name to LoginServiceImpl, so asking for LoginService by type
 * returns this implementation. Its path, /hbh_login/LoginService, names the interface, not the
 * Impl class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.loginv2.servicelmpl.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$ap_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.solletia.componentservice.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/hbh_login/LoginService", "hbh_login", null, -1, Integer.MIN_VALUE));
  }
}
