package com.norrorio.jump;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.annotation.callback.JumpCallback;
import com.norrorio.lib.jump.api.template.IRouteGroup;
import com.norrorio.lib.utils.AParseUtils;

import java.util.Map;

public class JumpHelp_ap_messagecenter implements IRouteGroup {

	@Override
	public void loadInto(Map<String, JumpCallback> map) {

		map.put("ciw://my/message/detail", new JumpCallback() {

			@Override
			public void process(String str, Map<String, String> param) {
				// This route has no required-key guard, so it navigates even when param is null.
				Postcard postcard = ARouter.getInstance().build("/messageInfo/messageListActivity");
				if (param != null){
					// ncateId is passed as a string and not parsed. When it is missing, the extra
					// is null.
					postcard.withString("ncate_id", param.get("ncateId"));
				}
				if (param != null){
					postcard.withString("ncate_title", param.get("title"));
				}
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
				return "/messageInfo/messageListActivity";
			}
		});
	}
}
