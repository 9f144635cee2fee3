package com.norrorio.jump;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_order implements IRouteGroup {
    @Override
    public void loadInto(Map<String, JumpCallback> jumpMap) {
        // The keys carry no path segments after the scheme, unlike the slash-separated keys in the
        // other groups.
        jumpMap.put("ciw://order-refund-details", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/order/RefundDetailsActivity");
                if (param != null) {
                    // order_id is copied as is, with no numeric parsing, so any string the link
                    // carries reaches the activity unchanged.
                    mPostCard.withString("order_id", param.get("order_id"));
                }
                if (param != null) {
                    mPostCard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
                }
                // Only the exact, case-sensitive value singleTask sets the flags, which reuse an
                // existing instance of the screen in its task and clear the activities above it.
                if (param != null && "singleTask".equals(param.get("launchMode"))) {
                    mPostCard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                mPostCard.navigation();
            }

            @Override
            public String getInPath() {
                return "/order/RefundDetailsActivity";
            }
        });

        jumpMap.put("ciw://order-apply-refund", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/order/ApplyForRefundActivity");
                if (param != null) {
                    mPostCard.withString("order_id", param.get("order_id"));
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
                // Has to match the path given to build in process.
                return "/order/ApplyForRefundActivity";
            }
        });

        jumpMap.put("ciw://order-detail", new JumpCallback() {
            @Override
            public void process(String url, Map<String, String> param) {
                Postcard mPostCard = ARouter.getInstance().build("/order/OrderDetailActivity");
                if (param != null) {
                    mPostCard.withString("order_id", param.get("order_id"));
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
                return "/order/OrderDetailActivity";
            }
        });
    }
}
