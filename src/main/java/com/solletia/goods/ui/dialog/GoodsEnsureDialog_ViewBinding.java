/*
 * Looks up the dialog's three subtitle text views in a source view and assigns them to the
 * target's fields, failing if any is missing or not a TextView. unbind nulls those fields and
 * drops the target, so it can run only once per binding.
 */
package com.solletia.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class GoodsEnsureDialog_ViewBinding<T extends GoodsEnsureDialog> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsEnsureDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'mTvSubTitle1'", TextView.class);
    target.mTvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'mTvSubTitle2'", TextView.class);
    target.mTvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'mTvSubTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSubTitle1 = null;
    target.mTvSubTitle2 = null;
    target.mTvSubTitle3 = null;

    this.target = null;
  }
}
