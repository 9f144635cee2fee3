/*
 * Adds one provider entry keyed by the publisher service interface name, pointing at
 * PublisherServiceImpl with its route path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.publisher.service.PublisherServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$galvelia implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Group hbh_publisher matches the path's first segment and the key the galvelia root
    // registers.
    providers.put("com.solletia.publisher.service.PublisherService", RouteMeta.build(RouteType.PROVIDER, PublisherServiceImpl.class, "/hbh_publisher/PublisherServiceImpl", "hbh_publisher", null, -1, Integer.MIN_VALUE));
  }
}
