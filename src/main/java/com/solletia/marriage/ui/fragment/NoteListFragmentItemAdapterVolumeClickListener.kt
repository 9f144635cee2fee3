/*
 * Toggles the shared video mute flag on the activity view model after a debounced tap, then
 * spreads the new state. Nearby rows are refreshed, observers and an event are notified, the
 * choice is saved to shared preferences, and the current player's volume is set.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import cn.jzvd.Jzvd
import com.solletia.marriage.ui.fragment.NoteListFragment.ItemAdapter

class NoteListFragmentItemAdapterVolumeClickListener(val adapter: ItemAdapter,val position:Int): DebouncingOnClickListener() {
    override fun doClick(v: View) {
        adapter.fragment.mActivityViewModel.mVideoSoundClose =
                !adapter.fragment.mActivityViewModel.mVideoSoundClose
        // Refreshes five rows starting two before this one, clamped at 0, with a "videoSound"
        // payload: position 1 covers 0..4 and position 10 covers 8..12.
        adapter.fragment.mViewBinder.recyclerView.adapter?.notifyItemRangeChanged(if (position - 2 < 0) 0 else position - 2, 5, "videoSound")
        adapter.fragment.mActivityViewModel.mVideoSoundChangedData.value = adapter.fragment.mActivityViewModel.mVideoSoundClose
        adapter.fragment.post("marry_videoSoundChanged", adapter.fragment.mActivityViewModel.mVideoSoundClose)
        adapter.fragment.mContext.getSharedPreferences("marry_data", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("key_video_sound_close", adapter.fragment.mActivityViewModel.mVideoSoundClose).apply()
        if (adapter.fragment.mActivityViewModel.mVideoSoundClose) {
            Jzvd.CURRENT_JZVD?.mediaInterface?.setVolume(0f, 0f)
        } else {
            // Unmuting sets both channels to mCurrentVolume divided by 15; muting sets both to 0.
            Jzvd.CURRENT_JZVD?.mediaInterface?.setVolume(adapter.fragment.mCurrentVolume / 15f, adapter.fragment.mCurrentVolume / 15f)
        }
    }
}
