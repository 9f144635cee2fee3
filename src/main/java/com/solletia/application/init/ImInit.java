/*
 * Does nothing when IMServiceUtil returns no service; otherwise it registers the custom attachment
 * parser and the revoke observer on each start, and asks the service for the YunXin login only
 * when a stored user with a non-empty access token exists.
 */
package com.solletia.application.init;

import android.text.TextUtils;

import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

/**
 * 云信 IM 初始化（application-hbh:ImInit）：注册自定义消息解析与撤回监听；已登录时用保存的云信账号登录，
 * 使消息中心与首页能取到未读数。Runs after UserInfoInit, so the stored user is known.
 */
public class ImInit extends SimpleAppInit {

    @Override
    public void onCreate() {
        super.onCreate();
        IIMService service = IMServiceUtil.getService();
        if (service == null) {
            return;
        }
        service.registerCustomAttachmentParser();
        service.registerMsgRevokeObserver(true);
        if (BaseApplication.mUserInfoVo != null && !TextUtils.isEmpty(BaseApplication.mUserInfoVo.getAccess_token())) {
            service.getAccidLoginYunXin();
        }
    }
}
