/*
 * Looks up the four views of a ViewHolder4 row by id and stores them in the holder: the time row,
 * its text, the title and the content. unbind clears them again. Any missing id or wrong view type
 * fails construction, and unbind throws if it is called again.
 */
package com.solletia.messagecenter.messagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.messagecenter.R;

public class MessageListAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder4 target;

  public MessageListAdapter$ViewHolder4_ViewBinding(MessageListAdapter.ViewHolder4 target,
      View source) {
    this.target = target;

    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder4 target = this.target;
    // The null check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLayout = null;
    target.time = null;
    target.title = null;
    target.content = null;
  }
}
