/*
 * Fills and clears NoWinAwardDialog's three package-private view fields with ButterKnife, finding
 * each view by id under the given root.
 */
package com.solletia.bbs.strategy.sharedialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class NoWinAwardDialog_ViewBinding implements Unbinder {
  private NoWinAwardDialog target;

  public NoWinAwardDialog_ViewBinding(NoWinAwardDialog target) {
    // Without an explicit root, lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NoWinAwardDialog_ViewBinding(NoWinAwardDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.mBtnNoWinKnow = Utils.findRequiredViewAsType(source, R.id.btn_no_win_know, "field 'mBtnNoWinKnow'", Button.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    NoWinAwardDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoWinKnow = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
  }
}
