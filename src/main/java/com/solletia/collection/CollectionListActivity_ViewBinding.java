/*
 * Binds the pull-to-refresh layout field of CollectionListActivity by looking up the view with id
 * rf_layout, and clears that field again on unbind.
 */
package com.solletia.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class CollectionListActivity_ViewBinding implements Unbinder {
  private CollectionListActivity target;

  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // Without an explicit source view, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionListActivity_ViewBinding(CollectionListActivity target, View source) {
    this.target = target;

    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    CollectionListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRfLayout = null;
  }
}
