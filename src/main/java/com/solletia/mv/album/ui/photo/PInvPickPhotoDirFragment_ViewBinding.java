/*
 * Assigns the folder fragment's root layout and list from the given view and clears them on
 * unbind; the fragment must supply its inflated root, since the class has no single-argument
 * constructor.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PInvPickPhotoDirFragment_ViewBinding implements Unbinder {
  private PInvPickPhotoDirFragment target;

  @UiThread
  public PInvPickPhotoDirFragment_ViewBinding(PInvPickPhotoDirFragment target, View source) {
    this.target = target;

    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PInvPickPhotoDirFragment target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mRecyclerView = null;
  }
}
