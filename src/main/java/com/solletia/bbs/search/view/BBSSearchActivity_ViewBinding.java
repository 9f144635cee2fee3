/*
 * Binds the search activity's seven view fields by resource id and clears them again on unbind.
 * The one-argument constructor looks the views up in the activity's window decor view; the
 * two-argument one searches any given root. Each lookup casts to the field's declared type and
 * reports the quoted field name if a required view is missing. unbind nulls the stored target
 * before the fields, so the binder is single-use.
 */
package com.solletia.bbs.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.component.widgets.FoldFlowTagLayout;

public class BBSSearchActivity_ViewBinding implements Unbinder {
  private BBSSearchActivity target;

  public BBSSearchActivity_ViewBinding(BBSSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBSSearchActivity_ViewBinding(BBSSearchActivity target, View source) {
    this.target = target;

    target.mSearch2TvCancel = Utils.findRequiredViewAsType(source, R.id.search2_tv_cancel, "field 'mSearch2TvCancel'", TextView.class);
    target.mSearch2Ed = Utils.findRequiredViewAsType(source, R.id.search2_ed, "field 'mSearch2Ed'", EditText.class);
    target.mSearch2Clear = Utils.findRequiredViewAsType(source, R.id.search2_clear, "field 'mSearch2Clear'", ImageView.class);
    target.mIvClearHistory = Utils.findRequiredViewAsType(source, R.id.iv_clear_history, "field 'mIvClearHistory'", ImageView.class);
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", FoldFlowTagLayout.class);
    target.mClHotRecommend = Utils.findRequiredViewAsType(source, R.id.cl_hot_recommend, "field 'mClHotRecommend'", ConstraintLayout.class);
    target.mRlHistoryLayout = Utils.findRequiredViewAsType(source, R.id.rl_history_layout, "field 'mRlHistoryLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BBSSearchActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch2TvCancel = null;
    target.mSearch2Ed = null;
    target.mSearch2Clear = null;
    target.mIvClearHistory = null;
    target.mTflHistory = null;
    target.mClHotRecommend = null;
    target.mRlHistoryLayout = null;
  }
}
