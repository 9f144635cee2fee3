/*
 * Plays a video into a texture view through MediaPlayer and sizes the view from the file's own
 * metadata. setDataSource first reads width, height and rotation with MediaMetadataRetriever,
 * swapping the axes for 90 or 270 degree rotation, and hands that size to setVideoSize. It then
 * resets or creates the player and starts asynchronous preparation. The Surface wrapping the
 * view's SurfaceTexture is created in onSurfaceTextureAvailable and attached to whichever player
 * exists; initPlayer attaches it again for a player created later, so the texture and the player
 * can appear in either order. Detaching from the window releases the player, and destroying the
 * texture detaches and releases the surface.
 */
package com.solletia.imageditor.widget.cropvideo

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView

import com.solletia.imageditor.widget.cropvideo.textrue.GestureCropTextureView

import java.io.File

class CenterCropVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GestureCropTextureView(context, attrs), TextureView.SurfaceTextureListener {

    private val TAG = "CenterCropVideoView"
    private var mediaPlayer: MediaPlayer? = null
    private var videoSizeDivisor: Int = 1
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed; initPlayer
     * reads it to hand the current surface to a reset or newly created player.
     */
    private var videoSurface: Surface? = null


    init {
        // The view is its own listener, so the surface callbacks below decide when the player gets
        // an output surface.
        surfaceTextureListener = this
    }

    /**
     * Order matters: the size must be read before setVideoSize, and initPlayer must run before
     * prepare, because prepare does nothing on a null player. The URI's path is opened as a local
     * file for metadata, while the player opens the URI itself through the context.
     */
    fun setDataSource(uri: Uri, videoSizeDivisor: Int = 1) {
        this.videoSizeDivisor = videoSizeDivisor
        getVideoParams(uri.path)
        setVideoSize(mVideoWidth, mVideoHeight)
        initPlayer()
        prepare(uri)
    }

    private fun getVideoParams(mVideoPath: String?) {

        val file = File(mVideoPath)
        // On a missing file the method returns early, so mVideoWidth and mVideoHeight keep
        // whatever values they held before.
        if (!file.exists()) {
            Log.e(TAG, "视频不存在，无法加载视频")
            return
        }

        //记录视频的width和height
        val videoWidth: Int
        val videoHeight: Int
        //记录视频的选择角度
        val videoAngle: Int

        val mmr = MediaMetadataRetriever()//实例化出MediaMetadataRetriever对象
        mmr.setDataSource(mVideoPath)
        //填写视频文件的绝对路径
        videoWidth = Integer.parseInt(
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: "0"
        ) //视频文件的宽
        videoHeight = Integer.parseInt(
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: "0"
        ) //视频文件的高
        videoAngle = Integer.parseInt(
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "0"
        ) //视频旋转的角度
        mmr.release()

        //注意！！！该处一定要注意，如果视频旋转了90度或者270度，高和宽是相反的
        if (videoAngle == 90 || videoAngle == 270) {
            mVideoHeight = videoWidth.toFloat()
            mVideoWidth = videoHeight.toFloat()
        } else {
            mVideoWidth = videoWidth.toFloat()
            mVideoHeight = videoHeight.toFloat()
        }
    }

    fun seekTo(milliseconds: Long) {
        // From API 26 SEEK_CLOSEST asks for the exact frame at the time, not the nearest sync
        // frame; older APIs take an Int, so the milliseconds are truncated to Int there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mediaPlayer?.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST)
        } else {
            mediaPlayer?.seekTo(milliseconds.toInt())
        }
    }

    fun getDuration(): Long {
        // Returns 0 while no player exists.
        return mediaPlayer?.duration?.toLong() ?: 0L
    }

    private fun prepare(uri: Uri) {
        // Fires once preparation reports the video size, and moves playback to the start.
        mediaPlayer?.setOnVideoSizeChangedListener { _, _, _ ->
            seekTo(0)
        }

        mediaPlayer?.setDataSource(context, uri)
        // Returns at once; the size callback above runs later, when preparation reaches that
        // point.
        mediaPlayer?.prepareAsync()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released and cleared, so a later setDataSource builds a fresh one in
        // initPlayer.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun initPlayer() {
        // reset returns an existing player to its idle state, so setDataSource can be called on it
        // again.
        mediaPlayer?.run {
            reset()
        } ?: run {
            mediaPlayer = MediaPlayer()
        }
        // Needed when the texture became available before this player existed, because
        // onSurfaceTextureAvailable does not fire a second time.
        videoSurface?.let { mediaPlayer?.setSurface(it) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        videoSurface = Surface(surface)
        // If no player exists yet, initPlayer attaches this surface when the player is created.
        mediaPlayer?.setSurface(videoSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture; the wrapping Surface is
        // released here.
        mediaPlayer?.setSurface(null)
        videoSurface?.release()
        videoSurface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

}
