package com.solletia.invitation.inv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.demono.AutoScrollViewPager;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.mv.R;

/**
 * The view binding ButterKnife makes for the editor's @BindView fields, on the ids its layout and its MV twin
 * (AEMvMakeActivity_ViewBinding) give the tab list and the part pager (the file the other screens
 * of this package carry beside them).
 */
public class AEMakeActivity_ViewBinding implements Unbinder {
  private AEMakeActivity target;

  @UiThread
  public AEMakeActivity_ViewBinding(AEMakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AEMakeActivity_ViewBinding(AEMakeActivity target, View source) {
    this.target = target;

    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mVpFragment = Utils.findRequiredViewAsType(source, R.id.vp_element, "field 'mVpFragment'", NoScrollViewPager.class);
    target.mFlContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'mFlContain'", FrameLayout.class);
    target.mVpPicture = Utils.findRequiredViewAsType(source, R.id.vp_picture, "field 'mVpPicture'", AutoScrollViewPager.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_fragment, "field 'mRvTab'", RecyclerView.class);
    target.mFlEnable = Utils.findRequiredViewAsType(source, R.id.fl_enable, "field 'mFlEnable'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReviewTemplate = Utils.findRequiredViewAsType(source, R.id.tv_review_template, "field 'mTvReviewTemplate'", TextView.class);
    target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'mTvGuide'", TextView.class);
    target.mTvModifyMusic = Utils.findRequiredViewAsType(source, R.id.tv_modify_music, "field 'mTvModifyMusic'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AEMakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClToolbar = null;
    target.mIvBack = null;
    target.mVpFragment = null;
    target.mFlContain = null;
    target.mVpPicture = null;
    target.mRvTab = null;
    target.mFlEnable = null;
    target.mTvTitle = null;
    target.mTvReviewTemplate = null;
    target.mTvGuide = null;
    target.mTvModifyMusic = null;
    target.mTvNext = null;
    target.mVRoot = null;
  }
}
