/*
 * Adds the four user case pages of the hbh_wedding_tools group to the caller's route table. Each
 * entry is keyed by its mixed-case path and declares the argument keys its page reads. Three of
 * them share the wucId key, each time typed as a String (8), so one value can be passed to any of
 * those three routes under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.weddingingtools.ui.activity.UserCaseDetailActivity;
import com.solletia.weddingingtools.ui.activity.UserCaseExpenseDetailsActivity;
import com.solletia.weddingingtools.ui.activity.UserCaseListActivity;
import com.solletia.weddingingtools.ui.activity.UserCasePhotoListActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_wedding_tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hbh_wedding_tools/UserCaseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, UserCaseDetailActivity.class, "/hbh_wedding_tools/usercasedetailactivity", "hbh_wedding_tools", new java.util.HashMap<String, Integer>(){{put("wucId", 8); }}, -1, Integer.MIN_VALUE));
    // The expense details page declares cost and wucId as Strings (8) and data as Serializable
    // (9). The order in which the keys are put into the HashMap carries no meaning.
    atlas.put("/hbh_wedding_tools/UserCaseExpenseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UserCaseExpenseDetailsActivity.class, "/hbh_wedding_tools/usercaseexpensedetailsactivity", "hbh_wedding_tools", new java.util.HashMap<String, Integer>(){{put("cost", 8); put("wucId", 8); put("data", 9); }}, -1, Integer.MIN_VALUE));
    // The list page declares only USER_CASE_TOP_WUCID_KEY, a different key name from wucId.
    atlas.put("/hbh_wedding_tools/UserCaseListActivity", RouteMeta.build(RouteType.ACTIVITY, UserCaseListActivity.class, "/hbh_wedding_tools/usercaselistactivity", "hbh_wedding_tools", new java.util.HashMap<String, Integer>(){{put("USER_CASE_TOP_WUCID_KEY", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_tools/UserCasePhotoListActivity", RouteMeta.build(RouteType.ACTIVITY, UserCasePhotoListActivity.class, "/hbh_wedding_tools/usercasephotolistactivity", "hbh_wedding_tools", new java.util.HashMap<String, Integer>(){{put("wucId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
