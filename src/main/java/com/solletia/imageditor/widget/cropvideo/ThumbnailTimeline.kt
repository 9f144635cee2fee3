/*
 * Shows a strip of six video thumbnails with a square preview of the video that the user drags
 * along the strip to scrub. Setting uri starts thumbnail loading on an IO coroutine and feeds the
 * same URI into the preview, which is set up as a fixed, non-interactive square. All touches are
 * intercepted by the frame: each down or move event turns the x position into a clamped offset for
 * the preview square, then into a percentage that seeks the preview and is passed to seekListener.
 * The loading job is kept in mJob, so a new URI or detaching from the window cancels the one still
 * running.
 */
package com.solletia.imageditor.widget.cropvideo

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.imageditor.databinding.ViewTimelineBinding
import com.solletia.imageditor.utils.getDp
import com.yqritc.scalablevideoview.ScalableType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThumbnailTimeline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    lateinit var mViewBinding: ViewTimelineBinding

    /**
     * Horizontal translation in pixels of the preview square's left edge, clamped to the thumbnail
     * strip in handleTouchEvent.
     */
    private var currentSeekPosition = 0f
    /**
     * Percentage of the track covered by the preview square, derived from currentSeekPosition.
     */
    private var currentProgress = 0.0

    var seekListener: SeekListener? = null
    private var mJob: Job? = null
    /**
     * Runs on every global layout and reapplies the center-crop matrix to the preview, so the crop
     * follows any change in size.
     */
    private val seekBarLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        mViewBinding.viewSeekBar.run { setTransform(getMatrixForScalableType(ScalableType.CENTER_CROP)) }
    }

    var uri: Uri? = null
        set(value) {
            field = value
            value?.run {
                loadThumbnails(this)
                invalidate()
                mViewBinding.viewSeekBar.run {
                    setDataSource(value)
                    setTargetAspectRatio(1f)
                    // Turns off gestures and scaling so the preview only follows the timeline's
                    // touches.
                    setGestureEnabled(false)
                    setScaleEnabled(false)
                    setScaleEnabled(false)
                    seekTo(currentSeekPosition.toLong())
                    // Removing before adding keeps a single registration when uri is set more than
                    // once.
                    viewTreeObserver.removeOnGlobalLayoutListener(seekBarLayoutListener)
                    viewTreeObserver.addOnGlobalLayoutListener(seekBarLayoutListener)
                }
            }
        }

    /*** Size of a thumbnail and of the seek bar ***/
    private val dimension = (AbDisplayUtil.getDisplayWidth(100) / 5.3).toInt()
    /**
     * Target length of a thumbnail bitmap's longer side, read from resources in init.
     */
    private var frameDimension = 0

    init {
        // Inflating with this as the parent attaches the layout directly to the frame.
        mViewBinding = ViewTimelineBinding.inflate(LayoutInflater.from(context), this)
        // Set the frame dimensions
        frameDimension =
            context.resources.getDimensionPixelOffset(com.solletia.imageditor.R.dimen.frames_video_height)
        // Set the focus attributes
        isFocusable = true
        isFocusableInTouchMode = true
        // Set the view attributes
        setBackgroundColor(ContextCompat.getColor(context, com.solletia.imageditor.R.color.service_cl_000000))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            elevation = 8.0f

        // Set the timelne layout params
        getDp(16f).run {
            val timelineLp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            timelineLp.setMargins(this, 0, this, 0)
            layoutParams = timelineLp
        }

        // Setup the UI for initail render
        mViewBinding.containerSeekBar.run {
            layoutParams.width = dimension
            layoutParams.height = dimension
            // Assigning layoutParams back to the view makes it lay out again at the new square
            // size.
            layoutParams = layoutParams
        }
    }

    /**
     * Returning true for every event keeps children from receiving touches, so the frame alone
     * handles the drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handleTouchEvent(event)
            MotionEvent.ACTION_MOVE -> handleTouchEvent(event)
            else -> {}
        }
        // Returning true keeps move events coming after a down; up and cancel change nothing.
        return true
    }

    /**
     * Example: dimension 200, touch at x 500, strip width 1200 with 48 px margins on each side,
     * strip right at 1200. xPosition is 400, totalDistance is 1104, no clamp applies, and progress
     * is 400 / (1104 - 200) * 100, about 44.25 percent.
     */
    private fun handleTouchEvent(event: MotionEvent) {
        // Round the event x-position
        val xPosition = Math.round(event.x) - dimension / 2 // Dimension is for the half of the seek bar
        currentSeekPosition = xPosition.toFloat()

        var totalDistance = (mViewBinding.containerThumbnails.width
                - (layoutParams as ViewGroup.MarginLayoutParams).marginEnd)
        totalDistance -= (layoutParams as ViewGroup.MarginLayoutParams).marginStart

        // Keeps the square inside the strip: past the right edge it stops flush with the strip's
        // right, and before the left edge it snaps to paddingStart.
        if (currentSeekPosition + dimension > mViewBinding.containerThumbnails.right) {
            currentSeekPosition = (mViewBinding.containerThumbnails.right - dimension).toFloat()
        } else if (currentSeekPosition < mViewBinding.containerThumbnails.left) {
            currentSeekPosition = paddingStart.toFloat()
        }
        currentProgress = currentSeekPosition.toDouble() / (totalDistance.toDouble() - dimension) * 100.0
        mViewBinding.containerSeekBar.translationX = currentSeekPosition
        // Converts the percentage into milliseconds of the preview's duration.
        mViewBinding.viewSeekBar.seekTo(((currentProgress * mViewBinding.viewSeekBar.getDuration()) / 100).toLong())
        // Check if seekListener has been initailized
        if (null != this.seekListener)
            seekListener?.onVideoSeeker(currentProgress) // Call the seekListener
    }

    private fun loadThumbnails(uri: Uri) {
        // Stops the previous loader and clears its views, so frames from an older URI are not
        // added to the new strip.
        mJob?.cancel()
        mViewBinding.containerThumbnails.removeAllViews()
        // The scope is not tied to the view's lifecycle, so cancellation relies on mJob in this
        // method and in onDetachedFromWindow.
        mJob = CoroutineScope(Dispatchers.IO).launch {
            val retriever = MediaMetadataRetriever()
            try {
            retriever.setDataSource(context, uri)

            // The duration is in milliseconds; multiplying by 1000 and dividing by 6 gives one
            // sixth of it in microseconds, the unit getFrameAtTime expects. Example: 12000 ms
            // gives 2,000,000 µs, so frames are taken at 0, 2, 4, 6, 8 and 10 seconds.
            val videoDuration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                    ?.times(
                        1000L
                    )?.div(
                        6
                    )
            for (i in 0 until 6) {
                val thumbnailTime = i * videoDuration!!
                // OPTION_CLOSEST picks the frame nearest the exact time instead of the nearest
                // sync frame.
                var bitmap = retriever.getFrameAtTime(thumbnailTime, MediaMetadataRetriever.OPTION_CLOSEST)
                try {
                    bitmap = bitmap?.let {
                        val targetWidth: Int
                        val targetHeight: Int

                        // 检测视频的宽高，并设置目标尺寸
                        if (it.height > it.width) {
                            // 竖屏视频：设置高度为目标尺寸，并按比例计算宽度
                            targetHeight = frameDimension
                            val scaleRatio = targetHeight.toFloat() / it.height
                            targetWidth = (it.width * scaleRatio).toInt()
                        } else {
                            // 横屏视频：设置宽度为目标尺寸，并按比例计算高度
                            targetWidth = frameDimension
                            val scaleRatio = targetWidth.toFloat() / it.width
                            targetHeight = (it.height * scaleRatio).toInt()
                        }

                        // 直接缩放图片
                        Bitmap.createScaledBitmap(it, targetWidth, targetHeight, false)
                    }
                } catch (e: Exception) {
                    // If scaling throws, the unscaled frame is kept because the assignment never
                    // runs.
                    e.printStackTrace()
                }
                // Views are created and changed only on the main thread.
                withContext(Dispatchers.Main) {
                    if (i == 0) {
                        // The first frame fills all six slots as a placeholder, so later frames
                        // replace child i by index; this works because the container was emptied
                        // before loading.
                        for (j in 0 until 6) {
                            mViewBinding.containerThumbnails.addView(ImageView(context).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                alpha = 0.6f
                                layoutParams = LinearLayout.LayoutParams(dimension, dimension)
                                setImageBitmap(bitmap)
                            })
                        }
                    } else {
                        val imageView = mViewBinding.containerThumbnails.getChildAt(i)
                        // A null frame leaves the placeholder image in its slot.
                        if (imageView is ImageView && null != bitmap) {
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                }
            }
            } finally {
                // Releases the retriever whether the loop ends normally, throws, or is cancelled.
                retriever.release()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops thumbnail loading once the view leaves the window, so no more frames are decoded
        // or posted to it.
        if (mJob?.isActive == true)
            mJob?.cancel()
    }
}
