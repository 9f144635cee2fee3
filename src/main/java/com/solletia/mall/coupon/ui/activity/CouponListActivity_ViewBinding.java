/*
 * Finds the fragment container and the back button under a root view and assigns them to the
 * activity. The lookup fails if either id is missing or has another type. unbind nulls both fields
 * and throws if it is called a second time.
 */
package com.solletia.mall.coupon.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    public CouponListActivity_ViewBinding(CouponListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        target.mTvBackBtn = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBackBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContainer = null;
        target.mTvBackBtn = null;
    }
}
