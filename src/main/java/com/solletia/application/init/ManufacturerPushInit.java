/*
 * Registers a JHMixPushMessageHandler with NIMPushClient once SimpleAppInit's own onCreate has
 * run; nothing else is configured here.
 */
package com.solletia.application.init;

import com.netease.nimlib.sdk.NIMPushClient;
import com.solletia.push.mixpush.JHMixPushMessageHandler;
import com.sankuai.erp.component.appinit.api.SimpleAppInit;

/**
 * 厂商推送初始化（application-hbh:ManufacturerPushInit）：云信初始化之后，注册厂商通道通知点击的处理。
 */
public class ManufacturerPushInit extends SimpleAppInit {

    @Override
    public void onCreate() {
        super.onCreate();
        NIMPushClient.registerMixPushMessageHandler(new JHMixPushMessageHandler());
    }
}
