/*
 * Butter Knife binding for VInvPickPhotoForFragment: the constructor looks up six views by id in
 * the source view (root, toolbar, back, title and right text, and the list) and assigns them to
 * the fragment's fields. unbind nulls all six and releases the target, so a fragment holds no
 * stale views after its layout is destroyed.
 */
package com.solletia.mv.album.ui.video;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class VInvPickPhotoForFragment_ViewBinding implements Unbinder {
  private VInvPickPhotoForFragment target;

  public VInvPickPhotoForFragment_ViewBinding(VInvPickPhotoForFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids, or with a view of another
    // type, fails right here.
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VInvPickPhotoForFragment target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mTvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mClToolbar = null;
    target.mRecyclerView = null;
  }
}
