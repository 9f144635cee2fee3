/*
 * Handles a tap on a note's collect button. It stops at once unless the view model's login check
 * passes. It sends a content_collect tap event when the adapter has a tracker page. It then asks
 * the view model to flip the note's collect state, tagged with the item id.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.marriage.vm.CommunityViewModel

internal class CollectClickListener(
    private val viewModel: CommunityViewModel,
    private val adapter: CommunityCollectionIndustryFragment.CollectionItemAdapter,
    private val item: CollectionNoteItemVo,
    private val trackDataTemp: HashMap<String, String>?,
    private val content: String
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        if (!viewModel.checkLogin()) {
            return
        }
        val trackerPage = adapter.trackerPage
        if (trackerPage != null) {
            val trackerMap: MutableMap<String, String> = HashMap()
            // If trackDataTemp is null, the event still goes out, but with an empty map.
            if (trackDataTemp != null) {
                trackerMap["block_name"] = trackDataTemp["cate_name"]?:""
                trackerMap["content_id"] = item.contentId?:""
                trackerMap["content_name"] = content
                trackerMap["content_type_name"] = item.contentTypeName?:""
                trackerMap["recommend_trace_id"] = item.recommendTraceId?:""
                trackerMap["press_button_name"] = if (item.collectFlag == 0) "收藏" else "取消收藏"
            }
            trackTap(trackerMap, adapter.trackerPage, "content_collect")
        }
        val param = HashMap<String, Any?>(2)
        param["noteId"] = item.strategyId?:""
        // The request sends the opposite of the current flag: 0 becomes 1, and any other value,
        // such as 1, becomes 0.
        param["collectFlag"] = if (item.collectFlag == 0) 1 else 0
        viewModel.requestNoteCollectOrNot(param, tag=item.id)
    }
}
