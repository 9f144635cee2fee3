/*
 * A vertical, non-reversed linear layout whose vertical scrolling is always turned off, so the
 * list never scrolls by itself.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁止recyclerview滚动
 */
class NotRequireLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
  override fun canScrollVertically(): Boolean {
    return false
  }
}
