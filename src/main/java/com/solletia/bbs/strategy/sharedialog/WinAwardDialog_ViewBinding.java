/*
 * Assigns and clears WinAwardDialog's two view fields with ButterKnife, defaulting the lookup root
 * to the dialog window's decor view.
 */
package com.solletia.bbs.strategy.sharedialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class WinAwardDialog_ViewBinding implements Unbinder {
  private WinAwardDialog target;

  public WinAwardDialog_ViewBinding(WinAwardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WinAwardDialog_ViewBinding(WinAwardDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mTvAwardDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvAwardDetail'", TextView.class);
    target.mBtnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'mBtnKnow'", Button.class);
  }

  @Override
  public void unbind() {
    WinAwardDialog target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAwardDetail = null;
    target.mBtnKnow = null;
  }
}
