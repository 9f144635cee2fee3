/*
 * Connects the search activity's view fields to the views in a given root view and routes clicks
 * on four of those views to the activity's single onClick method. The constructor does all the
 * lookups up front, and unbind later clears the activity's fields and detaches the listeners. The
 * two calls must come in that order, and unbind works only once.
 */
package com.solletia.common.industrysearch.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.component.widgets.FoldFlowTagLayout;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndustrySearchActivity_ViewBinding implements Unbinder {
  private IndustrySearchActivity target;

  /**
   * Each of the four View fields keeps one view that got a click listener, so that unbind can
   * detach that listener later.
   */
  private View view7f0903f8;

  private View view7f090234;

  private View view7f090775;

  private View view7f090ae4;

  /**
   * The lookup root is the window's decor view, so the activity's content must already be inflated
   * or the required lookups fail.
   */
  public IndustrySearchActivity_ViewBinding(IndustrySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndustrySearchActivity_ViewBinding(final IndustrySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'mTflHistory'", FoldFlowTagLayout.class);
    // This view is both stored in a field and wired to onClick, so it is looked up once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'mHistoryDeleteIv' and method 'onClick'");
    target.mHistoryDeleteIv = Utils.castView(view, R.id.iv_history_delete, "field 'mHistoryDeleteIv'", ImageView.class);
    view7f0903f8 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mHintRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mHintRv'", RecyclerView.class);
    target.mHistoryTv = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'mHistoryTv'", TextView.class);
    target.mCleanIv = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'mCleanIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchEt' and method 'onClick'");
    target.mSearchEt = Utils.castView(view, R.id.et_search, "field 'mSearchEt'", EditText.class);
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mSearchResultLl'", LinearLayout.class);
    target.mSearchBeforeLl = Utils.findRequiredViewAsType(source, R.id.ll_search_before, "field 'mSearchBeforeLl'", LinearLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabSearch = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mTabSearch'", MagicIndicator.class);
    target.mHotAndRecommendFl = Utils.findRequiredViewAsType(source, R.id.fl_hot_and_recommend, "field 'mHotAndRecommendFl'", FrameLayout.class);
    // rl_delete and tv_cancel have no field on the activity, so only the view is kept, just long
    // enough to clear its listener in unbind.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    view7f090775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090ae4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndustrySearchActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTflHistory = null;
    target.mHistoryDeleteIv = null;
    target.mHintRv = null;
    target.mHistoryTv = null;
    target.mCleanIv = null;
    target.mSearchEt = null;
    target.mSearchResultLl = null;
    target.mSearchBeforeLl = null;
    target.mRfLayout = null;
    target.mViewPager = null;
    target.mTabSearch = null;
    target.mHotAndRecommendFl = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f090775.setOnClickListener(null);
    view7f090775 = null;
    view7f090ae4.setOnClickListener(null);
    view7f090ae4 = null;
  }
}
