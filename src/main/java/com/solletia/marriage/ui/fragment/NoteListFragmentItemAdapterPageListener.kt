/*
 * Reacts to page changes in a note's image pager by sending a one-time tracking event, marking the
 * note as read and revealing its card list once enough pages have been viewed. Each step is
 * guarded by a flag on the NoteItemVo, so it acts at most once per item.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bolts.Task
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.SimpleNoteReadVo
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter
import com.solletia.marriage.widget.EllipsizedTextView
import java.util.HashMap

class NoteListFragmentItemAdapterPageListener(val adapter: ItemAdapter, val item: NoteItemVo,
                                              val content: EllipsizedTextView, val recyclerView: RecyclerView):
        ViewPager.SimpleOnPageChangeListener(){

    override fun onPageSelected(position: Int) {
        // Fires only on reaching the second page of a multi-image note, and only once; with 4
        // images the percent is 2*100/4 = 50.
        if (position == 1 && item.imageList != null && item.imageList!!.size>1 && !item.hasReportPhoto) {
            item.hasReportPhoto=true
            val map = HashMap<String, String>()
            if (adapter.fragment.mTab != null)
                map["tagId"] = "${adapter.fragment.mTab!!.tabId}"
            map["noteId"] = "${item.noteId}"
            map["percent"] = "${(position + 1) * 100 / item.imageList!!.size}"
            map["itemName"] = "照片展示${position + 1}张以上"
            adapter.fragment.postBuryingPoint(adapter.fragment, "cms", "logic", map)
        }
        // Float division and then truncation: on page 0 of 3 images, 1*100/3f = 33.3 becomes 33.
        val percent = ((position+1)*100/item.imageList!!.size.toFloat()).toInt()
        if (!item.hasRead&&percent>=item.hasReadWeight) {
            item.hasRead = true
            // The read record is written on a background thread through the fragment's DAO.
            Task.callInBackground {
                adapter.fragment.mNoteDao.insert(SimpleNoteReadVo(item.noteId,item.updateAt,adapter.fragment.mUserId))
            }
        }
        if (item.imageList != null && item.imageList!!.size>1&&!item.cardHasShow&&percent>=item.cardSign){
            if(!adapter.isEmpty(item.cardList)){
                item.cardHasShow=true
                // INVISIBLE hides the text but keeps its space while the card list takes over.
                content.visibility=View.INVISIBLE
                recyclerView.visibility=View.VISIBLE
            }
        }
    }
}
