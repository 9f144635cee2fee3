/*
 * Opens the item's scrapbook forward URL through CiwHelper on a debounced click.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

internal class ScrapbookClickListener(
    private val item: CollectionNoteItemVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        CiwHelper.startActivity(item.scrapbookForwardUrl)
    }
}
