/*
 * Binds ShopListActivity's list and title views by id and routes clicks on the back and map
 * buttons to its OnClick method; unbind reverses all of this. Both views and both buttons must be
 * in the layout, because the required lookups throw otherwise.
 */
package com.solletia.mall.store.commonstore;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View view2131362622;

  private View view2131362692;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClick'");
    // The clicked view is kept so that unbind can detach its listener.
    view2131362622 = view;
    // The debouncing listener drops rapid repeat clicks before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_to_map, "method 'OnClick'");
    view2131362692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleTv = null;

    // Listeners are removed so the buttons no longer call into the activity after unbind.
    view2131362622.setOnClickListener(null);
    view2131362622 = null;
    view2131362692.setOnClickListener(null);
    view2131362692 = null;
  }
}
