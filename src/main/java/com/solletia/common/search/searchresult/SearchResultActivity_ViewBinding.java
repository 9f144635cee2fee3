/*
 * Binds SearchResultActivity's fields to views in a root view by id. It attaches debounced click
 * listeners that route clicks on the search box, the clean icon and the cancel view to the
 * activity's onClick. The clickable views are kept so unbind can detach their listeners. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.solletia.common.search.searchresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296820;

  private View view2131297207;

  private View view2131299044;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here, at bind time.
    target.mTabSearch = Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'mTabSearch'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearchEt' and method 'onClick'");
    target.mSearchEt = Utils.castView(view, R.id.et_search, "field 'mSearchEt'", EditText.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'mCleanIv' and method 'onClick'");
    target.mCleanIv = Utils.castView(view, R.id.iv_clean, "field 'mCleanIv'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cancel view gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131299044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Clearing target first marks the binding as used, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSearch = null;
    target.mViewPager = null;
    target.mSearchEt = null;
    target.mCleanIv = null;

    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131299044.setOnClickListener(null);
    view2131299044 = null;
  }
}
