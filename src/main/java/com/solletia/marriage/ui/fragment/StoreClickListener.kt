package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

/**
 * Opens the store card linked under a collected note. Rapid repeat clicks are dropped.
 */
internal class StoreClickListener(private val card: CollectionNoteItemVo.CardVo) :
    DebouncingOnClickListener() {

    override fun doClick(v: View) {
        CiwHelper.startActivity(card.forwardUrl)
    }
}
