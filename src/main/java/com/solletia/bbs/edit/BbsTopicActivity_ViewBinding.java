/*
 * Fills the five layout fields of BbsTopicActivity by looking them up by id under a root view,
 * which defaults to the window's decor view. unbind clears those fields again and can be called
 * only once.
 */
package com.solletia.bbs.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;

public class BbsTopicActivity_ViewBinding implements Unbinder {
  private BbsTopicActivity target;

  public BbsTopicActivity_ViewBinding(BbsTopicActivity target) {
    // Using the decor view as the root lets the ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BbsTopicActivity_ViewBinding(BbsTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name appears in that error message.
    target.mTopicLayout1 = Utils.findRequiredViewAsType(source, R.id.topic_layout1, "field 'mTopicLayout1'", LinearLayout.class);
    target.mTopicLayout = Utils.findRequiredViewAsType(source, R.id.topic_layout, "field 'mTopicLayout'", LinearLayout.class);
    target.mTagsLayout1 = Utils.findRequiredViewAsType(source, R.id.tags_layout1, "field 'mTagsLayout1'", LinearLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", LinearLayout.class);
    target.mBbsTopicNext = Utils.findRequiredViewAsType(source, R.id.bbs_topic_next, "field 'mBbsTopicNext'", TextView.class);
  }

  @Override
  public void unbind() {
    BbsTopicActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicLayout1 = null;
    target.mTopicLayout = null;
    target.mTagsLayout1 = null;
    target.mTagsLayout = null;
    target.mBbsTopicNext = null;
  }
}
