/*
 * Looks up each view the VodPlayerActivity screen uses by resource id and stores it in the
 * matching field of that activity, then clears those fields again on unbind. The constructor does
 * every lookup at once and stops at the first missing or mistyped view, so once it returns all
 * fields are set. unbind reverses this exactly once and leaves the binding unusable afterwards.
 */
package com.solletia.live.pull.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VodPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind call
     * is detected.
     */
    private VodPlayerActivity target;

    /**
     * Binds against the activity's window decor view, so the activity's layout must already be in
     * place or the required lookups below throw.
     */
    public VodPlayerActivity_ViewBinding(VodPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws
     * IllegalStateException when the id is absent from source or the view is not of the given
     * class; the quoted field text only appears in that exception message.
     */
    public VodPlayerActivity_ViewBinding(VodPlayerActivity target, View source) {
        this.target = target;

        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TXCloudVideoView.class);
        target.mIvCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'mIvCloseBtn'", ImageView.class);
        target.mIvPlayBtn = Utils.findRequiredViewAsType(source, R.id.iv_play_btn, "field 'mIvPlayBtn'", ImageView.class);
        target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
        target.mSbSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seek_bar, "field 'mSbSeekBar'", SeekBar.class);
        target.mTvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'mTvRightTime'", TextView.class);
        target.mTvIntoStoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_into_store_btn, "field 'mTvIntoStoreBtn'", TextView.class);
        target.mIvYuYueIc = Utils.findRequiredViewAsType(source, R.id.iv_yu_yue_ic, "field 'mIvYuYueIc'", ImageView.class);
        target.mIvZiXunIc = Utils.findRequiredViewAsType(source, R.id.iv_zi_xun_ic, "field 'mIvZiXunIc'", ImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        // Field names and ids do not always line up: mSdvUserAvatar reads sdv_icon, mTvLookNum
        // reads tv_online_count and mClLiveUserInfo reads ll_user_container as a LinearLayout, so
        // a layout change must keep these ids and types in step with the fields.
        target.mSdvUserAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvUserAvatar'", SimpleDraweeView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvUserName'", TextView.class);
        target.mTvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvLookNum'", TextView.class);
        target.mClLiveUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_container, "field 'mClLiveUserInfo'", LinearLayout.class);
        target.mSdvBg = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'mSdvBg'", SimpleDraweeView.class);
        target.mIvFilterWater = Utils.findRequiredViewAsType(source, R.id.iv_filter_water, "field 'mIvFilterWater'", ImageView.class);
        target.mIvFullscreenBack = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen_back, "field 'mIvFullscreenBack'", ImageView.class);
        target.mIvFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'mIvFullscreen'", ImageView.class);
        target.mIvCase = Utils.findRequiredViewAsType(source, R.id.iv_case, "field 'mIvCase'", ImageView.class);
        target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
        target.mIvNesting = Utils.findRequiredViewAsType(source, R.id.iv_nesting, "field 'mIvNesting'", ImageView.class);
        // Group is a ConstraintLayout helper, so group_nesting has to be declared as a Group in
        // the layout for the type check to pass.
        target.mGroupNesting = Utils.findRequiredViewAsType(source, R.id.group_nesting, "field 'mGroupNesting'", Group.class);
    }

    @Override
    public void unbind() {
        VodPlayerActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding forgets the activity first, so the guard above trips on every later call.
        this.target = null;

        // Dropping the view references keeps the activity from holding the old view tree; after
        // this, code in the activity that reads these fields gets null.
        target.mVideoView = null;
        target.mIvCloseBtn = null;
        target.mIvPlayBtn = null;
        target.mTvLeftTime = null;
        target.mSbSeekBar = null;
        target.mTvRightTime = null;
        target.mTvIntoStoreBtn = null;
        target.mIvYuYueIc = null;
        target.mIvZiXunIc = null;
        target.mIvShare = null;
        target.mSdvUserAvatar = null;
        target.mTvUserName = null;
        target.mTvLookNum = null;
        target.mClLiveUserInfo = null;
        target.mSdvBg = null;
        target.mIvFilterWater = null;
        target.mIvFullscreenBack = null;
        target.mIvFullscreen = null;
        target.mIvCase = null;
        target.mIvCoupon = null;
        target.mIvNesting = null;
        target.mGroupNesting = null;
    }
}
