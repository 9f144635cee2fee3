/*
 * A store banner video player built on JzvdStd that uses its own layout and a skin-tinted start
 * button. A tap that toggles the controls also clicks the start button. updateStartImage picks the
 * start icon and the replay text visibility from currentState. setAllControlsVisiblity keeps the
 * top and bottom containers hidden. releaseVideoSaveAdvance can keep the last frame and the
 * playback position before releasing the players.
 */
package com.solletia.mall.store.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.solletia.componentservice.video.CustomVideoView
import com.solletia.mall.R
import com.solletia.skin.setColorFilterSkin
import com.solletia.video.JZMediaManager
import com.solletia.video.JzvdStd

/**
 * 店铺横幅视频播放器
 *
 **/
class StoreVideoView : JzvdStd {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Center-crop fills the banner with the thumbnail and trims any overflow, so the image is
        // not letterboxed.
        thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // A single tap on the video both toggles the controls and fires the start button's click
        // handler.
        startButton.performClick()
    }

    override fun updateStartImage() {
        // The tint is applied again on every state update, before the icon for the current state
        // is set.
        startButton.setColorFilterSkin("shop_iconPlay")
        when (currentState) {
            3 -> {
                startButton.visibility = VISIBLE
                startButton.setImageResource(R.drawable.mall_ic_store_video_pause)
                replayTextView.visibility = GONE
            }
            6 -> {
                startButton.visibility = VISIBLE
                startButton.setImageResource(R.drawable.mall_ic_store_video_play)
                replayTextView.visibility = INVISIBLE
            }
            // In state 7 only the visibility changes, and the start button's image stays as it
            // was.
            7 -> {
                startButton.visibility = INVISIBLE
                replayTextView.visibility = GONE
            }
            else -> {
                // Any other state sets the play icon but leaves the start button's visibility as
                // it is.
                startButton.setImageResource(R.drawable.mall_ic_store_video_play)
                replayTextView.visibility = GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mall_store_banner_video_view
    }

    fun releaseVideoSaveAdvance() {
        // When there is no texture view or no bitmap, there is no frame to keep, so the players
        // are released at once.
        if (JZMediaManager.textureView == null || JZMediaManager.textureView.bitmap == null) {
            releaseAllVideos()
        } else {
            if (currentState == 3) {
                // In state 3 the current frame is copied into the thumbnail, so a still image
                // stays in place after the release.
                thumbImageView.setImageBitmap(JZMediaManager.textureView.bitmap)
                // The position is read before releaseAllVideos and stored in seekToInAdvance only
                // after it, so the saved value comes from the player that was running.
                val currentPositionWhenPlaying = currentPositionWhenPlaying
                releaseAllVideos()
                seekToInAdvance = currentPositionWhenPlaying
            } else {
                releaseAllVideos()
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return super.onTouch(v, event)
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        thumbImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        // The topCon and bottomCon arguments are ignored, so callers cannot show these containers
        // through this method.
        topContainer.visibility = View.INVISIBLE
        bottomContainer.visibility = View.INVISIBLE
        startButton.visibility = startBtn
        loadingProgressBar.visibility = loadingPro
        thumbImageView.visibility = thumbImg
        bottomProgressBar.visibility = bottomPro
        mRetryLayout.visibility = retryLayout
    }

    fun releaseAll() {
        // This releases through CustomVideoView's releaseAllVideos rather than the one this class
        // inherits.
        CustomVideoView.releaseAllVideos()
    }

    fun setVideoViewMargin0() {
        val surfaceContainer = findViewById<FrameLayout>(R.id.surface_container)
        val layoutParams = surfaceContainer.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        // Setting the params again applies the changed margins to the view.
        surfaceContainer.layoutParams = layoutParams
    }

    fun setBottomProgressMargin0() {
        val bottomProgress = findViewById<ProgressBar>(R.id.bottom_progress)
        val layoutParams = bottomProgress.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
        bottomProgress.layoutParams = layoutParams
    }
}
