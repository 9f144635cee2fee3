/*
 * Looks up the RecyclerView with id recyclerView in the given view, stores it in the fragment's
 * field, and clears that reference when unbound.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class SelectMvTemplateFragment_ViewBinding implements Unbinder {
  private SelectMvTemplateFragment target;

  public SelectMvTemplateFragment_ViewBinding(SelectMvTemplateFragment target, View source) {
    this.target = target;

    // Fails with an exception if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectMvTemplateFragment target = this.target;
    // Because target is nulled below, a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
