/*
 * Looks up ChooseCouponActivity's tab indicator and pager under a root view and assigns them to
 * the activity; the one-argument constructor uses the window's decor view as that root. Each
 * lookup throws if its id is missing or has the wrong type. unbind clears both fields, and a
 * second unbind throws.
 */
package com.solletia.order.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.order.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChooseCouponActivity_ViewBinding implements Unbinder {
    private ChooseCouponActivity target;

    public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target, View source) {
        this.target = target;

        target.mTabCoupon = Utils.findRequiredViewAsType(source, R.id.tab_coupon, "field 'mTabCoupon'", MagicIndicator.class);
        target.mVpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'mVpCoupon'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ChooseCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabCoupon = null;
        target.mVpCoupon = null;
    }
}
