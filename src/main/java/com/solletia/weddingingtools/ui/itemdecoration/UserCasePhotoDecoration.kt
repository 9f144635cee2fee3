/*
 * Spaces photo items in one of two layouts chosen by type; any type other than 1 takes the
 * embedded branch.
 */
package com.solletia.weddingingtools.ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solletia.component.utils.AbDisplayUtil

/**
 * 用户案例照片列表的间距
 *
 * @param type 0：嵌在案例详情页里（不留左右边距，最后一张下方不留间距）；1：精彩瞬间列表页（左右 15dp，首张上方 12dp）
 */
class UserCasePhotoDecoration(private val type: Int) : RecyclerView.ItemDecoration() {

    private val space = AbDisplayUtil.dip2px(8f)
    private val sidePadding = AbDisplayUtil.dip2px(15f)
    private val firstTop = AbDisplayUtil.dip2px(12f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // A missing adapter gives 0, so count - 1 is -1 and every item keeps the 8dp bottom space.
        val count = parent.adapter?.itemCount ?: 0
        if (type == 1) {
            outRect.left = sidePadding
            outRect.right = sidePadding
            outRect.top = if (position == 0) firstTop else 0
            outRect.bottom = space
        } else {
            // Side offsets stay at zero here; with 3 items, positions 0 and 1 get 8dp below and
            // position 2 gets none.
            outRect.bottom = if (position == count - 1) 0 else space
        }
    }
}
