/*
 * Butter Knife binding for the list fragment: the constructor finds each of the seven views by id
 * in the given root view and assigns it to the matching fragment field. unbind clears those fields
 * and the target, so the fragment's view references are released. Each binding can be unbound only
 * once.
 */
package com.solletia.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.channel.view.FilterMenu;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.filter.view.DropDownMenu;

public class GoodsListFragment_ViewBinding<T extends GoodsListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
    target.mDdMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDdMenu'", DropDownMenu.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFilter = null;
    target.mRvGoods = null;
    target.mRfLayout = null;
    target.mTopLine = null;
    target.mNsvScroll = null;
    target.mLlDefault = null;
    target.mDdMenu = null;

    this.target = null;
  }
}
