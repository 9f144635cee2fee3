/*
 * Binds BoostActivity's eight view fields by id from a root view and sets them to null on unbind.
 * The one-argument constructor uses the window's decor view as the root, so it needs the content
 * layout to be set already. Each lookup throws when an id is missing or, for the typed fields, has
 * another view type.
 */
package com.solletia.invitation.unlock.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class BoostActivity_ViewBinding implements Unbinder {
  private BoostActivity target;

  @UiThread
  public BoostActivity_ViewBinding(BoostActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoostActivity_ViewBinding(BoostActivity target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mCover is a plain View, so only its presence is checked, not its type.
    target.mCover = Utils.findRequiredView(source, R.id.v_cover, "field 'mCover'");
    target.mFlContain = Utils.findRequiredViewAsType(source, R.id.fl_contain, "field 'mFlContain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoostActivity target = this.target;
    // A second unbind throws. After unbind mRecyclerView is null, and the delayed scroll in
    // BoostActivity checks for exactly that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMine = null;
    target.mClToolbar = null;
    target.mRecyclerView = null;
    target.mCover = null;
    target.mFlContain = null;
  }
}
