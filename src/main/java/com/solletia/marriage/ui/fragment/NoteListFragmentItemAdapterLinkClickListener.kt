/*
 * Handles a tap on a link inside a note's text: it marks the click as handled on the adapter,
 * sends a "cms"/"tap" tracking event with the note id, the link and, when the fragment has a tab,
 * its tab id, then opens the url.
 */
package com.solletia.marriage.ui.fragment

import android.widget.TextView
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.util.HashMap

class NoteListFragmentItemAdapterLinkClickListener(val adapter: ItemAdapter, val item: NoteItemVo):
        BetterLinkMovementMethod.OnLinkClickListener{
    override fun onClick(view: TextView?, url: String): Boolean {
        adapter.mClickHandled = true
        val map = HashMap<String, String>()
        map["itemName"] = "文字链"
        map["noteId"] = "${item.noteId}"
        map["link"] = "$url"
        if (null != adapter.fragment.mTab)
            map["tagId"] = "${adapter.fragment.mTab!!.tabId}"
        adapter.fragment.postBuryingPoint(adapter.fragment, "cms", "tap", map)

        CiwHelper.startActivity(url)
        // Returning true tells BetterLinkMovementMethod the click was consumed.
        return true
    }
}
