/*
 * Starts system activities from a Context: the dialer with a number filled in, or a browser for a
 * link. Both return quietly on a null context or empty string, and show a toast when no activity
 * can handle the intent.
 */
package com.solletia.component.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 常用跳转
 */
public class IntentUtil {

    /**
     * 打开拨号盘并填入号码，不直接拨出，因此无需电话权限
     */
    public static void dial(Context context, String phone) {
        if (context == null || AbStringUtils.isNullOrEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AbToast.show("无法拨打电话");
        }
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void goBrowser(Context context, String url) {
        if (context == null || AbStringUtils.isNullOrEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AbToast.show("未找到可打开链接的浏览器");
        }
    }
}
