package com.norrorio.socialization.share.interfaces;

import android.app.Activity;

import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.model.ShareImageObject;

/**
 * Description  :新浪分享自定义的interface
 */
public interface ShareSinaCustomInterface extends ShareInterface {

    /**
     * 自定义分享.
     *
     * @param activity      the activity
     * @param channelType   the channel type
     * @param text          the text
     * @param imageObject   the image object
     * @param shareListener the share listener
     */
    void shareCustom(Activity activity, int channelType, String text, ShareImageObject imageObject, ShareListener shareListener);
}
