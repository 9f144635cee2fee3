/*
 * Connects CouponFitGoodsActivity's two view fields to their views in a given root view and clears
 * them again on unbind.
 */
package com.solletia.goods.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class CouponFitGoodsActivity_ViewBinding<T extends CouponFitGoodsActivity> implements
        Unbinder {
    protected T target;

    @UiThread
    public CouponFitGoodsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name goes into the exception thrown when the ID is missing or the view
        // has another type.
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'",
                RecyclerView.class);
        target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field " +
                "'mRfLayout'", JHPullLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvGoods = null;
        target.mRfLayout = null;

        // Dropping the target makes any later unbind fail at the check above.
        this.target = null;
    }
}
