/*
 * Connects ImTipFragment's welcome TextView to the view with the matching id under the given
 * source view, and clears it on unbind. Lookup throws if the id is missing or is not a TextView.
 */
package com.solletia.mall.Timerhelper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class ImTipFragment_ViewBinding implements Unbinder {
  private ImTipFragment target;

  @UiThread
  public ImTipFragment_ViewBinding(ImTipFragment target, View source) {
    this.target = target;

    target.mWelcomeMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_welcome_msg, "field 'mWelcomeMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImTipFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeMsgTv = null;
  }
}
