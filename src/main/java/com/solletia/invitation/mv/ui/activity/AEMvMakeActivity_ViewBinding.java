/*
 * Wires twelve views of the make screen into the activity's fields: toolbar items, the picture
 * pager, the guide, template and music labels, the tab list, the fragment pager and an overlay
 * frame. unbind releases them again. Lookups search the window's decor view unless a source view
 * is passed. A missing id or a view of the wrong class makes the constructor throw, so the layout
 * and these ids must change together.
 */
package com.solletia.invitation.mv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.demono.AutoScrollViewPager;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

public class AEMvMakeActivity_ViewBinding implements Unbinder {
  private AEMvMakeActivity target;

  /**
   * Searches the whole window, so this form works only after the activity's content view has been
   * set.
   */
  public AEMvMakeActivity_ViewBinding(AEMvMakeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AEMvMakeActivity_ViewBinding(AEMvMakeActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mVpPicture = Utils.findRequiredViewAsType(source, R.id.vp_picture, "field 'mVpPicture'", AutoScrollViewPager.class);
    target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
    target.mTvReviewTemplate = Utils.findRequiredViewAsType(source, R.id.tv_review_template, "field 'mTvReviewTemplate'", TextView.class);
    target.mTvModifyMusic = Utils.findRequiredViewAsType(source, R.id.tv_modify_music, "field 'mTvModifyMusic'", TextView.class);
    // Id and field names differ here: the tab list comes from rv_fragment and the fragment pager
    // from vp_element.
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_fragment, "field 'mRvTab'", RecyclerView.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_element, "field 'mVpFragment'", NoScrollViewPager.class);
    target.mFlEnable = Utils.findRequiredViewAsType(source, R.id.fl_enable, "field 'mFlEnable'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AEMvMakeActivity target = this.target;
    // unbind is one-shot: target is nulled just below, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvNext = null;
    target.mClToolbar = null;
    target.mVpPicture = null;
    target.mTvGuide = null;
    target.mTvReviewTemplate = null;
    target.mTvModifyMusic = null;
    target.mRvTab = null;
    target.mVpFragment = null;
    target.mFlEnable = null;
  }
}
