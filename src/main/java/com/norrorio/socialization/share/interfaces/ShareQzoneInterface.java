package com.norrorio.socialization.share.interfaces;

import android.app.Activity;

import com.norrorio.socialization.share.model.ShareImageObject;

/**
 * Description  :QQ好友推荐内容到空间.
 */
public interface ShareQzoneInterface extends ShareInterface {
    /**
     * 推荐内容到空间.
     *
     * @param activity    the activity
     * @param channelType the channel type
     * @param imageObject the image object
     * @param targetUrl   the target url
     */
    void shareTalkAbout(Activity activity, int channelType, ShareImageObject imageObject, String targetUrl);

}
