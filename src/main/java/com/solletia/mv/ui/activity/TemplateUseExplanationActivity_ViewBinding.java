/*
 * Connects TemplateUseExplanationActivity's description text view to its field and clears it
 * again. The one-argument constructor searches the activity window's decor view, and unbind may
 * succeed only once.
 */
package com.solletia.mv.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class TemplateUseExplanationActivity_ViewBinding implements Unbinder {
  private TemplateUseExplanationActivity target;

  public TemplateUseExplanationActivity_ViewBinding(TemplateUseExplanationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplateUseExplanationActivity_ViewBinding(TemplateUseExplanationActivity target,
      View source) {
    this.target = target;

    // This fails if tv_desc is missing from the layout or is not a TextView.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateUseExplanationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.mTvDesc = null;
  }
}
