/*
 * Assigns a ViewHolder5's time layout, time, title, image and content views from its row by id,
 * checking each view's class, and drops the references in unbind. Construction fails if the row
 * lacks any of the five ids. unbind is allowed once and throws afterwards.
 */
package com.solletia.messagecenter.messagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.messagecenter.R;

public class MessageListAdapter$ViewHolder5_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder5 target;

  public MessageListAdapter$ViewHolder5_ViewBinding(MessageListAdapter.ViewHolder5 target,
      View source) {
    this.target = target;

    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used. The null check above relies on that for
    // any later call.
    this.target = null;

    target.timeLayout = null;
    target.time = null;
    target.title = null;
    target.image = null;
    target.content = null;
  }
}
