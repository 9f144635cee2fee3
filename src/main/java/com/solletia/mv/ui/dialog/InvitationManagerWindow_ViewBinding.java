/*
 * Fills the popup's four view fields by id from the inflated content view and sets them back to
 * null on unbind. ButterKnife.bind in onCreateContentView creates it with that view as the source.
 */
package com.solletia.mv.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class InvitationManagerWindow_ViewBinding implements Unbinder {
  private InvitationManagerWindow target;

  public InvitationManagerWindow_ViewBinding(InvitationManagerWindow target, View source) {
    this.target = target;

    // The lookup throws an error naming the field when the id is missing or the view has the wrong
    // type, so a layout change that drops a view fails at bind time.
    target.mVRoot = Utils.findRequiredViewAsType(source, R.id.v_root, "field 'mVRoot'", ViewGroup.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mVDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'mVDivide'");
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationManagerWindow target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVRoot = null;
    target.mTvDelete = null;
    target.mVDivide = null;
    target.mTvFeedback = null;
  }
}
