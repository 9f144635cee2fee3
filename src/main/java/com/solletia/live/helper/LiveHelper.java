/*
 * Registers the live-streaming SDK licence by passing the configured licence URL and key to the
 * TXLiveBase singleton, then logs that it finished.
 */
package com.solletia.live.helper;

import android.content.Context;

import com.solletia.live.constants.LiveConfig;
import com.tencent.rtmp.TXLiveBase;

import timber.log.Timber;

public class LiveHelper {

    /**
     * 初始化直播sdk
     * @param liveConfig
     */
    public static void init(Context context,LiveConfig liveConfig) {
        TXLiveBase.getInstance().setLicence(context, liveConfig.getLicenceURL(), liveConfig.getLicenceKey());
        Timber.d("init: 直播sdk 授权完成");
    }
}
