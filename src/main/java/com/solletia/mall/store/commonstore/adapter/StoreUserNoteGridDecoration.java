/*
 * Spaces a list whose items are handled in consecutive pairs. Indexes 0 and 1 get a 12dp outer
 * left edge, the final pair gets a 12dp outer right edge, and all other items get 4dp on each
 * side.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;

public class StoreUserNoteGridDecoration extends RecyclerView.ItemDecoration {
    public StoreUserNoteGridDecoration() {
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);
        if (index == 0 || index == 1) {
            rect.left = AbDisplayUtil.dip2px(12);
            rect.right = AbDisplayUtil.dip2px(4);
        } else if (parent.getAdapter() != null && (index == parent.getAdapter().getItemCount() - 1 || (index == parent.getAdapter().getItemCount() - 2 && parent.getAdapter().getItemCount() % 2 == 0))) {
            rect.left = AbDisplayUtil.dip2px(4);
            rect.right = AbDisplayUtil.dip2px(12);
        } else {
            rect.right = AbDisplayUtil.dip2px(4);
            rect.left = AbDisplayUtil.dip2px(4);
        }
        // Even indexes get an 8dp bottom gap and odd indexes get 9dp.
        if (index % 2 == 0) {
            rect.bottom = AbDisplayUtil.dip2px(8);
        } else {
            rect.bottom = AbDisplayUtil.dip2px(9);
        }
    }

}
