/*
 * Binds CouponDialog's four view fields to views found by id and clears them again on unbind. Each
 * lookup uses findRequiredViewAsType, which fails when a view is missing or has another type.
 */
package com.solletia.mall.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class CouponDialog_ViewBinding implements Unbinder {
    private CouponDialog target;

    public CouponDialog_ViewBinding(CouponDialog target) {
        // Without an explicit root, views are searched from the dialog window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CouponDialog_ViewBinding(CouponDialog target, View source) {
        this.target = target;

        target.mBodyLayout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'mBodyLayout'", ConstraintLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRecyclerView'", RecyclerView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        CouponDialog target = this.target;
        // unbind may run only once: target is nulled first, so a second call throws, and the
        // fields are cleared so the dialog holds no views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBodyLayout = null;
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mIvClose = null;
    }
}
