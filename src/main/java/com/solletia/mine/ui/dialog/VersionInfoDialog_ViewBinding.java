/*
 * Binds VersionInfoDialog's description text and its two button text views from a source view, and
 * clears them on unbind. The one-argument form searches the dialog window's decor view. Each
 * lookup throws if its id is missing or the view is not a TextView.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class VersionInfoDialog_ViewBinding implements Unbinder {
  private VersionInfoDialog target;

  @UiThread
  public VersionInfoDialog_ViewBinding(VersionInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionInfoDialog_ViewBinding(VersionInfoDialog target, View source) {
    this.target = target;

    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mVersionchecklibVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_cancel, "field 'mVersionchecklibVersionDialogCancel'", TextView.class);
    target.mVersionchecklibVersionDialogCommit = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_commit, "field 'mVersionchecklibVersionDialogCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionInfoDialog target = this.target;
    // target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's view fields are null, so code that still reads them sees null.
    target.mTvDesc = null;
    target.mVersionchecklibVersionDialogCancel = null;
    target.mVersionchecklibVersionDialogCommit = null;
  }
}
