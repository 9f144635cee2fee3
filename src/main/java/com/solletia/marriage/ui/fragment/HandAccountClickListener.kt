package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

/**
 * Opens the hand account (scrapbook) a collected note belongs to through its link. Rapid repeat
 * clicks are dropped.
 */
internal class HandAccountClickListener(private val item: CollectionNoteItemVo) :
    DebouncingOnClickListener() {

    override fun doClick(v: View) {
        CiwHelper.startActivity(item.scrapbookForwardUrl)
    }
}
