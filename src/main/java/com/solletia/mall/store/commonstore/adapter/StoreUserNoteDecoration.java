/*
 * Spaces items in a horizontal list: 12dp before the first item, 12dp after the last, 8dp between
 * items, and 9dp below every item.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;

public class StoreUserNoteDecoration extends RecyclerView.ItemDecoration {
    public StoreUserNoteDecoration() {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);
        // With a single item, index 0 takes this branch, so its right gap is 8dp rather than 12dp.
        // A view with no adapter position (-1) falls through to the final branch.
        if (index == 0) {
            rect.left = AbDisplayUtil.dip2px(12);
            rect.right = AbDisplayUtil.dip2px(8);
        } else if (parent.getAdapter() != null && index == parent.getAdapter().getItemCount() - 1) {
            rect.right = AbDisplayUtil.dip2px(12);
        } else {
            rect.right = AbDisplayUtil.dip2px(8);
        }
        rect.bottom = AbDisplayUtil.dip2px(9);
    }
}
