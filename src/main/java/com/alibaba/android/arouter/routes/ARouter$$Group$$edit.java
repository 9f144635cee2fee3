/*
 * Registers the post and question editor activities in the "edit" group by putting one route per
 * editor into the atlas map during loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.edit.BbsQuestionEditActivity;
import com.solletia.bbs.edit.editactivity.BbsEditActivity;

import java.util.Map;

public class ARouter$$Group$$edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/edit/BbsEditActivity", RouteMeta.build(RouteType.ACTIVITY, BbsEditActivity.class, "/edit/bbseditactivity", "edit", null, -1, Integer.MIN_VALUE));
    // Neither editor declares injectable arguments, so both pass null params and keep the -1
    // priority.
    atlas.put("/edit/BbsQuestionEditActivity", RouteMeta.build(RouteType.ACTIVITY, BbsQuestionEditActivity.class, "/edit/bbsquestioneditactivity", "edit", null, -1, Integer.MIN_VALUE));
  }
}
