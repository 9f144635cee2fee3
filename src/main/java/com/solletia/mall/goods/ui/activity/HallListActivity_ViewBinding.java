/*
 * ButterKnife binding for HallListActivity: the constructor finds three required views in a source
 * view and stores them into the activity's fields. unbind() later clears those fields. Each
 * binding object can be unbound only once.
 */
package com.solletia.mall.goods.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HallListActivity_ViewBinding implements Unbinder {
    private HallListActivity target;

    public HallListActivity_ViewBinding(HallListActivity target) {
        // With no source given, the activity window's decor view is searched, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public HallListActivity_ViewBinding(HallListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is absent or the view is of another type,
        // naming the field in the error.
        target.mRlHallList = Utils.findRequiredViewAsType(source, R.id.rl_hall_list, "field 'mRlHallList'", RelativeLayout.class);
        target.tabHall = Utils.findRequiredViewAsType(source, R.id.tab_hall, "field 'tabHall'", MagicIndicator.class);
        target.vpHallList = Utils.findRequiredViewAsType(source, R.id.vp_hall_list, "field 'vpHallList'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HallListActivity target = this.target;
        // A second unbind() fails here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlHallList = null;
        target.tabHall = null;
        target.vpHallList = null;
    }
}
