/*
 * Looks up the four views LookLiveDialog uses by resource id and stores each in the dialog's
 * matching field, and unbind clears those fields again. Binding happens once, and unbind may run
 * only once after it.
 */
package com.solletia.live.preheat.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public class LookLiveDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LookLiveDialog target;

  public LookLiveDialog_ViewBinding(LookLiveDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LookLiveDialog_ViewBinding(LookLiveDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mSdvStore = Utils.findRequiredViewAsType(source, R.id.sdv_store, "field 'mSdvStore'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    LookLiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNext = null;
    target.mTvCountDown = null;
    target.mSdvStore = null;
  }
}
