/*
 * Tracks playback of a note's video on each progress tick. It shows the remaining time and records
 * the first and furthest positions per url on the fragment. When thresholds are reached, it flags
 * the item as started, as read, or as ready to show its cards. The flags on NoteItemVo make each
 * threshold act once.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bolts.Task
import cn.jzvd.JZUtils
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.model.SimpleNoteReadVo
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter
import com.solletia.marriage.widget.EllipsizedTextView
import com.solletia.marriage.widget.MarryListVideoView
import java.util.UUID
import kotlin.math.max

class NoteListFragmentItemAdapterProgressListener(val adapter: ItemAdapter, val item: NoteItemVo,
                                                  val progressBar: TextView, val videoView: MarryListVideoView,
                                                  val content: EllipsizedTextView, val recyclerView: RecyclerView):
        MarryListVideoView.OnProgressBarChangeListener{
    override fun onProgress(progress: Int, position: Long, duration: Long) {
        item.currentVideoPosition=position
        adapter.setText(
                progressBar,
                JZUtils.stringForTime(
                        duration - position
                )
        )
        // The first tick for a url stores a SimpleItem with a fresh UUID, the start position and
        // the duration; later ticks leave it untouched.
        if (!adapter.fragment.mStartPositionMap.containsKey(videoView.jzDataSource.currentUrl)) {
            adapter.fragment.mStartPositionMap[videoView.jzDataSource.currentUrl.toString()] =
                NoteListFragment.SimpleItem(adapter.fragment.mTab?.tabId,item.noteId, item.videoId, UUID.randomUUID().toString(),
                        position, duration)
        }
        // Keeps the furthest position seen: with 5000 stored and a tick at 3000, the entry stays
        // 5000, so seeking back never lowers it.
        val endPosition = adapter.fragment.mEndPositionMap.get(videoView.jzDataSource.currentUrl.toString())
                ?: 0L
        adapter.fragment.mEndPositionMap.put(videoView.jzDataSource.currentUrl.toString(), max(position, endPosition))
        // Set once position reaches 3000, and cleared again by the completion listener in this
        // package.
        if (!item.traceStartRead&&position>=3000){
            item.traceStartRead=true
        }
        // Compares progress, not position, against the item's read weight; the insert runs off the
        // main thread.
        if (!item.hasRead&&progress>=item.hasReadWeight){
            item.hasRead=true
            Task.callInBackground {
                adapter.fragment.mNoteDao.insert(SimpleNoteReadVo(item.noteId,item.updateAt,adapter.fragment.mUserId))
            }
        }
        // Cards appear only when cardList is non-empty; otherwise the check repeats on later
        // ticks.
        if (!item.cardHasShow&&progress>=item.cardSign){
            if(!adapter.isEmpty(item.cardList)){
                item.cardHasShow=true
                content.visibility=View.INVISIBLE
                recyclerView.visibility=View.VISIBLE
            }
        }
    }
}
