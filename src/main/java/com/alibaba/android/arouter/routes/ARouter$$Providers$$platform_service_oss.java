/*
 * Registers one provider entry so the router can find OssServiceImpl by the given class-name key,
 * along with its path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.lib.oss.service.OssServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$platform_service_oss implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group oss matches both the path's first segment and the key the oss root registers.
    providers.put("com.solletia.lib.oss.service.OssServiceImpl", RouteMeta.build(RouteType.PROVIDER, OssServiceImpl.class, "/oss/OssServiceImpl", "oss", null, -1, Integer.MIN_VALUE));
  }
}
