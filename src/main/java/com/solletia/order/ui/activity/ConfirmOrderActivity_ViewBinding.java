/*
 * Binds the views of ConfirmOrderActivity's layout to the activity's fields and clears them again.
 * The one-argument constructor uses the activity window's decor view as the search root. It passes
 * that root to the two-argument constructor, which finds each view by resource id, checks its
 * class and assigns it to the matching field. After construction, unbind may be called once: it
 * drops the activity reference and sets every bound field back to null. No click or change
 * listeners are attached here, so the class holds nothing but field assignments.
 */
package com.solletia.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, and that null doubles as the
   * "already unbound" flag checked there.
   */
  private ConfirmOrderActivity target;

  /**
   * Searching from getWindow().getDecorView() only finds these views if the activity's content
   * view is already set; otherwise the first required lookup below throws.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, so any root view that contains this layout can be
   * passed instead of the window.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Every lookup is required. If an id is absent under source, or the view is not of the stated
    // class, Utils throws an exception that quotes the field description. A layout change that
    // drops or retypes one of these views therefore fails at bind time instead of leaving a null
    // field for later code.
    target.mTvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'mTvAddressDefault'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRlAddressInfo = Utils.findRequiredViewAsType(source, R.id.rl_address_info, "field 'mRlAddressInfo'", RelativeLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // Only the RecyclerView instance is located here; no adapter or layout manager is set by this
    // class.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvTotalGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_money, "field 'mTvTotalGoodsMoney'", TextView.class);
    target.mTvShippingFee = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'", TextView.class);
    target.mRlShippingFee = Utils.findRequiredViewAsType(source, R.id.rl_shipping_fee, "field 'mRlShippingFee'", RelativeLayout.class);
    target.mTvLabelCoupon = Utils.findRequiredViewAsType(source, R.id.tv_label_coupon, "field 'mTvLabelCoupon'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    target.mTvShoppingAllowance = Utils.findRequiredViewAsType(source, R.id.tv_shopping_allowance, "field 'mTvShoppingAllowance'", TextView.class);
    // The allowance and balance ToggleButtons are bound as plain fields with no checked-change
    // listener, so any reaction to toggling has to be wired by the activity itself.
    target.mTbShoppingAllowance = Utils.findRequiredViewAsType(source, R.id.tb_shopping_allowance, "field 'mTbShoppingAllowance'", ToggleButton.class);
    target.mTvUsableBalance = Utils.findRequiredViewAsType(source, R.id.tv_usable_balance, "field 'mTvUsableBalance'", TextView.class);
    target.mTbUsableBalance = Utils.findRequiredViewAsType(source, R.id.tb_usable_balance, "field 'mTbUsableBalance'", ToggleButton.class);
    target.mTvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvLabelMoney = Utils.findRequiredViewAsType(source, R.id.tv_label_money, "field 'mTvLabelMoney'", TextView.class);
    target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    target.mTvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'mTvAddressTel'", TextView.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'mRlUserInfo'", RelativeLayout.class);
    target.mRlShoppingAllowance = Utils.findRequiredViewAsType(source, R.id.rl_shopping_allowance, "field 'mRlShoppingAllowance'", RelativeLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    // The two RadioButtons and their RadioGroup are bound separately, each by its own id, so all
    // three must exist in the layout.
    target.mRbEarnest = Utils.findRequiredViewAsType(source, R.id.rb_earnest, "field 'mRbEarnest'", RadioButton.class);
    target.mRbAllPay = Utils.findRequiredViewAsType(source, R.id.rb_all_pay, "field 'mRbAllPay'", RadioButton.class);
    target.mVgPay = Utils.findRequiredViewAsType(source, R.id.vg_pay, "field 'mVgPay'", RadioGroup.class);
    target.mRlEarnestAmount = Utils.findRequiredViewAsType(source, R.id.rl_earnest_amount, "field 'mRlEarnestAmount'", RelativeLayout.class);
    target.mTvEarnestAmount = Utils.findRequiredViewAsType(source, R.id.tv_earnest_amount, "field 'mTvEarnestAmount'", TextView.class);
    target.mTvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mTvEarnest'", TextView.class);
    // The class checks run against NestedScrollView and MagicIndicator exactly, so swapping either
    // widget in the layout also requires changing the field's declared type.
    target.mNsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'mNsvRoot'", NestedScrollView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mIvAddressArrow = Utils.findRequiredViewAsType(source, R.id.iv_address_arrow, "field 'mIvAddressArrow'", ImageView.class);
    target.mTvTotalReduce = Utils.findRequiredViewAsType(source, R.id.tv_total_reduce, "field 'mTvTotalReduce'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local first, so the fields can still be reached after the instance
    // reference is cleared on the next lines.
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets these views be collected even while this binder is still referenced.
    // After this point the activity must not use any of these fields.
    target.mTvAddressDefault = null;
    target.mTvReceiver = null;
    target.mTvTel = null;
    target.mTvAddress = null;
    target.mRlAddressInfo = null;
    target.mTvStoreName = null;
    target.mRvGoods = null;
    target.mTvTotalGoodsMoney = null;
    target.mTvShippingFee = null;
    target.mRlShippingFee = null;
    target.mTvLabelCoupon = null;
    target.mTvCoupon = null;
    target.mRlCoupon = null;
    target.mTvShoppingAllowance = null;
    target.mTbShoppingAllowance = null;
    target.mTvUsableBalance = null;
    target.mTbUsableBalance = null;
    target.mTvToPay = null;
    target.mTvTotalMoney = null;
    target.mTvLabelMoney = null;
    target.mTvGoodsNum = null;
    target.mTvAddressTel = null;
    target.mRlAddress = null;
    target.mTvName = null;
    target.mRlUserInfo = null;
    target.mRlShoppingAllowance = null;
    target.mTipTv = null;
    target.mRbEarnest = null;
    target.mRbAllPay = null;
    target.mVgPay = null;
    target.mRlEarnestAmount = null;
    target.mTvEarnestAmount = null;
    target.mTvEarnest = null;
    target.mNsvRoot = null;
    target.mIndicator = null;
    target.mIvAddressArrow = null;
    target.mTvTotalReduce = null;
  }
}
