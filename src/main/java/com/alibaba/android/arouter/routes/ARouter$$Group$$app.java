/*
 * Registers the app group's single route, which maps the path "/app/common/SearchBeforeActivity"
 * to an activity route for SearchBeforeActivity in group "app".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.common.search.searchbefore.SearchBeforeActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's mixed case, while the path stored in the RouteMeta is its
    // lowercase form.
    atlas.put("/app/common/SearchBeforeActivity", RouteMeta.build(RouteType.ACTIVITY, SearchBeforeActivity.class, "/app/common/searchbeforeactivity", "app", null, -1, -2147483648));
  }
}
