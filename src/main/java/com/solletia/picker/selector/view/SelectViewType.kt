/*
 * Names the two bar modes: confirm button or add button.
 */
package com.solletia.picker.selector.view

enum class SelectViewType {
  /**
   * 确认按钮
   */
  CONFIRM,
  ADD
}
