/*
 * Binds the nine views a ViewHolder3 row uses from the inflated row and nulls them in unbind.
 * These include the user avatar, the name, the footer layout and the footer's problem text and
 * icon. Each lookup is required and typed, so a missing id or a view of another class stops holder
 * construction. unbind must be called at most once per binding.
 */
package com.solletia.messagecenter.messagelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.messagecenter.R;

public class MessageListAdapter$ViewHolder3_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder3 target;

  public MessageListAdapter$ViewHolder3_ViewBinding(MessageListAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userHeadIcon = Utils.findRequiredViewAsType(source, R.id.user_head_icon, "field 'userHeadIcon'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // content is looked up under R.id.conntent, so the row layout must carry a TextView with that
    // exact id.
    target.content = Utils.findRequiredViewAsType(source, R.id.conntent, "field 'content'", TextView.class);
    target.problem = Utils.findRequiredViewAsType(source, R.id.problem, "field 'problem'", TextView.class);
    target.footLayout = Utils.findRequiredViewAsType(source, R.id.foot_layout, "field 'footLayout'", LinearLayout.class);
    target.problemIcon = Utils.findRequiredViewAsType(source, R.id.problem_icon, "field 'problemIcon'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolder3 target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLayout = null;
    target.time = null;
    target.title = null;
    target.userHeadIcon = null;
    target.userName = null;
    target.content = null;
    target.problem = null;
    target.footLayout = null;
    target.problemIcon = null;
  }
}
