/*
 * Binds the part fragment's element RecyclerView to its field and clears it on unbind. A view that
 * is missing or of the wrong type fails at bind time.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class AEPartFragment_ViewBinding implements Unbinder {
  private AEPartFragment target;

  @UiThread
  public AEPartFragment_ViewBinding(AEPartFragment target, View source) {
    this.target = target;

    target.mRvElement = Utils.findRequiredViewAsType(source, R.id.rv_element, "field 'mRvElement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AEPartFragment target = this.target;
    // Calling unbind again throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvElement = null;
  }
}
