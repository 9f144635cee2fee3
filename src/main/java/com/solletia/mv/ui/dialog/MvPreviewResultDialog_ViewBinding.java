/*
 * Fills the dialog's four text-view fields by id and sets them back to null on unbind. The
 * one-argument constructor searches the decor view of the dialog's window, so the layout must
 * already be set when it runs.
 */
package com.solletia.mv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class MvPreviewResultDialog_ViewBinding implements Unbinder {
  private MvPreviewResultDialog target;

  public MvPreviewResultDialog_ViewBinding(MvPreviewResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MvPreviewResultDialog_ViewBinding(MvPreviewResultDialog target, View source) {
    this.target = target;

    // If an id is missing or the view is not a TextView, the lookup throws an error naming the
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    MvPreviewResultDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvModify = null;
    target.mTvClose = null;
  }
}
