/*
 * Binds InputActivity's edit text, send button and root layout. Clicks on the send button and the
 * root layout go to onViewClicked, and unbind clears the fields and listeners.
 */
package com.solletia.live.room.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class InputActivity_ViewBinding implements Unbinder {
  private InputActivity target;

  private View viewSendMsg;

  private View viewInputLayout;

  @UiThread
  public InputActivity_ViewBinding(InputActivity target) {
    // Uses the decor view as the root, so all three ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    this.target = target;

    View view;
    target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onViewClicked'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    viewSendMsg = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is both the rootView field and a click target; its taps reach the same
    // onViewClicked, which tells the two views apart by id.
    view = Utils.findRequiredView(source, R.id.input_layout, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.input_layout, "field 'rootView'", RelativeLayout.class);
    viewInputLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputActivity target = this.target;
    // A second unbind throws. After the first, the listeners are removed so the views no longer
    // call back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMsg = null;
    target.mTvSendMsg = null;
    target.rootView = null;

    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewInputLayout.setOnClickListener(null);
    viewInputLayout = null;
  }
}
