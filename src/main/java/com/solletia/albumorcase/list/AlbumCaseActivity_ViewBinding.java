/*
 * Looks up the DropDownMenu with id dd_menu in the activity's decor view, or in the root passed
 * in, and stores it in target.mDdMenu; unbind() clears that field and forgets the activity.
 */
package com.solletia.albumorcase.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.mall.filter.view.DropDownMenu;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class AlbumCaseActivity_ViewBinding implements Unbinder {
    private AlbumCaseActivity target;

    public AlbumCaseActivity_ViewBinding(AlbumCaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlbumCaseActivity_ViewBinding(AlbumCaseActivity target, View source) {
        this.target = target;

        target.mDdMenu = Utils.findRequiredViewAsType(source, R.id.dd_menu, "field 'mDdMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
        AlbumCaseActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDdMenu = null;
    }
}
