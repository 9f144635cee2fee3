/*
 * Adds four hbh_mv activity routes, each under an invitation path segment, to the route table
 * passed to loadInto. None declares parameters, so each passes null for the parameter map. The
 * entries differ only in path and target class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.invitation.withdrawal.ui.activity.TransactionDetailActivity;
import com.solletia.invitation.withdrawal.ui.activity.WithdrawalActivity;
import com.solletia.invitation.withdrawal.ui.activity.WithdrawalBusinessActivity;
import com.solletia.invitation.withdrawal.ui.activity.WithdrawalRecordActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_mv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is hbh_mv even though each path has a second invitation segment, so the
    // group, not that segment, decides where these routes are registered.
    atlas.put("/hbh_mv/invitation/TransactionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TransactionDetailActivity.class, "/hbh_mv/invitation/transactiondetailactivity", "hbh_mv", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_mv/invitation/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/hbh_mv/invitation/withdrawalactivity", "hbh_mv", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_mv/invitation/WithdrawalBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalBusinessActivity.class, "/hbh_mv/invitation/withdrawalbusinessactivity", "hbh_mv", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_mv/invitation/WithdrawalRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalRecordActivity.class, "/hbh_mv/invitation/withdrawalrecordactivity", "hbh_mv", null, -1, Integer.MIN_VALUE));
  }
}
