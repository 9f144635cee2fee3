/*
 * A one-time listener: when the view attaches to a window, it removes itself and asks the view to
 * apply window insets again.
 */
package com.solletia.marriage.ui.fragment

import android.view.View

class AttachStateChangeListener : View.OnAttachStateChangeListener {
  override fun onViewDetachedFromWindow(v: View?) {
  }

  override fun onViewAttachedToWindow(v: View?) {
    // 触发window重新onApplyWindowInsets的方法
    v?.removeOnAttachStateChangeListener(this)
    v?.requestApplyInsets()
  }
}
