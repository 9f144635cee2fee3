/*
 * Binds OrderListActivity's mTabOrder indicator and vp pager from a root view, which defaults to
 * the window's decor view, and clears both fields on unbind. findRequiredViewAsType throws if
 * either id is missing or has a different view type. Because target is nulled first, a second
 * unbind throws IllegalStateException.
 */
package com.solletia.order.orderlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.mTabOrder = Utils.findRequiredViewAsType(source, R.id.mTabOrder, "field 'mTabOrder'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabOrder = null;
    target.vp = null;
  }
}
