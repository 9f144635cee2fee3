/*
 * Registers three activity routes for the "subject" group, none with typed parameters. Each key is
 * /subject/ followed by the class's simple name, and the stored path is that key in lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.bbs.subject.detail.SubjectDetailActivity;
import com.solletia.bbs.subject.list.SubjectListActivity;
import com.solletia.bbs.zt.ZTListActivity;

import java.util.Map;

public class ARouter$$Group$$subject implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/subject/SubjectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectDetailActivity.class, "/subject/subjectdetailactivity", "subject", null, -1, Integer.MIN_VALUE));
    atlas.put("/subject/SubjectListActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectListActivity.class, "/subject/subjectlistactivity", "subject", null, -1, Integer.MIN_VALUE));
    // ZTListActivity is imported from bbs.zt, outside bbs.subject. It still lands in the subject
    // group, because the key and the group argument decide that, not the class's package.
    atlas.put("/subject/ZTListActivity", RouteMeta.build(RouteType.ACTIVITY, ZTListActivity.class, "/subject/ztlistactivity", "subject", null, -1, Integer.MIN_VALUE));
  }
}
