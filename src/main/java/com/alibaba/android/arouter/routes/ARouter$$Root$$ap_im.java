/*
 * Registers two groups, help and im, each mapped to its own group class; the order of the puts has
 * no effect on lookups by key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ap_im implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("help", ARouter$$Group$$help.class);
    routes.put("im", ARouter$$Group$$im.class);
  }
}
