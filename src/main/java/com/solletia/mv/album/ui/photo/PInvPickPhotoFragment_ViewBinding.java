/*
 * Binds the fragment's four view fields to views found in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id as a required view of the expected type, and
 * unbind nulls the same fields.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PInvPickPhotoFragment_ViewBinding implements Unbinder {
  private PInvPickPhotoFragment target;

  public PInvPickPhotoFragment_ViewBinding(PInvPickPhotoFragment target, View source) {
    this.target = target;

    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
    target.mLlAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'mLlAttention'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PInvPickPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call throw, instead of nulling the fields
    // twice.
    this.target = null;

    target.mTvRemind = null;
    target.mLlAttention = null;
    target.mIvClose = null;
    target.mRecyclerView = null;
  }
}
