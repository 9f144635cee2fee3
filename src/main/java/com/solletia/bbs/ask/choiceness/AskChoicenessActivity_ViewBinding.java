/*
 * Fills the activity's four annotated view fields by looking up their ids under a source view, and
 * clears them again on unbind.
 */
package com.solletia.bbs.ask.choiceness;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class AskChoicenessActivity_ViewBinding implements Unbinder {
  private AskChoicenessActivity target;

  public AskChoicenessActivity_ViewBinding(AskChoicenessActivity target) {
    // Without an explicit source view, the lookups run against the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AskChoicenessActivity_ViewBinding(AskChoicenessActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.rfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'rfLayout'", JHPullLayout.class);
    target.addTopicBtn = Utils.findRequiredViewAsType(source, R.id.add_topic_btn, "field 'addTopicBtn'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AskChoicenessActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rfLayout = null;
    target.addTopicBtn = null;
    target.rootView = null;
  }
}
