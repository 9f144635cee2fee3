/*
 * Looks up the store comment screen's list container, recycler view and pull-to-refresh layout in
 * the source view and assigns them to the activity's fields. Unbind nulls those fields and the
 * stored target, and a second unbind throws because the target is then null.
 */
package com.solletia.comment.list.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class CommentStoreActivity_ViewBinding<T extends CommentStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'mLlCommentList'", LinearLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlCommentList = null;
    target.mRvCommentList = null;
    target.mRfLayout = null;

    // Dropping the target reference stops this binder from holding on to the activity after
    // unbind.
    this.target = null;
  }
}
