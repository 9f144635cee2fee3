package com.solletia.marriage.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * 监听系统媒体音量变化：[registerReceiver] 后，每次音乐流音量改变都把新音量交给
 * [VolumeChangeListener]；[unregisterReceiver] 停止监听。
 */
class VolumeChangeObserver(private val context: Context) {

    interface VolumeChangeListener {
        /**
         * @param volume 当前媒体音量
         */
        fun onVolumeChanged(volume: Int)
    }

    private val mAudioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var mVolumeChangeListener: VolumeChangeListener? = null
    private var mReceiver: VolumeBroadcastReceiver? = null

    /**
     * 当前媒体音量，取不到音频服务时为 -1
     */
    private val currentMusicVolume: Int
        get() = mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1

    fun setVolumeChangeListener(listener: VolumeChangeListener?) {
        mVolumeChangeListener = listener
    }

    fun registerReceiver() {
        if (mReceiver != null) return
        val receiver = VolumeBroadcastReceiver()
        context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
        mReceiver = receiver
    }

    fun unregisterReceiver() {
        val receiver = mReceiver ?: return
        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
        mReceiver = null
    }

    private inner class VolumeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != VOLUME_CHANGED_ACTION) return
            // 只处理媒体音量
            if (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) return
            val volume = currentMusicVolume
            if (volume >= 0) {
                mVolumeChangeListener?.onVolumeChanged(volume)
            }
        }
    }

    companion object {
        private const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        private const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }
}
