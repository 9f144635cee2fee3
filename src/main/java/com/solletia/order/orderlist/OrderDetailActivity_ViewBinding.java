/*
 * Connects the order detail activity's view fields to the views in its layout. The constructor
 * looks up each view by resource id inside a source view and stores it in the matching field of
 * the activity. `unbind` later sets every one of those fields back to null. The `target` field is
 * the shared state: it is set once at construction and cleared by the first `unbind`. That allows
 * a single unbind per binding, and construction must wait until the layout is in place.
 */
package com.solletia.order.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

/**
 * Implements `Unbinder`, so the owner can hold this object by that interface and release the views
 * without knowing the concrete class.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` reads a null here as "already released".
   */
  private OrderDetailActivity target;

  /**
   * Must run on the main thread, like all view access.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the activity window's decor view, which holds the content view. So the activity's
    // layout must already be set, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `source` can be any view whose subtree holds all these ids. Each `findRequiredViewAsType`
   * fails when its id is missing or the view is not of the given class. The first failure stops
   * the constructor, and the fields after it stay unassigned.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the activity field and only appears in the error raised when the
    // lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Field name and resource id differ here (`mlLStore` from `ll_store`). The error text follows
    // the field, so search the layout by the id instead.
    target.mlLStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'mlLStore'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvorderTotal = Utils.findRequiredViewAsType(source, R.id.tvorderTotal, "field 'tvorderTotal'", TextView.class);
    target.tvEarnestAmount = Utils.findRequiredViewAsType(source, R.id.tv_earnest_amount, "field 'tvEarnestAmount'", TextView.class);
    target.mtvEarnest = Utils.findRequiredViewAsType(source, R.id.tv_earnest, "field 'mtvEarnest'", TextView.class);
    target.llEarnest = Utils.findRequiredViewAsType(source, R.id.ll_earnest, "field 'llEarnest'", LinearLayout.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tvPostage, "field 'tvPostage'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.tvOrderP = Utils.findRequiredViewAsType(source, R.id.tvOrderP, "field 'tvOrderP'", TextView.class);
    target.tvYouHuiTotal = Utils.findRequiredViewAsType(source, R.id.tvYouHuiTotal, "field 'tvYouHuiTotal'", TextView.class);
    target.tvShiFu = Utils.findRequiredViewAsType(source, R.id.tvShiFu, "field 'tvShiFu'", TextView.class);
    target.tvRmbSign = Utils.findRequiredViewAsType(source, R.id.tv_rmb_sign, "field 'tvRmbSign'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    target.tv_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    target.tv_pay_now = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tv_pay_now'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.llCash, "field 'llCash'", LinearLayout.class);
    target.llJinTie = Utils.findRequiredViewAsType(source, R.id.llJinTie, "field 'llJinTie'", LinearLayout.class);
    target.llHongBao = Utils.findRequiredViewAsType(source, R.id.llHongBao, "field 'llHongBao'", LinearLayout.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tvCashMoney, "field 'tvCashMoney'", TextView.class);
    target.tvJinTieMoney = Utils.findRequiredViewAsType(source, R.id.tvJinTieMoney, "field 'tvJinTieMoney'", TextView.class);
    target.tvHongBao = Utils.findRequiredViewAsType(source, R.id.tvHongBao, "field 'tvHongBao'", TextView.class);
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
    target.tllPeiSong = Utils.findRequiredViewAsType(source, R.id.tllPeiSong, "field 'tllPeiSong'", LinearLayout.class);
    target.tvDaoji = Utils.findRequiredViewAsType(source, R.id.tvDaoji, "field 'tvDaoji'", TextView.class);
    target.tvColseTime = Utils.findRequiredViewAsType(source, R.id.tvColseTime, "field 'tvColseTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The field is bound from `ll_order_status_lauout`. The id has to match the layout exactly as
    // spelled, so renaming only one side breaks the lookup.
    target.llOrderStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_status_lauout, "field 'llOrderStatusLayout'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Typed as `ConstraintLayout`, so the view in the layout must be that class or a subclass, or
    // the lookup fails.
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    target.tvOrderCity = Utils.findRequiredViewAsType(source, R.id.tv_order_city, "field 'tvOrderCity'", TextView.class);
    target.ivOrderStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_status_icon, "field 'ivOrderStatusIcon'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws instead of quietly doing nothing, which exposes double-release bugs in
    // the owner.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released before the fields are touched; the local copy keeps the
    // activity reachable for the nulling below.
    this.target = null;

    // Nulling lets the view tree be garbage-collected while the activity object lives on. Activity
    // code running after this point gets null from every one of these fields.
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.mlLStore = null;
    target.tvStoreName = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvorderTotal = null;
    target.tvEarnestAmount = null;
    target.mtvEarnest = null;
    target.llEarnest = null;
    target.tvPostage = null;
    target.llOrder = null;
    target.tvOrderP = null;
    target.tvYouHuiTotal = null;
    target.tvShiFu = null;
    target.tvRmbSign = null;
    target.tvOrderStatus = null;
    target.llPhone = null;
    target.mTvCall = null;
    target.tv_cancel_order = null;
    target.tv_pay_now = null;
    target.ll_bottom = null;
    target.llCash = null;
    target.llJinTie = null;
    target.llHongBao = null;
    target.tvCash = null;
    target.tvCashMoney = null;
    target.tvJinTieMoney = null;
    target.tvHongBao = null;
    target.tvPayway = null;
    target.tllPeiSong = null;
    target.tvDaoji = null;
    target.tvColseTime = null;
    target.llContent = null;
    target.llOrderStatusLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.clToolbar = null;
    target.tvOrderCity = null;
    target.ivOrderStatusIcon = null;
    target.tvRight = null;
    target.tvLeft = null;
    // This list must cover the same fields as the constructor. A field bound there but left out
    // here keeps its view referenced after `unbind`.
    target.mTvMiddle = null;
  }
}
