package com.norrorio.jump;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_hbh_wedding_tools_kt implements IRouteGroup {

    @Override
    public void loadInto(Map<String, JumpCallback> map) {
        JumpCallback temp;
        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_wedding_tools/UserCaseDetailActivity");
                if (params != null) {
                    // The wucId parameter is passed through under its own name as a string; if the
                    // key is absent, params.get yields null and that null is what gets passed on.
                    pCard.withString("wucId", params.get("wucId"));
                }
                if (params != null) {
                    // needLogin arrives as text and goes through AParseUtils.parseInt so it is
                    // stored as an int extra, not a string.
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                // Only the exact value singleTask adds the flags: CLEAR_TOP with SINGLE_TOP reuses
                // an instance of the activity already in the task and drops those above it, and
                // NEW_TASK lets the start come from a context that is not an activity.
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // With params null the route is still opened, just without extras or flags.
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_wedding_tools/UserCaseDetailActivity";
            }
        };
        // A later put under this same address would replace this handler in the map.
        map.put("ciw://tools/case/detail", temp);

        temp = new JumpCallback() {

            @Override
            public void process(String uri, Map<String, String> params) {
                Postcard pCard = ARouter.getInstance().build("/hbh_wedding_tools/UserCaseListActivity");
                if (params != null) {
                    // The parameter topWucIds is renamed to the extra key USER_CASE_TOP_WUCID_KEY,
                    // so the receiving screen must read it under that name.
                    pCard.withString("USER_CASE_TOP_WUCID_KEY", params.get("topWucIds"));
                }
                if (params != null) {
                    pCard.withInt("needLogin", AParseUtils.parseInt(params.get("needLogin")));
                }
                if (params != null && "singleTask".equals(params.get("launchMode"))) {
                    pCard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                pCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_wedding_tools/UserCaseListActivity";
            }
        };
        map.put("ciw://tools/case/list", temp);
    }
}
