/*
 * Reports video playback analytics for the note detail fragment and counts a view when playback
 * completes. onStatePlaying stores the start position in the shared LongRef. Pause and completion
 * subtract that stored position from the current one to get the play duration, so a meaningful
 * duration needs a playing event first. Each play, pause and completion event writes into the
 * fragment's shared mTrackData map and then sends a tap event through the activity cast as
 * ITrackerPage.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.componentservice.analysis.trackTap
import com.solletia.marriage.databinding.MarryFragmentVideoNoteDetailBinding
import com.solletia.marriage.widget.MarryDetailVideoView
import com.solletia.tracker.lifecycle.ITrackerPage

import kotlin.jvm.internal.Ref

class VideoPlayStateListener(private val startMill: Ref.LongRef,
                             private val viewBinder: MarryFragmentVideoNoteDetailBinding,
                             private val fragment: VideoNoteDetailFragment) : MarryDetailVideoView.OnPlayStateChangeListener {
    override fun onStatePlaying() {
        // 开始播放
        startMill.element = viewBinder.videoView.currentPosition.toLong()
        // The duration is divided by 1000, so 15500 becomes "15.5".
        fragment.mTrackData["video_time"] = (fragment.mNoteItem!!.videoDuration / 1000f).toString()
        // The progress bar value is divided by 100, so 42 becomes "0.42".
        fragment.mTrackData["loading_bar"] = (viewBinder.videoView.progressBar.progress / 100f).toString()
        fragment.mTrackData.trackTap(fragment.mContext as ITrackerPage, "video_play_start")
    }

    override fun onStatePause() {
        //暂停播放
        val endMill = viewBinder.videoView.currentPosition.toLong()
        fragment.mTrackData["video_time"] = (fragment.mNoteItem!!.videoDuration / 1000f).toString()
        fragment.mTrackData["loading_bar"] = (viewBinder.videoView.progressBar.progress / 100f).toString()
        // A start of 3000 and an end of 8000 give "5.0".
        fragment.mTrackData["play_duration"] = ((endMill - startMill.element) / 1000f).toString()
        fragment.mTrackData.trackTap(fragment.mContext as ITrackerPage, "video_play_finish")
    }

    override fun onStateCompletion() {
        // 播放结束
        if (fragment.mViewBinder == null) return
        // A note id of 0 skips the view-count request, but the analytics below are still sent.
        if (fragment.mNoteItem!!.noteId != 0L) {
            fragment.mViewModel.addViewNumUsing(hashMapOf<String, Any>("noteId" to fragment.mNoteItem!!.noteId), 0)
        }
        fragment.mTrackData["video_time"] = (fragment.mNoteItem!!.videoDuration / 1000f).toString()
        // Completion reports full progress instead of reading the progress bar.
        fragment.mTrackData["loading_bar"] = "1"
        if (viewBinder.videoView != null)
            fragment.mTrackData["play_duration"] = ((viewBinder.videoView.currentPosition - startMill.element) / 1000f).toString()
        fragment.mTrackData.trackTap(fragment.mContext as ITrackerPage, "video_play_finish")
        if (fragment.mViewBinder.videoView != null) {
            fragment.mViewBinder.videoView.startVideoAfterPreloading()
        }
    }

    override fun onReset() {

    }
}
