/*
 * Binds the views of an ExpoFragment's layout to that fragment's fields, and clears them again.
 * The constructor finds each view by id inside the given root view and stores it, cast to the
 * field's type, directly on the target. unbind reverses this by nulling the same fields.
 * Construction must come before unbind, and a binding can be unbound only once.
 */
package com.solletia.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ExpoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private ExpoFragment target;

  /**
   * The source view must already contain every listed id. ButterKnife's findRequiredViewAsType
   * throws if a view is absent or not of the requested class, and uses the quoted field
   * description in its message.
   */
  public ExpoFragment_ViewBinding(ExpoFragment target, View source) {
    this.target = target;

    // These assignments write straight into the fragment's fields, so those fields must be visible
    // from this package rather than private.
    target.mLlBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'mLlBody'", RelativeLayout.class);
    target.mLlUnlogin = Utils.findRequiredViewAsType(source, R.id.ll_unlogin, "field 'mLlUnlogin'", LinearLayout.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_tb_left_first, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tb_title, "field 'mTvTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.title_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The web view is cast to the custom JsBridgeWebview, so the layout must declare that class
    // for this id.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.jswebview, "field 'mWebview'", JsBridgeWebview.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.tv_tb_left_second, "field 'mIvClose'", ImageView.class);
    target.mTvAction = Utils.findRequiredViewAsType(source, R.id.tv_tb_right_first, "field 'mTvAction'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mSvRightImage = Utils.findRequiredViewAsType(source, R.id.tv_right_image, "field 'mSvRightImage'", SimpleDraweeView.class);
    target.mRlIM = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'mRlIM'", RelativeLayout.class);
    target.mSdvImLogo = Utils.findRequiredViewAsType(source, R.id.sdv_im_logo, "field 'mSdvImLogo'", SimpleDraweeView.class);
    target.mTvImName = Utils.findRequiredViewAsType(source, R.id.tv_im_name, "field 'mTvImName'", TextView.class);
    target.mRvTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mRvTitleBar'", RelativeLayout.class);
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    target.mFlCounselor = Utils.findRequiredViewAsType(source, R.id.fl_counselor, "field 'mFlCounselor'", FrameLayout.class);
    target.mClHBHChannelTitle = Utils.findRequiredViewAsType(source, R.id.cl_hbh_channel_title, "field 'mClHBHChannelTitle'", ConstraintLayout.class);
    target.mSdvBg = Utils.findRequiredViewAsType(source, R.id.sdvBg, "field 'mSdvBg'", SimpleDraweeView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mClSearch = Utils.findRequiredViewAsType(source, R.id.clSearch, "field 'mClSearch'", ConstraintLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'mTvSearch'", TextView.class);
    target.mTvChannelTitle = Utils.findRequiredViewAsType(source, R.id.tvChannelTitle, "field 'mTvChannelTitle'", TextView.class);
    target.mVfSearchHint = Utils.findRequiredViewAsType(source, R.id.vf_search_hint, "field 'mVfSearchHint'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below can
    // proceed. A second unbind then sees null and throws.
    ExpoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is released so the fragment does not keep its old view hierarchy alive.
    // Any use of these fields after unbind sees null.
    target.mLlBody = null;
    target.mLlUnlogin = null;
    target.mTvLogin = null;
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mProgressBar = null;
    target.mWebview = null;
    target.mRootLayout = null;
    target.mIvClose = null;
    target.mTvAction = null;
    target.mTvRightTitle = null;
    target.mSvRightImage = null;
    target.mRlIM = null;
    target.mSdvImLogo = null;
    target.mTvImName = null;
    target.mRvTitleBar = null;
    target.mIMEntranceFl = null;
    target.mFlCounselor = null;
    target.mClHBHChannelTitle = null;
    target.mSdvBg = null;
    target.mIvBack = null;
    target.mClSearch = null;
    target.mTvSearch = null;
    target.mTvChannelTitle = null;
    target.mVfSearchHint = null;
  }
}
