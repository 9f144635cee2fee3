/*
 * Looks up the dialog's thirteen view fields in a source view and attaches debouncing click
 * listeners to five of them (cancel, minus, add, add-to-cart, buy-now), each forwarding to
 * onViewClicked. It keeps its own reference to each of those five views so unbind can detach their
 * listeners after the target's fields are cleared.
 */
package com.solletia.goods.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class SelectSkuDialog_ViewBinding<T extends SelectSkuDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the cancel view so its listener can be removed on unbind.
   */
  private View view2131296711;

  /**
   * Holds the add view for listener removal.
   */
  private View view2131297544;

  /**
   * Holds the minus view for listener removal.
   */
  private View view2131297764;

  /**
   * Holds the add-to-cart view for listener removal.
   */
  private View view2131297548;

  /**
   * Holds the buy-now view for listener removal.
   */
  private View view2131297597;

  @UiThread
  public SelectSkuDialog_ViewBinding(final T target, View source) {
    // Stored so unbind can clear the fields and detect a second call.
    this.target = target;

    target.mRlProperty = Utils.findRequiredViewAsType(source, R.id.rl_property, "field 'mRlProperty'", RelativeLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Reused for each clickable view: it is found untyped, cast into the typed field, and kept for
    // its listener.
    View view;
    // The failure message names both the field and the click method, since the view serves both.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    view2131296711 = view;
    // The debouncing listener drops a quick repeat tap and passes the tapped view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvHasSelected = Utils.findRequiredViewAsType(source, R.id.tv_has_selected, "field 'mTvHasSelected'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'mRvSku'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'mTvMinus' and method 'onViewClicked'");
    target.mTvMinus = Utils.castView(view, R.id.tv_minus, "field 'mTvMinus'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'mTvAddToCart' and method 'onViewClicked'");
    target.mTvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'mTvAddToCart'", TextView.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onViewClicked'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlProperty = null;
    target.mIvImage = null;
    target.mTvPriceUnit = null;
    target.mTvPrice = null;
    target.mIvCancel = null;
    target.mTvHasSelected = null;
    target.mTvStockNum = null;
    target.mRvSku = null;
    target.mTvMinus = null;
    target.mTvGoodsNum = null;
    target.mTvAdd = null;
    target.mTvAddToCart = null;
    target.mTvBuyNow = null;

    // Listeners are removed through the kept references because the target's fields were already
    // nulled above.
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;

    // Dropping the target marks this binding as cleared.
    this.target = null;
  }
}
