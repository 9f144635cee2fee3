/*
 * Handles a tap on a note's like button. It stops unless the view model's login check passes. It
 * sends a content_like tap event when the adapter has a tracker page. It then asks the view model
 * to flip the note's like state, tagged with the item id.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.marriage.vm.CommunityViewModel

internal class LikeClickListener(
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
            // With no trackDataTemp, the tap event is still sent, but with an empty map.
            if (trackDataTemp != null) {
                trackerMap["block_name"] = trackDataTemp["cate_name"]?:""
                trackerMap["content_id"] = item.contentId?:""
                trackerMap["content_name"] = content
                trackerMap["content_type_name"] = item.contentTypeName?:""
                trackerMap["recommend_trace_id"] = item.recommendTraceId?:""
                // The button name and the flag sent below both follow likeFlag, so they always
                // describe the same action.
                trackerMap["press_button_name"] = if (item.likeFlag == 0) "点赞" else "取消点赞"
            }
            trackTap(trackerMap, adapter.trackerPage, "content_like")
        }
        val param = HashMap<String, Any?>(2)
        param["noteId"] = item.strategyId?:""
        // A likeFlag of 0 sends 1; any other value, such as 1, sends 0.
        param["likeFlag"] = (if (item.likeFlag == 0) 1 else 0)
        viewModel.requestNoteLikeOrNot(param, tag=item.id)
    }

}
