/*
 * Binds the fragment's mRecyclerView to the view with id recyclerView under the given root. unbind
 * nulls both that field and its own target reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class PhotoSortFragment_ViewBinding implements Unbinder {
  private PhotoSortFragment target;

  @UiThread
  public PhotoSortFragment_ViewBinding(PhotoSortFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
