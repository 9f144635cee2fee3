/*
 * Page-change callback for a note's image pager. For each selected page it updates the "n/total"
 * counter and recolours the consult background from the adapter's per-photo colours. Once per
 * note, it reports that the user reached the second photo.
 */
package com.solletia.marriage.ui.activity

import androidx.viewpager2.widget.ViewPager2

import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailHeaderBinding
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.ui.adapter.PhotoItemAdapter
import com.solletia.tracker.lifecycle.ITrackerPage

import java.util.HashMap

class PhotoNoteDetailActivityHeaderAdapterInitContentPageListener(
    private val item: NoteItemVo,
    private val viewBinder: MarryActivityPhotoNoteDetailHeaderBinding,
    private val photoItemAdapter: PhotoItemAdapter,
    private val headerAdapter: PhotoNoteDetailActivity.HeaderAdapter
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Assumes imageList is non-null here. The counter is written only when there is more than
        // one image.
        if (item.imageList!!.size > 1) {
            viewBinder.tvProgressBar.text =
                (position + 1).toString() + "/" + item.imageList!!.size
        }
        if (photoItemAdapter.mPhotoColors != null) {
            // mPhotoColors is indexed by page position, so it needs an entry for every page.
            val i: Int = photoItemAdapter.mPhotoColors!![position]
            headerAdapter.changeConsultBg(item, viewBinder, i)
        }
        // Position 1 is the second image. Setting hasReportPhoto on the item makes this report
        // fire once per item, even if the user swipes back and forth.
        if (position == 1 && item.imageList != null && item.imageList!!.size > 1) {
            if (!item.hasReportPhoto) {
                item.hasReportPhoto = true
                val `map` = HashMap<String, String>()
                val vo = item
                if (headerAdapter.mTab != null) {
                    `map`["tagId"] = headerAdapter.mTab!!.tabId.toString()
                }
                `map`["noteId"] = vo.noteId.toString()
                val current = position + 1
                // Integer division, e.g. 5 images gives 2*100/5 = 40 and 3 images gives 66;
                // itemName becomes "照片展示2张以上".
                `map`["percent"] = (current * 100 / vo.imageList!!.size).toString()
                `map`["itemName"] = "照片展示" + current + "张以上"
                headerAdapter.postBuryingPoint(
                    headerAdapter.context as ITrackerPage?,
                    "cms",
                    "logic",
                    `map`
                )
            }
        }
    }
}
