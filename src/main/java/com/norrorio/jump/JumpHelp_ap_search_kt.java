package com.norrorio.jump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_search_kt implements IRouteGroup {
        @Override
        public void loadInto(Map<String, JumpCallback> map) {
            // Inside process, map means the link's query parameters, which shadow the registry map
            // given to loadInto.
            map.put("ciw://search", new JumpCallback() {
                @Override
                public void process(String url, Map<String, String> map) {
                    Postcard postcard = ARouter.getInstance().build("/search/SearchActivity");
                    // With a null parameter map, every extra and the flag step are skipped, but
                    // navigation still runs.
                    if(map != null) {
                        postcard.withString("search_hint_url", map.get("search_hint_url"));
                    }
                    if(map != null) {
                        // Keys are renamed here: industryId becomes industry_id, and keyword below
                        // becomes keywords, so both ends must change together.
                        postcard.withLong("industry_id", AParseUtils.parseLong(map.get("industryId")));
                    }
                    if(map != null) {
                        postcard.withString("keywords", map.get("keyword"));
                    }
                    if(map != null) {
                        postcard.withInt("first_tab", AParseUtils.parseInt(map.get("firstTab")));
                    }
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
                    return "/search/SearchActivity";
                }
            });
        }
    }
