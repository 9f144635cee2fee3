/*
 * Looks up the share screen's views by resource id under a root view, stores them in fields of the
 * given activity, and clears those fields on unbind. The one-argument constructor searches the
 * whole window through its decor view, so it must run after the activity's layout is set; the
 * two-argument form accepts any root. Each lookup is required: a missing id or a view of the wrong
 * type makes ButterKnife throw, and the description string names the field in the error. An
 * instance binds once and can be unbound once.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class InvitationShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a second unbind
   * call is detected.
   */
  private InvitationShareActivity target;

  public InvitationShareActivity_ViewBinding(InvitationShareActivity target) {
    // Delegates with the decor view as root, so ids are searched across the entire window rather
    // than inside one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationShareActivity_ViewBinding(InvitationShareActivity target, View source) {
    this.target = target;

    // Every required lookup below throws at once if the layout lacks the id, so adding or renaming
    // a field here means the layout must carry a matching id and view type.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mRlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvCloseBtn = Utils.findRequiredViewAsType(source, R.id.tv_close_btn, "field 'tvCloseBtn'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLlShareContain = Utils.findRequiredViewAsType(source, R.id.ll_share_contain, "field 'mLlShareContain'", LinearLayout.class);
    target.mClWrap = Utils.findRequiredViewAsType(source, R.id.cl_wrap, "field 'mClWrap'", ConstraintLayout.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.mTvChangeImg = Utils.findRequiredViewAsType(source, R.id.tv_change_img, "field 'mTvChangeImg'", TextView.class);
    // A plain View lookup with no cast, so the layout may use any view class for this id.
    target.mVChangeImg = Utils.findRequiredView(source, R.id.v_change_img_bg, "field 'mVChangeImg'");
    target.mTvAnotherBtn = Utils.findRequiredViewAsType(source, R.id.tv_another_btn, "field 'mTvAnotherBtn'", TextView.class);
    target.mTvWxBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_btn, "field 'mTvWxBtn'", TextView.class);
    target.mTvWxCircleBtn = Utils.findRequiredViewAsType(source, R.id.tv_wx_circle_btn, "field 'mTvWxCircleBtn'", TextView.class);
    target.mTvPosterBtn = Utils.findRequiredViewAsType(source, R.id.tv_poster_btn, "field 'mTvPosterBtn'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    target.mTvQqQzone = Utils.findRequiredViewAsType(source, R.id.tv_qq_qzone, "field 'mTvQqQzone'", TextView.class);
    target.mTvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'mTvSina'", TextView.class);
    target.flContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'flContain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InvitationShareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; every field bound in the
    // constructor must also be listed here.
    target.mVRoot = null;
    target.mRlTitleBar = null;
    target.ivBack = null;
    target.tvTitleText = null;
    target.tvCloseBtn = null;
    target.mScrollView = null;
    target.mLlShareContain = null;
    target.mClWrap = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.sdvCover = null;
    target.mTvChangeImg = null;
    target.mVChangeImg = null;
    target.mTvAnotherBtn = null;
    target.mTvWxBtn = null;
    target.mTvWxCircleBtn = null;
    target.mTvPosterBtn = null;
    target.mTvQq = null;
    target.mTvQqQzone = null;
    target.mTvSina = null;
    target.flContain = null;
  }
}
