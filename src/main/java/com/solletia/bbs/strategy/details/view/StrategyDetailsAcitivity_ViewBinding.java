/*
 * Connects a StrategyDetailsAcitivity to the views of its layout. The constructor looks up each
 * view by resource id in a given root and stores it in the matching field of the activity, and
 * unbind later clears those same fields. Binding must come first, and unbind may run only once per
 * instance, because it drops the held activity reference and a second call finds nothing to clear.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * form lets any other root view be searched.
 */
package com.solletia.bbs.strategy.details.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.web.NestedScrollingDetailContainer;
import com.solletia.bbs.web.NestedScrollingWebView;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.video.CustomVideoView;

public class StrategyDetailsAcitivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is held from construction until unbind sets it to null,
   * and that null marks the bindings as cleared.
   */
  private StrategyDetailsAcitivity target;

  public StrategyDetailsAcitivity_ViewBinding(StrategyDetailsAcitivity target) {
    // Delegates with the window's decor view as the search root, so every id below is looked up
    // across the whole window content. The window must already hold the inflated layout, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field in order. A view missing from source, or of a class other than the one
   * named, makes the Butterknife lookup throw, with the quoted field text in the exception
   * message. Construction therefore stops at the first bad binding and leaves the remaining fields
   * unset.
   */
  public StrategyDetailsAcitivity_ViewBinding(StrategyDetailsAcitivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebView'", NestedScrollingWebView.class);
    target.mTvForumName = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'mTvForumName'", TextView.class);
    target.mTvForumName2 = Utils.findRequiredViewAsType(source, R.id.tv_forum_name_2, "field 'mTvForumName2'", TextView.class);
    target.mReplyIcon = Utils.findRequiredViewAsType(source, R.id.reply_icon, "field 'mReplyIcon'", ImageView.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    target.mAllRecommendBtn = Utils.findRequiredViewAsType(source, R.id.all_recommend_btn, "field 'mAllRecommendBtn'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mStatusBarLl = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mStatusBarLl'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.has_title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", RelativeLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", RelativeLayout.class);
    target.mReplyCount = Utils.findRequiredViewAsType(source, R.id.reply_count, "field 'mReplyCount'", TextView.class);
    target.mCollectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'mCollectCount'", TextView.class);
    target.whiteBackIcon = Utils.findRequiredViewAsType(source, R.id.white_back_icon, "field 'whiteBackIcon'", ImageView.class);
    target.mLLWhiteBack = Utils.findRequiredViewAsType(source, R.id.ll_white_back, "field 'mLLWhiteBack'", LinearLayout.class);
    target.mTvBottomFollow = Utils.findRequiredViewAsType(source, R.id.tv_bottom_follow, "field 'mTvBottomFollow'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    target.mLLBlackBack = Utils.findRequiredViewAsType(source, R.id.ll_black_back, "field 'mLLBlackBack'", LinearLayout.class);
    target.blackBackIcon = Utils.findRequiredViewAsType(source, R.id.black_back_icon, "field 'blackBackIcon'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mScrollingDetailContainer = Utils.findRequiredViewAsType(source, R.id.nested_container, "field 'mScrollingDetailContainer'", NestedScrollingDetailContainer.class);
    // The no-data layout is looked up without a class argument, so it is bound as a plain View and
    // any view type with that id is accepted.
    target.mNoDataLayout = Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
    target.mSdvAdImage = Utils.findRequiredViewAsType(source, R.id.sdv_ad_image, "field 'mSdvAdImage'", SimpleDraweeView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", CustomVideoView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mAvatarView'", AvatarView.class);
    target.mClVideoTitle = Utils.findRequiredViewAsType(source, R.id.cl_video_title, "field 'mClVideoTitle'", ConstraintLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFlVideoFullScreen = Utils.findRequiredViewAsType(source, R.id.fl_video_fullScreen, "field 'mFlVideoFullScreen'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StrategyDetailsAcitivity target = this.target;
    // A second unbind call ends here because the first call nulled target, so double unbinding
    // fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before clearing its fields is what makes the check above
    // reject any later call.
    this.target = null;

    // Nulls the same set of fields the constructor bound, so the activity no longer holds these
    // views after unbinding. Any field added to the constructor must also be cleared here.
    target.mRecyclerView = null;
    target.mWebView = null;
    target.mTvForumName = null;
    target.mTvForumName2 = null;
    target.mReplyIcon = null;
    target.mCollectIcon = null;
    target.mShareIcon = null;
    target.mAllRecommendBtn = null;
    target.mBottomLayout = null;
    target.mStatusBarLl = null;
    target.mTitleBar = null;
    target.mReplyLayout = null;
    target.mCollectLayout = null;
    target.mReplyCount = null;
    target.mCollectCount = null;
    target.whiteBackIcon = null;
    target.mLLWhiteBack = null;
    target.mTvBottomFollow = null;
    target.mTvFollow = null;
    target.mLLBlackBack = null;
    target.blackBackIcon = null;
    target.mTitleText = null;
    target.rootView = null;
    target.mRefreshLayout = null;
    target.mScrollingDetailContainer = null;
    target.mNoDataLayout = null;
    target.mSdvAdImage = null;
    target.mVideoView = null;
    target.mTvTitle = null;
    target.mAvatarView = null;
    target.mClVideoTitle = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mFlVideoFullScreen = null;
  }
}
