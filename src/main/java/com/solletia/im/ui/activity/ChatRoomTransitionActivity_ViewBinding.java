/*
 * Binds the transition page's progress container and spinning icon to the activity's fields, and
 * nulls them again on unbind. Each lookup throws if the view is missing or of another class, and a
 * second unbind throws as well.
 */
package com.solletia.im.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.im.R;

public class ChatRoomTransitionActivity_ViewBinding implements Unbinder {
  private ChatRoomTransitionActivity target;

  public ChatRoomTransitionActivity_ViewBinding(ChatRoomTransitionActivity target) {
    // Passing the decor view searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomTransitionActivity_ViewBinding(ChatRoomTransitionActivity target, View source) {
    this.target = target;

    target.mProgressContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'mProgressContainerLl'", LinearLayout.class);
    target.mProgressIv = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mProgressIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatRoomTransitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressContainerLl = null;
    target.mProgressIv = null;
  }
}
