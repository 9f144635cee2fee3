/*
 * Looks up each view of the cameraman detail layout and assigns it to the matching field of
 * CameramanDetailActivity, then clears those fields on unbind. The two-argument constructor
 * searches a given root view. The one-argument form uses the activity window's decor view as that
 * root. A binding serves a single target and can be unbound once.
 */
package com.solletia.mall.master.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mall.R;

public class CameramanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private CameramanDetailActivity target;

  public CameramanDetailActivity_ViewBinding(CameramanDetailActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CameramanDetailActivity_ViewBinding(CameramanDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field text only names the field in that error message.
    target.mLlBottomButton = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button, "field 'mLlBottomButton'", LinearLayout.class);
    target.mTvBottomButton1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button1, "field 'mTvBottomButton1'", TextView.class);
    target.mTvBottomButton2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_button2, "field 'mTvBottomButton2'", TextView.class);
    target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mSdvHeadBg = Utils.findRequiredViewAsType(source, R.id.sdv_head_bg, "field 'mSdvHeadBg'", SimpleDraweeView.class);
    target.mIvHeadCovering = Utils.findRequiredViewAsType(source, R.id.iv_head_covering, "field 'mIvHeadCovering'", ImageView.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'mRvWorks'", RecyclerView.class);
    target.mLlHeadView = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'mLlHeadView'", LinearLayout.class);
    target.mSdvStoreLogo = Utils.findRequiredViewAsType(source, R.id.sdv_store_logo, "field 'mSdvStoreLogo'", SimpleDraweeView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    // The field mLlTitleStoreInfoLayout is bound to ll_store_info_layout. The names differ, so a
    // layout change must keep this id.
    target.mLlTitleStoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_info_layout, "field 'mLlTitleStoreInfoLayout'", LinearLayout.class);
    target.mLlHeadHolder = Utils.findRequiredViewAsType(source, R.id.ll_head_holder, "field 'mLlHeadHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameramanDetailActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before the fields are cleared, so any later unbind hits the
    // check above.
    this.target = null;

    // Setting every bound field to null lets the views be released even if the activity object is
    // still referenced.
    target.mLlBottomButton = null;
    target.mTvBottomButton1 = null;
    target.mTvBottomButton2 = null;
    target.mLlStatusBar = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mRlTitle = null;
    target.mLlTop = null;
    target.mRlRoot = null;
    target.mSdvHeadBg = null;
    target.mIvHeadCovering = null;
    target.mScrollableLayout = null;
    target.mStateLayout = null;
    target.mRvWorks = null;
    target.mLlHeadView = null;
    target.mSdvStoreLogo = null;
    target.mTvStoreName = null;
    target.mTvTitleName = null;
    target.mLlTitleStoreInfoLayout = null;
    target.mLlHeadHolder = null;
  }
}
