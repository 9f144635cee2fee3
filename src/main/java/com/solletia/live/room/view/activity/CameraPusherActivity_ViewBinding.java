/*
 * Binds CameraPusherActivity's view fields to views found by id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as the root,
 * so it must run after the content view is set. Each lookup uses Utils.findRequiredViewAsType,
 * which throws an exception naming the field when the id is absent or the view has another type,
 * so every field here is required. unbind nulls every field and works once; a second call throws.
 */
package com.solletia.live.room.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class CameraPusherActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so that a repeated unbind can be detected.
   */
  private CameraPusherActivity target;

  /**
   * Must run after setContentView, or the ids below are not found under the decor view.
   */
  public CameraPusherActivity_ViewBinding(CameraPusherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that holds all the ids below, such as an inflated layout.
   */
  public CameraPusherActivity_ViewBinding(CameraPusherActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the lookup fails.
    target.mPusherTxCloudView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPusherTxCloudView'", TXCloudVideoView.class);
    // Field names need not match ids: mStartLiveBtn is bound to ll_start_btn, so renaming either
    // side needs this line changed.
    target.mStartLiveBtn = Utils.findRequiredViewAsType(source, R.id.ll_start_btn, "field 'mStartLiveBtn'", LinearLayout.class);
    target.mTvStartOrStopBtnText = Utils.findRequiredViewAsType(source, R.id.tv_start_or_stop_btn_text, "field 'mTvStartOrStopBtnText'", TextView.class);
    target.mLlCameraFrontBtn = Utils.findRequiredViewAsType(source, R.id.ll_camera_front_btn, "field 'mLlCameraFrontBtn'", LinearLayout.class);
    target.mLlLvbBeautyBtn = Utils.findRequiredViewAsType(source, R.id.ll_lvb_beauty_btn, "field 'mLlLvbBeautyBtn'", LinearLayout.class);
    target.mIvCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'mIvCloseBtn'", ImageView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    target.mTvContinueLive = Utils.findRequiredViewAsType(source, R.id.tv_continue_live, "field 'mTvContinueLive'", TextView.class);
    target.mTvEndLive = Utils.findRequiredViewAsType(source, R.id.tv_end_live, "field 'mTvEndLive'", TextView.class);
    target.mClEndBg = Utils.findRequiredViewAsType(source, R.id.cl_end_bg, "field 'mClEndBg'", ConstraintLayout.class);
    target.mSdvEndBg = Utils.findRequiredViewAsType(source, R.id.sdv_end_bg, "field 'mSdvEndBg'", SimpleDraweeView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'mTvMaxNum'", TextView.class);
    target.mTvZiXunNum = Utils.findRequiredViewAsType(source, R.id.tv_zi_xun_num, "field 'mTvZiXunNum'", TextView.class);
    target.mTvKeZiNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_zi_num, "field 'mTvKeZiNum'", TextView.class);
    target.mTvDefineBtn = Utils.findRequiredViewAsType(source, R.id.tv_define_btn, "field 'mTvDefineBtn'", TextView.class);
    target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvIcon'", SimpleDraweeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'mTvOnlineCount'", TextView.class);
    target.mSdvEndViewBg = Utils.findRequiredViewAsType(source, R.id.sdv_end_view_bg, "field 'mSdvEndViewBg'", SimpleDraweeView.class);
    // The field name and the id differ here: mLlLiveUserInfo maps to ll_user_container.
    target.mLlLiveUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_container, "field 'mLlLiveUserInfo'", LinearLayout.class);
    target.mTvEllipsis1 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis1, "field 'mTvEllipsis1'", TextView.class);
    target.mTvEllipsis2 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis2, "field 'mTvEllipsis2'", TextView.class);
    target.mTvEllipsis3 = Utils.findRequiredViewAsType(source, R.id.tv_ellipsis3, "field 'mTvEllipsis3'", TextView.class);
    target.mTvDataGeneration = Utils.findRequiredViewAsType(source, R.id.tv_data_generation, "field 'mTvDataGeneration'", TextView.class);
    target.mLlEllipsis = Utils.findRequiredViewAsType(source, R.id.ll_ellipsis, "field 'mLlEllipsis'", LinearLayout.class);
    target.mIvDirectionBtn = Utils.findRequiredViewAsType(source, R.id.iv_direction_btn, "field 'mIvDirectionBtn'", ImageView.class);
    target.mLiveDirectionText = Utils.findRequiredViewAsType(source, R.id.live_direction_text, "field 'mLiveDirectionText'", TextView.class);
    // The id is spelled chat_room_fragment_hodler, and it must match the layout resource exactly.
    target.mChatRoomFragmentHodler = Utils.findRequiredViewAsType(source, R.id.chat_room_fragment_hodler, "field 'mChatRoomFragmentHodler'", FrameLayout.class);
    target.mIvBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'mIvBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraPusherActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds its view tree after unbind; any field
    // added to the constructor needs a matching line here.
    target.mPusherTxCloudView = null;
    target.mStartLiveBtn = null;
    target.mTvStartOrStopBtnText = null;
    target.mLlCameraFrontBtn = null;
    target.mLlLvbBeautyBtn = null;
    target.mIvCloseBtn = null;
    target.mTvStatusText = null;
    target.mTvContinueLive = null;
    target.mTvEndLive = null;
    target.mClEndBg = null;
    target.mSdvEndBg = null;
    target.mTvDuration = null;
    target.mTvLikeNum = null;
    target.mTvTotalNum = null;
    target.mTvMaxNum = null;
    target.mTvZiXunNum = null;
    target.mTvKeZiNum = null;
    target.mTvDefineBtn = null;
    target.mSdvIcon = null;
    target.mTvName = null;
    target.mTvOnlineCount = null;
    target.mSdvEndViewBg = null;
    target.mLlLiveUserInfo = null;
    target.mTvEllipsis1 = null;
    target.mTvEllipsis2 = null;
    target.mTvEllipsis3 = null;
    target.mTvDataGeneration = null;
    target.mLlEllipsis = null;
    target.mIvDirectionBtn = null;
    target.mLiveDirectionText = null;
    target.mChatRoomFragmentHodler = null;
    target.mIvBackBtn = null;
  }
}
