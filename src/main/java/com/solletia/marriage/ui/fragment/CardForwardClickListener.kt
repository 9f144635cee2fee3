/*
 * Opens the card's forward URL through CiwHelper when its view is clicked, with repeat clicks
 * debounced by the base listener.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.helper.CiwHelper

internal class CardForwardClickListener(
    private val card: CollectionNoteItemVo.CardVo
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        CiwHelper.startActivity(card.forwardUrl)
    }
}
