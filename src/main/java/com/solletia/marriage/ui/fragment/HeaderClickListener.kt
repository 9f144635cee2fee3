package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

/**
 * Opens the page of the subscriber shown in a collected note's header. Rapid repeat clicks are
 * dropped.
 */
internal class HeaderClickListener(private val item: CollectionNoteItemVo) :
    DebouncingOnClickListener() {

    override fun doClick(v: View) {
        CiwHelper.startActivity(item.subForwardUrl)
    }
}
