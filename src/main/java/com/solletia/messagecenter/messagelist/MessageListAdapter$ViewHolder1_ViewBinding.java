/*
 * Connects a ViewHolder1 to the views inside its inflated row. The constructor looks up seven
 * views in source by id, casts each to its widget type and stores it in the matching holder field,
 * and unbind later clears them. Every lookup is required, so a row layout missing any of these ids
 * makes construction fail, with the quoted field name in the error message.
 */
package com.solletia.messagecenter.messagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.messagecenter.R;

public class MessageListAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder1 target;

  public MessageListAdapter$ViewHolder1_ViewBinding(MessageListAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
    target.tvActivityEnd = Utils.findRequiredViewAsType(source, R.id.tv_activity_end, "field 'tvActivityEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind works once: target is cleared before the fields, so a second call finds null and
    // throws instead of touching the holder again.
    MessageListAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLayout = null;
    target.time = null;
    target.title = null;
    target.image = null;
    target.content = null;
    target.imageLayout = null;
    target.tvActivityEnd = null;
  }
}
