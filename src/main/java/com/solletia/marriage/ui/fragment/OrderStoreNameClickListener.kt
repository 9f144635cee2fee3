/*
 * Opens the store linked to an order item on a debounced tap, by handing its storeCiw to
 * CiwHelper.
 */
package com.solletia.marriage.ui.fragment

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.OrderItemVo

class OrderStoreNameClickListener(private val item: OrderItemVo) : DebouncingOnClickListener() {
  override fun doClick(view: View) {
    val ciw = item.storeCiw
    // A null or empty storeCiw leaves the tap with no effect.
    if (ciw != null && !ciw.isEmpty()) {
      CiwHelper.startActivity(item.storeCiw)
    }
  }
}
