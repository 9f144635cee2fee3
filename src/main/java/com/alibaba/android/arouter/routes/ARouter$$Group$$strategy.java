/*
 * Adds the "strategy" group's two activity routes, whose keys have two path segments after the
 * group name, for example /strategy/list/StrategyListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.strategy.list.StrategyListActivity;
import com.solletia.bbs.strategy.programa.ProgramaListActivity;

import java.util.Map;

public class ARouter$$Group$$strategy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means this route declares no typed extras. The last two arguments, -1
    // and Integer.MIN_VALUE, are the priority and extra values, as in the other groups.
    atlas.put("/strategy/list/StrategyListActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyListActivity.class, "/strategy/list/strategylistactivity", "strategy", null, -1, Integer.MIN_VALUE));
    atlas.put("/strategy/programa/ProgramaListActivity", RouteMeta.build(RouteType.ACTIVITY, ProgramaListActivity.class, "/strategy/programa/programalistactivity", "strategy", null, -1, Integer.MIN_VALUE));
  }
}
