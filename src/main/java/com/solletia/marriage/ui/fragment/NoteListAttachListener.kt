/*
 * Stops shared video playback when a list row whose player holds the currently playing URL leaves
 * the window, unless that player is in full screen mode.
 */
package com.solletia.marriage.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.solletia.marriage.R

class NoteListAttachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without a videoView give null here and are ignored.
        val jzVideo = view.findViewById<Jzvd>(R.id.videoView)
        if (jzVideo != null) {
            if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.jzDataSource != null) {
                // The match is by URL, so the detached row is tied to the global current player.
                if (jzVideo.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                    // 当列表中播放视频的 item 被移除屏幕外后，如果不是全屏状态，需要停止视频
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos()
                    }
                }
            }
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {

    }
}
