/*
 * Spaces user case cards 15dp from each side, with 10dp below every card and 10dp above only the
 * first, so neighbouring cards end up 10dp apart.
 */
package com.solletia.weddingingtools.ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil

/**
 * 用户案例列表：卡片左右 15dp，卡片之间 10dp，首张上方 10dp
 */
class UserCaseListItemDecoration : RecyclerView.ItemDecoration() {

    private val space = AbDisplayUtil.dip2px(10f)
    private val sidePadding = AbDisplayUtil.dip2px(15f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position keep an empty offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.left = sidePadding
        outRect.right = sidePadding
        outRect.top = if (position == 0) space else 0
        outRect.bottom = space
    }
}
