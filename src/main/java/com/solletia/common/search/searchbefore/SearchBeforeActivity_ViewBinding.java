/*
 * Connects SearchBeforeActivity to its layout. The constructor finds each required view by id,
 * checks its type and stores it in the activity's field. It also gives the delete icon, the
 * clear-text area and the cancel label debounced click listeners that call the activity's onClick.
 * Those three views are kept here so unbind can remove their listeners. unbind nulls every field
 * it set and may run only once per binding.
 */
package com.solletia.common.search.searchbefore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchBeforeActivity_ViewBinding implements Unbinder {
  private SearchBeforeActivity target;

  private View view7f0903f8;

  private View view7f090775;

  private View view7f090ae4;

  @UiThread
  public SearchBeforeActivity_ViewBinding(SearchBeforeActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBeforeActivity_ViewBinding(final SearchBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mFlowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flow_layout_history, "field 'mFlowLayoutHistory'", TagFlowLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    // The delete icon is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'mHistoryDeleteIv' and method 'onClick'");
    target.mHistoryDeleteIv = Utils.castView(view, R.id.iv_history_delete, "field 'mHistoryDeleteIv'", ImageView.class);
    view7f0903f8 = view;
    // The debounced listener passes the click to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHintRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mHintRv'", RecyclerView.class);
    target.mHistoryTv = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'mHistoryTv'", TextView.class);
    target.mCleanIv = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'mCleanIv'", ImageView.class);
    target.mMayChooseTv = Utils.findRequiredViewAsType(source, R.id.tv_may_choose, "field 'mMayChooseTv'", TextView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    // rl_delete and tv_cancel only get click listeners; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090ae4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBeforeActivity target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mFlowLayoutHistory = null;
    target.mSearchEt = null;
    target.mHistoryDeleteIv = null;
    target.mHintRv = null;
    target.mHistoryTv = null;
    target.mCleanIv = null;
    target.mMayChooseTv = null;
    target.mRfLayout = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
    view7f090ae4.setOnClickListener(null);
    view7f090ae4 = null;
  }
}
