package com.norrorio.socialization.share.interfaces;

import android.app.Activity;
import android.content.Context;

import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareImageObject;

/**
 * Description  :分享的基本功能, one implementation per platform.
 */
public interface ShareInterface {

    /**
     * Whether the platform app is installed.
     */
    boolean isInstalled(Context context);

    /**
     * 分享文字.
     */
    void shareText(Activity activity, int platform, String text, ShareListener listener);

    /**
     * 分享图片.
     */
    void shareImage(Activity activity, int platform, ShareImageObject imageObject, ShareListener listener);

    /**
     * 分享网页.
     */
    void shareWeb(Activity activity, int platform, String title, String description, String targetUrl,
                  ShareImageObject imageObject, ShareListener listener);
}
