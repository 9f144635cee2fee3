/*
 * Binds ActivityDialog's title TextView and RecyclerView from a source view by id, using required
 * lookups that fail if either view is absent. unbind sets both fields back to null.
 */
package com.solletia.storedetails.hoteldetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class ActivityDialog_ViewBinding<T extends ActivityDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mActivityRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mActivityRv'", RecyclerView.class);
    target.mDialogTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mDialogTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActivityRv = null;
    target.mDialogTitleTv = null;

    this.target = null;
  }
}
