/*
 * Binds DestinationListActivity's tab indicator and pager fields by looking up their ids in a
 * given view, by default the window's decor view, and clears them on unbind.
 * findRequiredViewAsType fails if either view is missing or has the wrong type.
 */
package com.solletia.mall.travel.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DestinationListActivity_ViewBinding implements Unbinder {
    private DestinationListActivity target;

    public DestinationListActivity_ViewBinding(DestinationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DestinationListActivity_ViewBinding(DestinationListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
        target.vpViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view_pager, "field 'vpViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DestinationListActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpViewPager = null;
    }
}
