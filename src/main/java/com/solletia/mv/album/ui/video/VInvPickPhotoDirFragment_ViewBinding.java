/*
 * Butter Knife binding that, on construction, looks up the three views of VInvPickPhotoDirFragment
 * in the source view and stores them in its fields, then clears them all again on unbind.
 */
package com.solletia.mv.album.ui.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class VInvPickPhotoDirFragment_ViewBinding implements Unbinder {
  private VInvPickPhotoDirFragment target;

  public VInvPickPhotoDirFragment_ViewBinding(VInvPickPhotoDirFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", LinearLayout.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VInvPickPhotoDirFragment target = this.target;
    // unbind can run only once: a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mLlBg = null;
    target.mRecyclerView = null;
  }
}
