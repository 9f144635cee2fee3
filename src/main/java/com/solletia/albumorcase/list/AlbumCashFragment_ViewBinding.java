/*
 * Links the fragment's mRfLayout field to the rf_layout view in the given source view on
 * construction, and clears it on unbind. unbind works once; a second call throws
 * IllegalStateException because the target was already set to null.
 */
package com.solletia.albumorcase.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class AlbumCashFragment_ViewBinding<T extends AlbumCashFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumCashFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRfLayout = null;

    this.target = null;
  }
}
