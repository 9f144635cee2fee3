/*
 * ButterKnife binding that fills and clears the three TextView fields of BbsSaveDialog.
 */
package com.solletia.bbs.edit.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class BbsSaveDialog_ViewBinding implements Unbinder {
  private BbsSaveDialog target;

  @UiThread
  public BbsSaveDialog_ViewBinding(BbsSaveDialog target) {
    // Views are looked up under the dialog window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsSaveDialog_ViewBinding(BbsSaveDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.mBbsSave = Utils.findRequiredViewAsType(source, R.id.bbs_save, "field 'mBbsSave'", TextView.class);
    target.mBbsForgive = Utils.findRequiredViewAsType(source, R.id.bbs_forgive, "field 'mBbsForgive'", TextView.class);
    target.mBbsCancle = Utils.findRequiredViewAsType(source, R.id.bbs_cancle, "field 'mBbsCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsSaveDialog target = this.target;
    // unbind may run only once; because target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBbsSave = null;
    target.mBbsForgive = null;
    target.mBbsCancle = null;
  }
}
