/*
 * Fills the dialog's two text-view fields from the given root view, looked up by id and type, and
 * clears them again on unbind. Unbind may run only once: a second call finds the target already
 * null and throws.
 */
package com.solletia.comment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.comment.R;

public class ServiceSelectionDialog_ViewBinding<T extends ServiceSelectionDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceSelectionDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or has another view type, and names the field in its
    // message.
    target.mTvArriveShope = Utils.findRequiredViewAsType(source, R.id.tv_arrive_shope, "field 'mTvArriveShope'", TextView.class);
    target.mTvShoot = Utils.findRequiredViewAsType(source, R.id.tv_shoot, "field 'mTvShoot'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvArriveShope = null;
    target.mTvShoot = null;

    this.target = null;
  }
}
