/*
 * Looks up the activity's drop-down menu and title view by id and wires the back and search views
 * to its OnClick handler. It keeps both clickable views so that unbind can detach their listeners
 * and null the target's fields. findRequired lookups throw if a view is missing or has the wrong
 * type. Unbind works once; a second call throws IllegalStateException.
 */
package com.solletia.storelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.mall.filter.view.DropDownMenu;

public class StoreListActivity_ViewBinding<T extends StoreListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296883;

  private View view2131297167;

  @UiThread
  public StoreListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    view2131296883 = view;
    // A debouncing listener ignores rapid repeat clicks before passing the view to the activity's
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_search, "method 'OnClick'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dropDownMenu = null;
    target.mTitleTv = null;

    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;

    this.target = null;
  }
}
