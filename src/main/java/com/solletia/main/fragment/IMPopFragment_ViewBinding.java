/*
 * Looks up a RelativeLayout container and an ImageView close button by id in the given view and
 * stores them in IMPopFragment fields; unbind clears them and the target.
 */
package com.solletia.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class IMPopFragment_ViewBinding implements Unbinder {
  private IMPopFragment target;

  public IMPopFragment_ViewBinding(IMPopFragment target, View source) {
    this.target = target;

    target.mContainerRl = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainerRl'", RelativeLayout.class);
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mCloseIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IMPopFragment target = this.target;
    // Nulling the target first makes unbind one-shot: any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRl = null;
    target.mCloseIv = null;
  }
}
