/*
 * Connects AppSearchActivity's view fields to the views in its layout. Each view is looked up by
 * id under a root view, cast to the field's type and assigned. unbind later clears every one of
 * those fields. The single-argument constructor binds against the window's decor view, so the
 * layout must already be set when it is called.
 */
package com.solletia.common.search.newsearch.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class AppSearchActivity_ViewBinding implements Unbinder {
  private AppSearchActivity target;

  public AppSearchActivity_ViewBinding(AppSearchActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AppSearchActivity_ViewBinding(AppSearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, and the
    // message names the quoted field, rather than leaving that field null.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'mIvClean'", ImageView.class);
    target.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mRlDelete'", RelativeLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mIvClearHistory = Utils.findRequiredViewAsType(source, R.id.iv_clear_history, "field 'mIvClearHistory'", ImageView.class);
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", FoldFlowTagLayout.class);
    target.mRlHistoryLayout = Utils.findRequiredViewAsType(source, R.id.rl_history_layout, "field 'mRlHistoryLayout'", ConstraintLayout.class);
    target.mHolderHotRecommend = Utils.findRequiredViewAsType(source, R.id.cl_hot_recommend, "field 'mHolderHotRecommend'", ConstraintLayout.class);
    target.mRvHintList = Utils.findRequiredViewAsType(source, R.id.rv_hint_list, "field 'mRvHintList'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    AppSearchActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the bindings are
    // released.
    target.mEtSearch = null;
    target.mIvClean = null;
    target.mRlDelete = null;
    target.mTvCancel = null;
    target.mIvClearHistory = null;
    target.mTflHistory = null;
    target.mRlHistoryLayout = null;
    target.mHolderHotRecommend = null;
    target.mRvHintList = null;
    target.mRfLayout = null;
  }
}
