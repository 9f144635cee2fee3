/*
 * Debounced click handler for a note's related link. It records a "cms"/"tap" event through
 * headerAdapter.setBuryingPoint, then opens linkUrl with CiwHelper.
 */
package com.solletia.marriage.ui.activity

import android.view.View

import butterknife.internal.DebouncingOnClickListener

import com.solletia.componentservice.helper.CiwHelper
import com.solletia.marriage.model.NoteItemVo

import java.util.HashMap

class PhotoNoteDetailActivityHeaderAdapterInitContentLinkClick(
    private val item: NoteItemVo,
    private val headerAdapter: PhotoNoteDetailActivity.HeaderAdapter
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        //埋点
        val `map` = HashMap<String, String>()
        `map`["itemName"] = "相关链接"
        // The link and tagId keys are left out when their source is null, so the map can hold only
        // itemName and noteId.
        if (item.linkUrl != null) {
            `map`["link"] = item.linkUrl!!
        }
        if (headerAdapter.mTab != null) {
            `map`["tagId"] = headerAdapter.mTab!!.tabId.toString()
        }
        `map`["noteId"] = item.noteId.toString()
        headerAdapter.setBuryingPoint(v, "cms", "tap", `map`)
        // Tracking always runs before navigation, even when linkUrl is null.
        CiwHelper.startActivity(item.linkUrl)
    }
}
