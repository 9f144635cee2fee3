/*
 * Binds the optional ll_loading ImageView of a LoadingActivity, by default looked up from its
 * window's decor view, and clears that field again on unbind.
 */
package com.solletia.welcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.ap.loading.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    target.mLlLoading = Utils.findOptionalViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind call throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLoading = null;
  }
}
