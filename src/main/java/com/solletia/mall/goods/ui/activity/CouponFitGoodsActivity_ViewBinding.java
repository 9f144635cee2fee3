/*
 * Binds CouponFitGoodsActivity's goods list and refresh layout from a root view, and clears them
 * again in unbind.
 */
package com.solletia.mall.goods.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class CouponFitGoodsActivity_ViewBinding implements Unbinder {
  private CouponFitGoodsActivity target;

  public CouponFitGoodsActivity_ViewBinding(CouponFitGoodsActivity target) {
    // Uses the window's decor view as root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponFitGoodsActivity_ViewBinding(CouponFitGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    CouponFitGoodsActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
    target.mRfLayout = null;
  }
}
