package com.solletia.bbs.subject.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

/**
 * Assigns the activity's RecyclerView and pull layout by looking up R.id.rv_subject and
 * R.id.rf_layout, either in the window's decor view or in a given root. unbind clears both fields
 * and then the target, so a second unbind throws IllegalStateException.
 */
public class SubjectListActivity_ViewBinding implements Unbinder {
  private SubjectListActivity target;

  public SubjectListActivity_ViewBinding(SubjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_subject, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mPullLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    SubjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPullLayout = null;
  }
}
