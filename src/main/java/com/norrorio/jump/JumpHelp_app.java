package com.norrorio.jump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_app implements IRouteGroup {
        @Override
        public void loadInto(Map<String, JumpCallback> map) {
            map.put("ciw://recommend/product/list", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/hbh_app/RecommendGoodsActivity");
                    if(map != null) {
                        // AParseUtils converts needLogin from its string form. With a null
                        // parameter map the extra is not set at all, and navigation proceeds
                        // without it.
                        postcard.withInt("needLogin", AParseUtils.parseInt(map.get("needLogin")));
                    }
                    // Putting the constant first means a missing launchMode does not throw. Only
                    // the exact value singleTask adds the flag value; otherwise the postcard keeps
                    // its default flags.
                    if(map != null && "singleTask".equals(map.get("launchMode"))) {
                        postcard.withFlags(872415232);
                    }
                    postcard.navigation();
                }

                // Reports the same route that build targets, so the two literals must be kept
                // identical.
                @Override
                public String getInPath() {
                    return "/hbh_app/RecommendGoodsActivity";
                }
            });
            // Same shape as the recommend handler; only the link and the route differ.
            map.put("ciw://setting", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/hbh_app/mine/SettingActivity");
                    if(map != null) {
                        postcard.withInt("needLogin", AParseUtils.parseInt(map.get("needLogin")));
                    }
                    if(map != null && "singleTask".equals(map.get("launchMode"))) {
                        postcard.withFlags(872415232);
                    }
                    postcard.navigation();
                }

                @Override
                public String getInPath() {
                    return "/hbh_app/mine/SettingActivity";
                }
            });
            map.put("ciw://my/address", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/hbh_app/mine/ShippingAddressActivity");
                    if(map != null) {
                        postcard.withInt("needLogin", AParseUtils.parseInt(map.get("needLogin")));
                    }
                    // This write comes after the parsed value and replaces the needLogin extra.
                    // The shipping-address screen therefore receives 1 whatever the link says,
                    // even when the parameter map is null.
                    postcard.withInt("needLogin", 1);
                    if(map != null && "singleTask".equals(map.get("launchMode"))) {
                        postcard.withFlags(872415232);
                    }
                    postcard.navigation();
                }

                @Override
                public String getInPath() {
                    return "/hbh_app/mine/ShippingAddressActivity";
                }
            });
            // Registered under its own key. A later put with an identical key would replace the
            // earlier handler in the map.
            map.put("ciw://setting/special", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/hbh_app/mine/HideSettingActivity");
                    if(map != null) {
                        postcard.withInt("needLogin", AParseUtils.parseInt(map.get("needLogin")));
                    }
                    if(map != null && "singleTask".equals(map.get("launchMode"))) {
                        postcard.withFlags(872415232);
                    }
                    postcard.navigation();
                }

                @Override
                public String getInPath() {
                    return "/hbh_app/mine/HideSettingActivity";
                }
            });
            map.put("ciw://feedback", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/hbh_app/mine/FeedbackActivity");
                    if(map != null) {
                        postcard.withInt("needLogin", AParseUtils.parseInt(map.get("needLogin")));
                    }
                    // As with the address link, the constant 1 overrides any parsed needLogin, so
                    // the feedback screen always receives 1.
                    postcard.withInt("needLogin", 1);
                    if(map != null && "singleTask".equals(map.get("launchMode"))) {
                        postcard.withFlags(872415232);
                    }
                    postcard.navigation();
                }

                @Override
                public String getInPath() {
                    return "/hbh_app/mine/FeedbackActivity";
                }
            });
        }
    }
