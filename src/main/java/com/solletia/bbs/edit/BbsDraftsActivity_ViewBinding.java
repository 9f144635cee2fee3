/*
 * Binds BbsDraftsActivity's RecyclerView and pull layout through ButterKnife by finding them by id
 * in a source view, and clears them on unbind. The lookups use findRequiredViewAsType, so each
 * view must exist with the expected type.
 */
package com.solletia.bbs.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class BbsDraftsActivity_ViewBinding implements Unbinder {
    private BbsDraftsActivity target;

    public BbsDraftsActivity_ViewBinding(BbsDraftsActivity target) {
        // With no source given, the activity window's decor view serves as the root for the id
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public BbsDraftsActivity_ViewBinding(BbsDraftsActivity target, View source) {
        this.target = target;

        target.mBbsDraftsRv = Utils.findRequiredViewAsType(source, R.id.bbs_drafts_rv, "field 'mBbsDraftsRv'", RecyclerView.class);
        target.mBbsDraftsLayout = Utils.findRequiredViewAsType(source, R.id.bbs_drafts_layout, "field 'mBbsDraftsLayout'", JHPullLayout.class);
    }

    @Override
    public void unbind() {
        BbsDraftsActivity target = this.target;
        // The binding can be cleared only once. A second unbind throws, because target was set to
        // null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once the binding is
        // released.
        target.mBbsDraftsRv = null;
        target.mBbsDraftsLayout = null;
    }
}
