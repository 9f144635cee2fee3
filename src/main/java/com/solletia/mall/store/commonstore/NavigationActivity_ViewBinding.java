/*
 * Finds the locate button by id in the activity's view tree and assigns it to mLocateIv, then
 * clears it again on unbind; a missing or wrongly typed view makes binding throw.
 */
package com.solletia.mall.store.commonstore;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // The activity's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.mLocateIv = Utils.findRequiredViewAsType(source, R.id.iv_locate, "field 'mLocateIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocateIv = null;
  }
}
