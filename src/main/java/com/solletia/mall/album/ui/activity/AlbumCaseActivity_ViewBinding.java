/*
 * Binds the activity's dd_menu view into its mDdMenu field as a DropDownMenu when constructed, and
 * clears that field again on unbind. Unbind works once only: a second call finds the target
 * already null and throws.
 */
package com.solletia.mall.album.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;
import com.solletia.mall.filter.view.DropDownMenu;

public class AlbumCaseActivity_ViewBinding implements Unbinder {
  private AlbumCaseActivity target;

  public AlbumCaseActivity_ViewBinding(AlbumCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumCaseActivity_ViewBinding(AlbumCaseActivity target, View source) {
    this.target = target;

    target.mDdMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDdMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    AlbumCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDdMenu = null;
  }
}
