/*
 * Connects InputDialog's input field, send button and root layout to their views, and clears them
 * on unbind. unbind works once; a second call throws IllegalStateException.
 */
package com.solletia.live.pull.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  public InputDialog_ViewBinding(InputDialog target) {
    // Searches the dialog window's decor view, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  public InputDialog_ViewBinding(InputDialog target, View source) {
    this.target = target;

    // Throws naming the field if the id is missing or has the wrong view type.
    target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", EditText.class);
    target.mTvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMsg = null;
    target.mTvSendMsg = null;
    target.mClRoot = null;
  }
}
