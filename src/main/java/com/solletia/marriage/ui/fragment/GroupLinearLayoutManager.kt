/*
 * Lays items out top to bottom in a vertical, non-reversed list whose vertical scrolling is
 * switched off.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GroupLinearLayoutManager(
    context_: Context) : LinearLayoutManager(context_, RecyclerView.VERTICAL, false) {
  /**
   * 禁止嵌套滑动
   */
  override fun canScrollVertically(): Boolean = false
}
