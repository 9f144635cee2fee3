/*
 * A debounced click listener with an empty handler, so tag clicks trigger no action.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener

/**
 * 备婚手册选填标签点击事件
 */
class NotRequireTagClickListener : DebouncingOnClickListener() {
  override fun doClick(v: View?) {
    // 不做处理
  }
}
