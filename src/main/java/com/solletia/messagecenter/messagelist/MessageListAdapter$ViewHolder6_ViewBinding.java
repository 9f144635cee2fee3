/*
 * Binds the six views of a ViewHolder6 row from the row view, including the avatar and user name,
 * and releases them on unbind. Each id is required and checked against its widget class, so a
 * missing or mismatched view stops construction with the field name in the error. unbind throws if
 * the binding was already cleared.
 */
package com.solletia.messagecenter.messagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.messagecenter.R;

public class MessageListAdapter$ViewHolder6_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder6 target;

  public MessageListAdapter$ViewHolder6_ViewBinding(MessageListAdapter.ViewHolder6 target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userHeadIcon = Utils.findRequiredViewAsType(source, R.id.user_head_icon, "field 'userHeadIcon'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // As in ViewHolder3, content comes from the id conntent, so both row layouts must use that id
    // for the text.
    target.content = Utils.findRequiredViewAsType(source, R.id.conntent, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timeLayout = null;
    target.title = null;
    target.userHeadIcon = null;
    target.userName = null;
    target.content = null;
  }
}
