package com.norrorio.jump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_mine implements IRouteGroup {

	@Override
	public void loadInto(Map<String, JumpCallback> map) {

		map.put("ciw://content/browse/records", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// There is no guard, so the screen opens even with a null param. In that case
				// needLogin and the flags are both skipped.
				Postcard postcard = ARouter.getInstance().build("/mine/RecentBrowseActivity");
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			@Override
			public String getInPath() {
				return "/mine/RecentBrowseActivity";
			}
		});

		map.put("ciw://my/collect", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				Postcard postcard = ARouter.getInstance().build("/mine/MyCollectionActivity");
				if (param != null){
					// Unlike the marriage routes, which read "type", this screen's tab comes from
					// the "tabIndex" query value, sent as an int under KEY_TAB_INDEX.
					postcard.withInt("KEY_TAB_INDEX", AParseUtils.parseInt(param.get("tabIndex")));
				}
				if (param != null){
					postcard.withInt("needLogin", AParseUtils.parseInt(param.get("needLogin")));
				}
				if (param != null && "singleTask".equals(param.get("launchMode"))){
					postcard.withFlags(872415232);
				}
				postcard.navigation();
			}

			// Keep this in step with the build path in process just above.
			@Override
			public String getInPath() {
				return "/mine/MyCollectionActivity";
			}
		});
	}
}
