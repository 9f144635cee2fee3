/*
 * Adds the two activities of the hbh_scan group to the caller's route table. Both paths carry an
 * extra /scan segment under the group prefix, and only the result page declares an argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.scan.ScanCodeActivity;
import com.solletia.scan.ScanningResultActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hbh_scan/scan/ScanCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/hbh_scan/scan/scancodeactivity", "hbh_scan", null, -1, Integer.MIN_VALUE));
    // KEY_SCANNING_RESULT has type code 8, so it is typed as a String.
    atlas.put("/hbh_scan/scan/ScanningResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanningResultActivity.class, "/hbh_scan/scan/scanningresultactivity", "hbh_scan", new java.util.HashMap<String, Integer>(){{put("KEY_SCANNING_RESULT", 8); }}, -1, Integer.MIN_VALUE));
  }
}
