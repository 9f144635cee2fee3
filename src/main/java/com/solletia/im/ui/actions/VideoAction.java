/*
 * On click, shows a ChooseVideoDialog bound to the activity, which handles what follows.
 */
package com.solletia.im.ui.actions;

import android.app.Activity;

import com.solletia.im.R;
import com.solletia.im.ui.dialog.ChooseVideoDialog;

public class VideoAction extends BaseAction {
    private Activity mActivity;

    public VideoAction(Activity activity) {
        super(R.drawable.im_choose_video_icon, R.string.im_video);
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        new ChooseVideoDialog(mActivity).show();
    }
}
