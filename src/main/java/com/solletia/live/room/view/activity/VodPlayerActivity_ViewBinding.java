/*
 * Finds the video player screen's views by resource id and stores each one in a field of the
 * activity. unbind later sets those same fields back to null. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any root view it
 * is given. The binding holds the activity in target until unbind runs, and unbind may be called
 * only once.
 */
package com.solletia.live.room.view.activity;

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
   * Holds the activity from construction until unbind; null here is how unbind detects that the
   * bindings were already cleared.
   */
  private VodPlayerActivity target;

  public VodPlayerActivity_ViewBinding(VodPlayerActivity target) {
    // The decor view is the window's root, so it contains the content layout; the content view
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public VodPlayerActivity_ViewBinding(VodPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the searched tree or the view is not of the
    // given class, and the quoted field name appears in that error; so every id listed here must
    // exist in the layout.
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
    // Several field names do not match their ids: sdv_icon fills mSdvUserAvatar, tv_online_count
    // fills mTvLookNum and ll_user_container fills mClLiveUserInfo, so search by id when editing
    // the layout.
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
    target.mGroupNesting = Utils.findRequiredViewAsType(source, R.id.group_nesting, "field 'mGroupNesting'", Group.class);
  }

  @Override
  public void unbind() {
    VodPlayerActivity target = this.target;
    // A second unbind on the same binding reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the activity is released even if code later reads
    // the fields.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any code touching them
    // after unbind sees null.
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
