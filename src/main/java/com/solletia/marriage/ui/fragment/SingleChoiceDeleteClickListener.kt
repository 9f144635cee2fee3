/*
 * Passes the bound item to the adapter's delete callback on a debounced click; if no delete
 * callback is set, the click does nothing.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.SingleChoiceAdapter

class SingleChoiceDeleteClickListener(
  private val adapter: SingleChoiceAdapter,
  private val item: AppScrapbookFormworkItemVo
) : DebouncingOnClickListener() {
  override fun doClick(v: View?) {
    adapter.delete?.invoke(item)
  }

}
