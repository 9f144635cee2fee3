/*
 * Assigns SubjectDetailActivity's three bound fields from views found under a root view (the
 * window's decor view by default) and nulls them again on unbind.
 */
package com.solletia.bbs.subject.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class SubjectDetailActivity_ViewBinding implements Unbinder {
  private SubjectDetailActivity target;

  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectDetailActivity_ViewBinding(SubjectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the field in the message.
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_subject_detail, "field 'mRvDetail'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mPullLayout'", JHPullLayout.class);
    target.mLLEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLLEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubjectDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDetail = null;
    target.mPullLayout = null;
    target.mLLEdit = null;
  }
}
