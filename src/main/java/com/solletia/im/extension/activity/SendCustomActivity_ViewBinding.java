/*
 * Binds SendCustomActivity's recycler view, pull layout and send label to its fields by resource
 * id, and clears them again. The one-argument constructor looks the views up under the activity
 * window's decor view. The two-argument constructor does the lookups. unbind nulls the fields and
 * may run only once per binding.
 */
package com.solletia.im.extension.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.im.R;

public class SendCustomActivity_ViewBinding implements Unbinder {
  private SendCustomActivity target;

  public SendCustomActivity_ViewBinding(SendCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendCustomActivity_ViewBinding(SendCustomActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mSendTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SendCustomActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRfLayout = null;
    target.mSendTv = null;
  }
}
