/*
 * Lets the router resolve PhotoPickerService to PhotoPickerServiceImpl when a caller asks for the
 * service by type rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solletia.album.serviceImpl.PhotoPickerServiceImpl;

import java.util.Map;

/**
 * Registers this module's one provider, PhotoPickerServiceImpl, by its interface's full name.
 */
public class ARouter$$Providers$$ap_album implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group use hbh_album, which differs from the ap_album suffix of this class's
    // name.
    providers.put("com.solletia.componentservice.service.PhotoPickerService", RouteMeta.build(RouteType.PROVIDER, PhotoPickerServiceImpl.class, "/hbh_album/PhotoPickerServiceImpl", "hbh_album", null, -1, Integer.MIN_VALUE));
  }
}
