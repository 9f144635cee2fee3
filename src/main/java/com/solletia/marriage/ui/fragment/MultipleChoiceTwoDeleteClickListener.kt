/*
 * A debounced click on a second-style multiple-choice row's delete control passes that row's form
 * item to the adapter's delete callback, and does nothing if the callback is null.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.marriage.model.ScrapBookDetailsVo.AppScrapbookFormworkItemVo
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment.MultipleChoiceTwoAdapter

internal class MultipleChoiceTwoDeleteClickListener(private val adapter_: MultipleChoiceTwoAdapter,
    private val item_: AppScrapbookFormworkItemVo) : DebouncingOnClickListener() {
  override fun doClick(v: View?) {
     adapter_.delete?.invoke(item_)
  }
}
