/*
 * Binds LiveConfirmDialog's four annotated view fields to views found under a source view, and
 * clears them on unbind. The one-argument constructor searches the dialog window's decor view, so
 * the dialog's content must already be set. findRequiredViewAsType throws if an id is missing or
 * the view has the wrong type.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class LiveConfirmDialog_ViewBinding implements Unbinder {
  private LiveConfirmDialog target;

  @UiThread
  public LiveConfirmDialog_ViewBinding(LiveConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveConfirmDialog_ViewBinding(LiveConfirmDialog target, View source) {
    this.target = target;

    target.mTvLiveInfoText = Utils.findRequiredViewAsType(source, R.id.tv_live_info_text, "field 'mTvLiveInfoText'", TextView.class);
    target.mTvLater = Utils.findRequiredViewAsType(source, R.id.tv_later, "field 'mTvLater'", TextView.class);
    target.mTvJoinLive = Utils.findRequiredViewAsType(source, R.id.tv_join_live, "field 'mTvJoinLive'", TextView.class);
    target.mClRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'mClRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveConfirmDialog target = this.target;
    // Because target is cleared right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to its views, so those fields are null after unbind.
    target.mTvLiveInfoText = null;
    target.mTvLater = null;
    target.mTvJoinLive = null;
    target.mClRootView = null;
  }
}
