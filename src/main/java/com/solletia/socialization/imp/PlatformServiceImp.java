/*
 * Reads the WeChat app id from the manifest meta-data at startup and registers the app with the
 * WeChat SDK through IWXAPI. If there is no id, it logs an error and does nothing else.
 */
package com.solletia.socialization.imp;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solletia.componentservice.service.PlatformService;
import com.norrorio.socialization.log.Logger;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 第三方平台初始化：启动时把应用注册到微信（分享、登录、支付前需要注册）。
 * 平台 app id 取自 manifest 的 meta-data（与 ShareUtil 相同的键）。
 */
public class PlatformServiceImp implements PlatformService {

    private static final String META_WECHAT_APP_ID = "WECHAT_APP_ID";

    @Override
    public void initPlatform(Application application) {
        String wechatAppId = metaData(application, META_WECHAT_APP_ID);
        if (TextUtils.isEmpty(wechatAppId)) {
            Logger.e("initPlatform: no " + META_WECHAT_APP_ID + " in manifest meta-data");
            return;
        }
        // The registration result is only logged, so a false return does not stop startup.
        IWXAPI api = WXAPIFactory.createWXAPI(application.getApplicationContext(), wechatAppId, true);
        boolean registered = api.registerApp(wechatAppId);
        Logger.i("initPlatform: wechat registered " + registered);
    }

    private static String metaData(Application application, String key) {
        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(
                    application.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf also handles meta-data that the manifest parsed as a number. A
            // missing bundle, key or package each give "", which initPlatform treats as no id.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
