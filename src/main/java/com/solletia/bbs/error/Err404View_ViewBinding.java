/*
 * Butter Knife binder for Err404View: the constructor looks up each of the twelve annotated views
 * inside the inflated page and assigns it to the matching field, and unbind nulls them all.
 * Err404View.init invokes it through ButterKnife.bind, so every field is set before initViews
 * runs.
 */
package com.solletia.bbs.error;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class Err404View_ViewBinding implements Unbinder {
  private Err404View target;

  /**
   * Each lookup is required: an id missing from the layout, or a view of a different class, throws
   * here instead of leaving a null field.
   */
  public Err404View_ViewBinding(Err404View target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvLeftBtn = Utils.findRequiredViewAsType(source, R.id.tv_left_btn, "field 'mTvLeftBtn'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    // mVLine is declared as a plain View, so it is looked up without a type check.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mTvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'mTvMoreText'", TextView.class);
    target.mClMoreBtn = Utils.findRequiredViewAsType(source, R.id.cl_more_btn, "field 'mClMoreBtn'", ConstraintLayout.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mGroupRecommend = Utils.findRequiredViewAsType(source, R.id.group_recommend, "field 'mGroupRecommend'", Group.class);
    target.mTvBottomMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_bottom_more_btn, "field 'mTvBottomMoreBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    Err404View target = this.target;
    // A second unbind throws; target is cleared first so the binder keeps no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the Err404View object from holding the page's views.
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvLeftBtn = null;
    target.mTvRightBtn = null;
    target.mVLine = null;
    target.mTvRecommendTitle = null;
    target.mTvMoreText = null;
    target.mClMoreBtn = null;
    target.mRvRecommend = null;
    target.mGroupRecommend = null;
    target.mTvBottomMoreBtn = null;
  }
}
