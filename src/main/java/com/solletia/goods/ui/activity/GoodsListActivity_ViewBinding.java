/*
 * Butter Knife binding that looks up dd_menu as a DropDownMenu, assigns it to mDdMenu, and clears
 * that field on unbind. The one-argument constructor searches the window's decor view.
 */
package com.solletia.goods.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.mall.filter.view.DropDownMenu;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
    private GoodsListActivity target;

    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
        this.target = target;

        target.mDdMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDdMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        GoodsListActivity target = this.target;
        // unbind works once; a second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDdMenu = null;
    }
}
