/*
 * Registers two publisher deep links. Each builds an ARouter Postcard for a /hbh_publisher
 * activity, copies string parameters into extras, then calls navigation(). Both routes read
 * needLogin and launchMode in the same way as the other jump groups, and neither forces needLogin.
 */
package com.norrorio.jump;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_galvelia implements IRouteGroup {
    @Override
    public void loadInto(Map<String, JumpCallback> jumpMap) {
        // nodeId and noteId are two separate parameters that go into two differently named extras,
        // so the link has to spell each one exactly.
        jumpMap.put("ciw://publisher/entry", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_publisher/MediaPostActivity");
                if (param != null) {
                    // Both ids are passed as raw strings, so a missing parameter puts a null
                    // String extra rather than skipping it.
                    mPostCard.withString("update_node_id_key", param.get("nodeId"));
                }
                if (param != null) {
                    mPostCard.withString("PUBLISHER_NOTE_ID_KEY", param.get("noteId"));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_publisher/MediaPostActivity";
            }
        });

        jumpMap.put("ciw://publisher/order/select", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/hbh_publisher/StoreAndProductListActivity");
                if (param != null) {
                    // The activities parameter becomes the key_is_from_activity_key extra as a
                    // plain string. It is not parsed into a boolean, so the activity receives the
                    // literal text.
                    mPostCard.withString("key_is_from_activity_key", param.get("activities"));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // Navigation happens only after every extra and flag has been set.
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/hbh_publisher/StoreAndProductListActivity";
            }
        });
    }
}
