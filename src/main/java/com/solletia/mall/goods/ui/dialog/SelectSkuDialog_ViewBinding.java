/*
 * Connects a SelectSkuDialog to the views in its layout. The constructor looks up each required
 * view by id and stores it in the dialog's field. It also attaches click handlers to the cancel,
 * minus, add and buy-now views, and all four forward to the dialog's single onViewClicked method.
 * unbind reverses this by nulling every view field and detaching the four listeners, and it may
 * run only once per binding. The dialog's content must already exist when binding runs, because
 * every lookup is required and fails otherwise.
 */
package com.solletia.mall.goods.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class SelectSkuDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. It is non-null between construction and unbind, and a null value is how
     * unbind knows it has already run.
     */
    private SelectSkuDialog target;

    /**
     * The four clickable views are kept so that unbind can remove the listeners attached in the
     * constructor.
     */
    private View view1248;
    private View view173d;
    private View view1736;
    private View view1241;

    /**
     * Uses the dialog window's decor view as the search root, so each id is searched for across
     * the dialog's whole view tree.
     */
    public SelectSkuDialog_ViewBinding(SelectSkuDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectSkuDialog_ViewBinding(final SelectSkuDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // absent from source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails here at bind time, not later as a null.
        target.mRlProperty = Utils.findRequiredViewAsType(source, R.id.rl_property, "field 'mRlProperty'", RelativeLayout.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", SimpleDraweeView.class);
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        target.mTvStockStutus = Utils.findRequiredViewAsType(source, R.id.tv_stock_stutus, "field 'mTvStockStutus'", TextView.class);
        target.mTvLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_label_num, "field 'mTvLabelNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // Clickable views are first found as a plain View and then cast. This lets the same
        // reference be assigned to the field and also kept for removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
        target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
        view1248 = view;
        // The debouncing listener suppresses rapid repeated clicks. Each handler passes on the
        // clicked view, which is the only way onViewClicked can tell the four buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvHasSelected = Utils.findRequiredViewAsType(source, R.id.tv_has_selected, "field 'mTvHasSelected'", TextView.class);
        target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
        target.mRvSku = Utils.findRequiredViewAsType(source, R.id.rv_sku, "field 'mRvSku'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_minus, "field 'mTvMinus' and method 'onViewClicked'");
        target.mTvMinus = Utils.castView(view, R.id.tv_minus, "field 'mTvMinus'", TextView.class);
        view1736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClicked'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        view1241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onViewClicked'");
        target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
        view173d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlSku = Utils.findRequiredViewAsType(source, R.id.ll_sku, "field 'mLlSku'", LinearLayout.class);
        target.mSvSku = Utils.findRequiredViewAsType(source, R.id.sv_sku, "field 'mSvSku'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field first, so a second unbind sees null and
        // throws instead of clearing twice.
        SelectSkuDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the dialog's references to its views once the binding ends.
        target.mRlProperty = null;
        target.mIvImage = null;
        target.mTvPriceUnit = null;
        target.mTvStockStutus = null;
        target.mTvLabelNum = null;
        target.mTvPrice = null;
        target.mIvCancel = null;
        target.mTvHasSelected = null;
        target.mTvStockNum = null;
        target.mRvSku = null;
        target.mTvMinus = null;
        target.mTvGoodsNum = null;
        target.mTvAdd = null;
        target.mTvBuyNow = null;
        target.mLlSku = null;
        target.mSvSku = null;

        // The anonymous listeners capture target, so removing them stops the view tree from
        // keeping the dialog reachable.
        view1248.setOnClickListener(null);
        view1248 = null;
        view1736.setOnClickListener(null);
        view1736 = null;
        view1241.setOnClickListener(null);
        view1241 = null;
        view173d.setOnClickListener(null);
        view173d = null;
    }
}
