/*
 * Abstracts a video player. The source is set either by path or by context plus URI string, frames
 * are drawn to a Surface, and events are reported to a single VideoPlayerListener.
 */
package com.solletia.picker.preview.play

import android.content.Context
import android.view.Surface

interface IVideoPlayer {
    fun setDataSource(path: String)
    fun setDataSource(context: Context, uriPath: String)
    fun seekTo(time: Int)
    fun release()
    val currentPosition: Int
    val playedDuration: Int
    fun play()
    fun play(start: Int)
    fun pause()
    fun stop()
    val duration: Int
    fun isPlaying(): Boolean
    fun setLooping(b: Boolean)
    fun setSurface(surface: Surface)
    fun isPrepared(): Boolean
    val videoWidth: Int
    val videoHeight: Int
    fun isLooping(): Boolean
    fun setVideoListener(l: VideoPlayerListener)
}
