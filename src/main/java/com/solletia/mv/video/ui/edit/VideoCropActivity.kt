/*
 * Lets the user pick a time range and a fixed-aspect crop window on a local video, then cuts it
 * with FFmpeg or Mp4Composer and either returns the local file or uploads it. initViews injects
 * the launch extras, stores the selection limits on Config, reads rotation, duration and size from
 * the file, and creates the player. initData must run after it, because it uses that player to
 * build the thumbnail strip and start a 20 ms Handler loop that keeps the strip in step with
 * playback. ClipContainer callbacks move mStartMillSec and mEndMillSec, which both playback and
 * export read. On the upload path, control runs from FFmpeg to an OSS voucher request through
 * AeControlPresenter, then to the OSS upload, then to a callback request on InvViewModel, whose
 * observer posts the result and finishes.
 */
package com.solletia.mv.video.ui.edit

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.util.Size
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.Toast
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.daasuu.mp4compose.FillModeCustomItem
import com.daasuu.mp4compose.composer.Mp4Composer
import com.google.android.exoplayer2.util.Util
import com.solletia.component.listeners.OssUploadCallback
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.model.VosCallbackVo
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.lib.oss.adapter.OssManager
import com.solletia.lib.oss.adapter.model.IConfig
import com.solletia.lib.oss.service.vo.OssVoucherVo
import com.solletia.mv.R
import com.solletia.mv.databinding.MvVideoCropActivityBinding
import com.solletia.mv.presenter.AeControlPresenter
import com.solletia.mv.ui.fragment.MvUploadProgressFragment
import com.solletia.mv.video.ui.ClipContainer
import com.solletia.mv.view.IAeControlView
import com.solletia.tracker.lifecycle.PageName
import com.spx.library.Config
import com.spx.library.log
import com.spx.library.player.VideoPlayTimeController
import com.spx.library.player.VideoPlayer
import com.spx.library.player.VideoPlayerOfExoPlayer
import java.io.File
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.Locale
import net.vrgsoft.videcrop.cropview.window.edge.Edge
import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler
import nl.bravobit.ffmpeg.FFmpeg
import nl.bravobit.ffmpeg.FFtask

@PageName("mv_video_crop")
class VideoCropActivity : JHBaseActivity<MvVideoCropActivityBinding>(),
    ClipContainer.Callback,
    IAeControlView.GetQKAppKey,
    OssUploadCallback<PutObjectRequest?, PutObjectResult?> {
    /**
     * Assigned in initViews before fetchVideoInfo runs; any earlier use throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFFMpeg: FFmpeg
    /**
     * Holds whichever FFmpeg run started last, either the metadata probe or the crop; the back
     * button and onDestroy send it a quit signal.
     */
    private var mFFTask: FFtask? = null
    /**
     * Holds the crop's start timestamp, which onSuccess replaces with the elapsed milliseconds for
     * its log line.
     */
    private var mDuring: Long = 0
    private var mThumbnailCount = 0
    /**
     * Filled only when setCropRectangle falls back to the retriever's width and height;
     * useMp4Composer reads them.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    /**
     * Length of the current selection in ms; FFmpeg's time= seconds × 1000 are divided by it to
     * get export progress.
     */
    private var mCropMediaDuration: Long = 0
    @JvmField
    var mElementWidth = 540

    //裁剪宽度
    @JvmField
    var mElementHeight = 960

    //裁剪高度
    @JvmField
    var mMinCropDuration: Long = 3

    //裁剪最小时长
    @JvmField
    var mMaxCropDuration: Long = 30

    //裁剪最大时长
    @JvmField
    var mVideoPath: String? = null

    //视频播放地址
    @JvmField
    var mHideCropRectangle = false

    //隐藏裁剪框
    @JvmField
    var mAppKey: String? = null

    //AE工程值
    @JvmField
    var mTrans = 1

    //非0平均拉伸，裁剪
    @JvmField
    var mReturnLocalPath = false

    //是否返回本地路径
    @JvmField
    var mUseHardware = false

    //是否使用硬件加速
    @JvmField
    var mFfmpegPreset: String? = null

    //传入preset值
    @JvmField
    var mFfmpegThreadCount = 0

    //传入线程个数
    private var mDestinationFilePath: String? = null
    private var mOssVoucherVo: OssVoucherVo? = null
    /**
     * Created only on the upload path and stays null for local-path exports, so every use goes
     * through a safe call.
     */
    private var mMvUploadProgressFragment: MvUploadProgressFragment? = null
    /**
     * Kept so that the back button and onDestroy can cancel a hardware export that is still
     * running.
     */
    private var mMp4Composer: Mp4Composer? = null
    /**
     * Selection bounds in ms; adjustSelection keeps 0 ≤ start and end ≤ mMediaDuration.
     * mEndMillSec is also the point at which updatePlayPosition loops playback back to 0.
     */
    private var mStartMillSec: Long = 0
    private var mEndMillSec: Long = 0
    /**
     * Created in setupPlayer, given the selection range each time a drag finishes, and stopped in
     * onDestroy.
     */
    private var mVideoPlayTimeController: VideoPlayTimeController? = null
    /**
     * Set synchronously in fetchVideoInfo; the selection clamps and the thumbnail layout all use
     * it as the video length.
     */
    private var mMediaDuration: Long = 0
    /**
     * Replaced by the file's rotation tag in fetchVideoInfo before setCropRectangle reads it.
     */
    private var mRotationDegrees = 90
    /**
     * Time span that each thumbnail covers: 3000 ms for videos longer than the maximum selection,
     * otherwise a tenth of the length.
     */
    private var mMillSecPerThumbnail = 1000
    /**
     * Wall-clock time 500 ms after a drag or scrub ends; it is passed to ClipContainer.setProgress
     * on every poll.
     */
    private var mFrozonTime: Long = 0
    /**
     * Created in initPlayer; onProcessCompleted and every player helper depend on that having
     * happened.
     */
    private lateinit var mVideoPlayer: VideoPlayer
    private val mAeControlPresenter = AeControlPresenter()
    private val mViewModel: InvViewModel by viewModels()
    private var formatBuilder: StringBuilder? = null
    private var formatter: Formatter? = null
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Must run before the checks below, since they read the injected fields.
        ARouter.getInstance().inject(this)
        applyNavigationInsets(mViewBinder.root)
        mFFMpeg = FFmpeg.getInstance(applicationContext)
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
        // Limits are stored on Config in milliseconds, e.g. 30 s becomes 30000. A zero extra
        // leaves Config's current value in place.
        if (mMinCropDuration != 0L) {
            Config.minSelection = mMinCropDuration * 1000
        }
        if (mMaxCropDuration != 0L) {
            Config.maxSelection = mMaxCropDuration * 1000
        }
        // When isEmpty reports the preset as empty it becomes ultrafast, the -preset value used by
        // every FFmpeg crop command.
        if (isEmpty(mFfmpegPreset)) {
            mFfmpegPreset = "ultrafast"
        }
        // If either side is 0, both become 540, a square, so the aspect ratio and the scale size
        // never receive a zero.
        if (mElementWidth == 0 || mElementHeight == 0) {
            mElementWidth = 540
            mElementHeight = 540
        }
        mViewBinder.clToolbar.tvRight.text = "选择"
        mViewBinder.clToolbar.clToolbar.setBackgroundColor(Color.TRANSPARENT)
        mViewBinder.clToolbar.tvRight.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_main_invitation_color)
        mViewBinder.clToolbar.tvRight.setPadding(dip2px(mContext, 22f), dip2px(mContext, 5f), dip2px(mContext, 22f), dip2px(mContext, 5f))
        val lp = mViewBinder.clToolbar.tvRight.layoutParams as ConstraintLayout.LayoutParams
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        lp.marginEnd = dip2px(mContext, 12f)
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. Back
        // releases the player, quits any FFmpeg task and cancels Mp4Composer before finishing; the
        // right button starts the export.
        val debouncingOnClickListener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_back -> {
                        releasePlayer()
                        mFFTask?.sendQuitSignal()
                        mMp4Composer?.cancel()
                        finish()
                    }
                    R.id.tv_right -> doClip()
                }
            }
        }
        mViewBinder.clToolbar.tvBack.setOnClickListener(debouncingOnClickListener)
        mViewBinder.clToolbar.tvRight.setOnClickListener(debouncingOnClickListener)
        // This is the last step of the upload path: a successful OSS upload calls
        // requestVosCallback, and its result lands here. An error closes the dialog; success
        // passes the returned video id, the URL and the cropped file path to reviewVideo, which
        // finishes the activity.
        mViewModel.getVosCallbackData().observe(this) { event: Event<VosCallbackVo?> ->
            if (event.hasError()) {
                mMvUploadProgressFragment?.dismissAllowingStateLoss()
                showToast("视频上传失败，请重试～")
                return@observe
            }
            mMvUploadProgressFragment?.dismissAllowingStateLoss()
            val vo = event.data
            val videoId = vo!!.videoId.toLong()
            val playUrl = vo.url
            reviewVideo(videoId, playUrl, mDestinationFilePath!!)
        }
        // Rotation and duration are read synchronously, so mMediaDuration is ready for the lines
        // below; the frame size arrives later through the FFmpeg probe.
        fetchVideoInfo(mVideoPath!!)
        mViewBinder.tvMaxDuration.text = "视频最长可选择" + Config.maxSelection / 1000 + "秒"
        // The initial selection is the whole video capped at the maximum. A 45 s video with a 30 s
        // cap shows 30 s, while a 12 500 ms video shows 12 s because of integer division.
        if (mMediaDuration > Config.maxSelection) {
            mViewBinder.tvCropDuring.text = "已选择" + Config.maxSelection / 1000 + "秒"
            mCropMediaDuration = Config.maxSelection
        } else {
            mViewBinder.tvCropDuring.text = "已选择" + mMediaDuration / 1000 + "秒"
            mCropMediaDuration = mMediaDuration
        }
        // Only creates the player object; onProcessCompleted later calls setupPlayer on it.
        initPlayer()
    }

    private fun fetchVideoInfo(uri: String) {
        val retriever = MediaMetadataRetriever()
        val file = File(uri)
        retriever.setDataSource(file.absolutePath)
        // Requires a rotation tag in the file; a null value makes the !! throw.
        mRotationDegrees = retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION)!!.toInt()
        mMediaDuration = ParseUtil.parseLong(retriever.extractMetadata(METADATA_KEY_DURATION))
        // The command names no output file, so FFmpeg only prints the input's stream lines, which
        // onProgress parses for the frame size.
        val cmd = arrayOf("-i",  //
                mVideoPath!!)
        // Becomes non-null after the first line containing both "Stream #" and "Video", even as
        // Size(0, 0). Because of that, setCropRectangle runs at most once per probe.
        var size: Size? = null
        if (mFFMpeg.isSupported) {
            mFFTask = mFFMpeg.execute(cmd, object : ExecuteBinaryResponseHandler() {
                override fun onProgress(message: String?) {
                    super.onProgress(message)
                    if (message == null) {
                        return
                    }
                    Log.e(TAG_LOG, "FFprobe:$message")
                    if (size == null) {
                        if (message.contains("Stream #") && message.contains("Video")) {
                            size = getSizeFromCommandMessage(message)
                            // Runs while the retriever is still open; a 0×0 size makes
                            // setCropRectangle fall back to the retriever's metadata.
                            setCropRectangle(size, retriever)
                        }
                    }
                }

                // The retriever is released only here, after the last point where setCropRectangle
                // could use it. If no video stream line ever appeared, the crop window is never
                // set up on this path.
                override fun onFinish() {
                    super.onFinish()
                    retriever.release()
                }
            })
        } else {
            // Without FFmpeg support the size comes straight from the metadata.
            setCropRectangle(null, retriever)
            retriever.release()
        }
    }

    /**
     * Configures cropVideoView with the source size and rotation and locks it to the output's
     * aspect ratio with scaling disabled; for example, 540×960 gives a 9:16 window. A hidden
     * rectangle only sets the hide flag and computes no bounds. A missing size or a zero side
     * falls back to the metadata width and height, which are also stored in mVideoWidth and
     * mVideoHeight.
     */
    fun setCropRectangle(size: Size?, retriever: MediaMetadataRetriever) {
        var size = size
        if (mHideCropRectangle) {
            mViewBinder.cropVideoView.setHideCropRectangle(mHideCropRectangle)
        } else {
            if (size == null || size.width == 0 || size.height == 0) {
                mVideoWidth = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)!!.toInt()
                mVideoHeight = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)!!.toInt()
                size = Size(mVideoWidth, mVideoHeight)
            }
            mViewBinder.cropVideoView.setHideCropRectangle(mHideCropRectangle)
            mViewBinder.cropVideoView.initBounds(size.width, size.height, mRotationDegrees)
            mViewBinder.cropVideoView.setFixedAspectRatio(true)
            mViewBinder.cropVideoView.setCanScale(false)
            mViewBinder.cropVideoView.setAspectRatio(mElementWidth, mElementHeight)
            mViewBinder.cropVideoView.reLayout()
            Log.e(TAG_LOG, "crop_or_size:" + size.width + "*" + size.height + " degress:" + mRotationDegrees)
        }
    }

    /**
     * Uses mVideoPlayer and mMediaDuration, so initViews must have run first.
     */
    override fun initData() {
        onProcessCompleted()
    }

    private fun initPlayer() {
        mVideoPlayer = VideoPlayerOfExoPlayer(mViewBinder.cropVideoView.playerView)
        mVideoPlayer.initPlayer(mContext, mVideoPath!!)
    }

    private fun onProcessCompleted() {
        val file = File(mVideoPath!!)
        // A missing file only shows a toast; the setup below still runs.
        if (!file.exists()) {
            Toast.makeText(this, "请更新videoPlayUrl变量为本地手机的视频文件地址", Toast.LENGTH_LONG).show()
        }
        // The end starts at the capped initial selection, so playback loops there until the user
        // drags.
        mEndMillSec = if (mMediaDuration > Config.maxSelection) Config.maxSelection else mMediaDuration
        val thumbnailCount: Int
        // Long videos get one thumbnail per 3 s, rounded up: 95 000 ms gives ceil(31.67) = 32.
        // Short videos always get 10, so 12 000 ms gives 1200 ms per thumbnail.
        if (mMediaDuration > Config.maxSelection) {
            mMillSecPerThumbnail = 3000
            thumbnailCount = Math.ceil((1.0f * mMediaDuration / 3000).toDouble()).toInt()
        } else {
            thumbnailCount = 10
            mMillSecPerThumbnail = (mMediaDuration / thumbnailCount).toInt()
        }
        mThumbnailCount = thumbnailCount
        mViewBinder.clipContainer.initRecyclerList(mThumbnailCount)
        if (mVideoPlayer.isPlaying) {
            releasePlayer()
        }
        setupPlayer()
        // The strip's width is only known after layout, so the duration is handed to ClipContainer
        // on the first global layout. The listener then removes itself, and its updatePlayPosition
        // call starts the 20 ms polling loop.
        mViewBinder.clipContainer.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                log(this@VideoCropActivity, "onGlobalLayout()  mediaDuration:" + mMediaDuration + ",  size:" + mViewBinder.clipContainer.list.size)
                mViewBinder.clipContainer.updateInfo(mMediaDuration, mViewBinder.clipContainer.list.size)
                updatePlayPosition()
                mViewBinder.clipContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mViewBinder.clipContainer.setCallback(this)
    }

    private fun setupPlayer() {
        mVideoPlayer.setupPlayer(this, mVideoPath!!)
        mVideoPlayTimeController = VideoPlayTimeController(mVideoPlayer)
        mVideoPlayTimeController?.start()
        val playerViewExoThumbnail = mViewBinder.playerViewExoThumbnail
        // Thumbnails are taken mMillSecPerThumbnail apart. Each result is posted through mHandler,
        // so addThumbnail runs on the main thread whatever thread delivers the callback.
        playerViewExoThumbnail.setDataSource(mVideoPath!!, mMillSecPerThumbnail, mThumbnailCount) { bitmap: String, i: Int ->
            mHandler.post {
                mViewBinder.clipContainer.addThumbnail(i, bitmap)
            }
        }
    }

    private fun startPlayer() {
        mVideoPlayer.startPlayer()
    }

    private fun pausePlayer() {
        mVideoPlayer.pausePlayer()
    }

    private fun releasePlayer() {
        mVideoPlayer.releasePlayer()
    }

    private val playerCurrentPosition: Int
        get() = mVideoPlayer.playerCurrentPosition

    private fun seekToPosition(startMillSec: Long) {
        mVideoPlayer.seekToPosition(startMillSec)
    }

    /**
     * Polls the player every 20 ms through message 1: past mEndMillSec it seeks to 0, otherwise it
     * moves the strip's progress marker. Removing pending messages before each send keeps at most
     * one queued, so calls from several places never start parallel loops.
     */
    fun updatePlayPosition() {
        val position = playerCurrentPosition.toLong()
        if (position > mEndMillSec) {
            seekToPosition(0)
        } else {
            mViewBinder.clipContainer.setProgress(position, mFrozonTime)
        }
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 20)
    }

    /**
     * Bound to the Looper of the thread that constructs the activity; every message, whatever its
     * what, runs one poll.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            updatePlayPosition()
        }
    }

    /**
     * Releases both players, stops the time controller and the poll loop, and stops any FFmpeg or
     * Mp4Composer export still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        mViewBinder.playerViewExoThumbnail.release()
        mVideoPlayTimeController?.stop()
        mHandler.removeMessages(1)
        mFFTask?.sendQuitSignal()
        mMp4Composer?.cancel()
    }

    /**
     * ClipContainer calls this while a handle is dragged (finished false) and once on release
     * (finished true). While dragging, playback pauses and polling stops; on release, the player
     * seeks to the new start, restarts and gets the range. The seek and setPlayTimeRange use the
     * raw callback values, while the fields hold the adjusted ones. For example, a selection from
     * 2 400 to 14 900 shows 12 s.
     */
    override fun onSelectionChang(totalCount: Int, startMillSec: Long, endMillSec: Long, finished: Boolean) {
        mStartMillSec = startMillSec
        mEndMillSec = endMillSec
        adjustSelection()
        var during = mEndMillSec - mStartMillSec
        if (during > mMediaDuration) {
            during = mMediaDuration
        }
        mCropMediaDuration = during
        mViewBinder.tvCropDuring.text = "已选择" + during / 1000 + "秒"
        mHandler.removeMessages(1)
        if (finished) {
            seekToPosition(startMillSec)
            mHandler.sendEmptyMessageDelayed(1, 20)
        }
        if (!finished) {
            pausePlayer()
        }
        Log.e(TAG_LOG, "mStartMillSec:$mStartMillSec mEndMillSec:$mEndMillSec")
        if (finished) {
            // 当发生拖移的时候，视频应该移动到初始位置啊，不能移动到选择帧啊
            mFrozonTime = System.currentTimeMillis() + 500
            startPlayer()
            mVideoPlayTimeController?.setPlayTimeRange(startMillSec, endMillSec)
        }
    }

    /**
     * Clamps the selection to [0, mMediaDuration] and widens it to at least Config.minSelection,
     * first by pushing the end right and then, if the end hits the video's end, by pulling the
     * start left. With minSelection 3000 on a 10 000 ms video, start 8 500 and end 9 000 become
     * end 10 000 and start 7 000.
     */
    private fun adjustSelection() {

        //处理合法性
        if (mEndMillSec > mMediaDuration) {
            mEndMillSec = mMediaDuration
        }
        if (mStartMillSec < 0) {
            mStartMillSec = 0L
        }
        // Widening happens only when the end is before the video's end; a short selection that
        // already ends at mMediaDuration is left as it is. A video shorter than minSelection ends
        // up as 0 to mMediaDuration.
        if (mStartMillSec + Config.minSelection > mEndMillSec && mEndMillSec < mMediaDuration) {
            mEndMillSec = mStartMillSec + Config.minSelection
            mEndMillSec = mEndMillSec.coerceAtMost(mMediaDuration)
            if (mStartMillSec + Config.minSelection > mEndMillSec && mStartMillSec > 0) {
                //end不能再往后移动，start 往前移动
                mStartMillSec = mEndMillSec - Config.minSelection
                mStartMillSec = Math.max(0, mStartMillSec)
            }
        }
    }

    /**
     * Scrubbing the preview seeks on every call, pauses while dragging, and on release restarts
     * both playback and the poll loop.
     */
    override fun onPreviewChang(startMillSec: Long, finished: Boolean) {
        if (!finished) {
            pausePlayer()
        }
        seekToPosition(startMillSec)
        if (finished) {
            mFrozonTime = System.currentTimeMillis() + 500
            startPlayer()
        }
        mHandler.removeMessages(1)
        if (finished) {
            mHandler.sendEmptyMessageDelayed(1, 20)
        }
    }

    /**
     * Pauses playback and chooses a timestamped file in the external cache dir. Local-path mode
     * blocks the screen with vClick, disables the button, and exports with Mp4Composer when
     * mUseHardware is set or FFmpeg otherwise. Upload mode opens the progress dialog first and
     * always uses FFmpeg.
     */
    private fun doClip() {
        pausePlayer()
        val fileName = System.currentTimeMillis().toString() + "crop.mp4"
        // Stored in a field because the FFmpeg, upload and final callbacks read it later.
        mDestinationFilePath = getExternalCacheDir()!!.absolutePath + File.separator + fileName
        if (mReturnLocalPath) {
            mViewBinder.vClick.visibility = VISIBLE
            mViewBinder.clToolbar.tvRight.isEnabled = false
            mViewBinder.pbProgress.progress = 0
        } else {
            startUpload()
        }
        if (mReturnLocalPath) {
            if (mUseHardware) {
                useMp4Composer()
            } else {
                useFFMpeg()
            }
        } else {
            useFFMpeg()
        }
    }

    private fun useFFMpeg() {
        val r = mViewBinder.cropVideoView.cropRect
        // Both times are passed as seconds with millisecond precision, e.g. 2600 ms becomes
        // "2.600".
        val s = String.format(Locale.US, "%.3f", mStartMillSec / 1000.0)
        // The selection length in seconds; for example, 2 600 to 14 900 ms gives "12.300".
        val d = String.format(Locale.US, "%.3f", (mEndMillSec - mStartMillSec) / 1000.0)
        if (mFFMpeg.isSupported) {
            // The crop width and height are taken from the rect's right and bottom, rounded down
            // to even values (721 becomes 720); left and top are the offset.
            val x = r.right / 2 * 2
            val y = r.bottom / 2 * 2
            val l = r.left
            val t = r.top
            // exact=0 lets FFmpeg's crop filter round the offsets to fit chroma subsampling.
            val crop = String.format("crop=%d:%d:%d:%d:exact=0", x, y, l, t)
            Log.e(TAG_LOG, "crop_crop_cmd:$crop")
            // Forces an even output size; for example, 541×961 becomes "540x960".
            val wh = String.format("%dx%d", mElementWidth / 2 * 2, mElementHeight / 2 * 2)
            Log.e(TAG_LOG, "crop_scale_cmd:$wh")
            // Hidden rectangle: -ss before -i seeks the input, and -c copy copies the streams, so
            // no encoder runs and no crop or scale is applied.
            val cmd = if (mHideCropRectangle) {
                arrayOf("-y",  //
                        "-ss", s,  //
                        "-i", mVideoPath!!,  //
                        "-t", d,  //
                        "-preset", mFfmpegPreset!!,  //
                        "-c", "copy",  //
                        mDestinationFilePath!!)
            } else {
                // Otherwise -ss and -t both come before -i, and the video is re-encoded through
                // the crop filter and scaled with -s; -threads is added only for a positive count.
                if (mFfmpegThreadCount <= 0) {
                    arrayOf("-y",  //
                            "-ss", s,  //
                            "-t", d,  //
                            "-i", mVideoPath!!,  //
                            "-vf", crop,  //
                            "-s", wh,  //
                            "-preset", mFfmpegPreset!!,  //
                            mDestinationFilePath!!)
                } else {
                    arrayOf("-y",  //
                            "-ss", s,  //
                            "-t", d,  //
                            "-i", mVideoPath!!,  //
                            "-vf", crop,  //
                            "-s", wh,  //
                            "-threads", mFfmpegThreadCount.toString(),  //
                            "-preset", mFfmpegPreset!!,  //
                            mDestinationFilePath!!)
                }
            }
            // Start time for the elapsed-time log line in onSuccess.
            mDuring = System.currentTimeMillis()
            mFFTask = mFFMpeg.execute(cmd, object : ExecuteBinaryResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    Log.e(TAG_LOG, "mFFMpeg:onStart")
                }

                // Status lines containing frame= also carry time=. Those seconds × 1000, divided
                // by the selection length, give a fraction: time=00:00:06.15 on a 12 300 ms crop
                // gives 0.5. Values outside (0, 1] are ignored. In upload mode the fraction fills
                // mPart's middle slice, moving the dialog from 0.05 to 0.80.
                override fun onProgress(message: String?) {
                    super.onProgress(message)
                    if (message == null) {
                        return
                    }
                    var progress = 0f
                    if (message.contains("frame=")) {
                        val duration: Float = getCurrentDurationCommandMessage(message)
                        progress = duration * 1000 / mCropMediaDuration
                    }
                    if (progress > 0 && progress <= 1) {
                        if (mReturnLocalPath) {
                            mViewBinder.pbProgress.visibility = VISIBLE
                            mViewBinder.pbProgress.progress = (100 * progress).toInt()
                        } else {
                            if (mMvUploadProgressFragment != null) {
                                mMvUploadProgressFragment?.setProgress(mPart[0] + mPart[1] * progress)
                            }
                        }
                        Log.e(TAG_LOG, "setProgress:$progress")
                    }
                }

                // Local mode posts the file path under -1002, sets RESULT_OK with an empty Intent
                // and finishes. Upload mode sets the dialog to 0.80 and requests an OSS voucher,
                // passing this activity, which implements getQKAppKeyPrams and getQKAppKeySuccess.
                override fun onSuccess(message: String?) {
                    super.onSuccess(message)
                    mDuring = System.currentTimeMillis() - mDuring
                    Log.e(TAG_LOG, "mFFMpeg:onSuccess mFfmpegPreset:" + mFfmpegPreset + " mFfmpegThreadCount:" + mFfmpegThreadCount + " mDuring:" + mDuring)
                    if (mReturnLocalPath) {
                        mViewBinder.pbProgress.visibility = GONE
                        mViewBinder.pbProgress.progress = 100
                        val map: MutableMap<String, String> = ArrayMap()
                        map["localPath"] = mDestinationFilePath!!
                        post(-1002, map)
                        setResult(RESULT_OK, Intent())
                        finish()
                    } else {
                        mMvUploadProgressFragment?.setProgress(mPart[0] + mPart[1])
                        mAeControlPresenter.getOssVoucher(false, this@VideoCropActivity)
                    }
                }

                // Restores the screen for another try: local mode hides vClick, re-enables the
                // button and hides the bar, while upload mode closes the dialog.
                override fun onFailure(message: String?) {
                    super.onFailure(message)
                    if (message != null) {
                        Log.e(TAG_LOG, "mFFMpeg:onFailure:$message")
                    }
                    if (mReturnLocalPath) {
                        mViewBinder.vClick.visibility = GONE
                        mViewBinder.clToolbar.tvRight.isEnabled = true
                        mViewBinder.pbProgress.visibility = GONE
                    } else {
                        mMvUploadProgressFragment?.dismissAllowingStateLoss()
                    }
                    showToast("视频裁剪失败，请重试～")
                }
            })
        } else {
            // The same recovery runs when FFmpeg is unsupported on the device.
            if (mReturnLocalPath) {
                mViewBinder.vClick.visibility = GONE
                mViewBinder.clToolbar.tvRight.isEnabled = true
                mViewBinder.pbProgress.visibility = GONE
            } else {
                mMvUploadProgressFragment?.dismissAllowingStateLoss()
            }
            showToast("视频裁剪失败，请重试～")
        }
    }

    /**
     * Reads the integer between frame= and fps=, so "frame=  152 fps=30" gives 152. A message
     * without frame= throws on the [1] index.
     */
    fun getFramePositionFromCommandMessage(message: String): Long {
        val wholeMessage = message.split("frame=".toRegex()).toTypedArray()
        val seconds = wholeMessage[1].split("fps=".toRegex()).toTypedArray()
        return seconds[0].trim { it <= ' ' }.toLong()
    }

    /**
     * Takes the text after the first Stream up to the first fps, splits it on commas and parses
     * the last piece, so "…, 1280x720, 30 fps" gives 30.0.
     */
    fun getFpsFromCommandMessage(message: String): Float {
        val wholeMessage = message.split("Stream".toRegex()).toTypedArray()
        val seconds = wholeMessage[1].split("fps".toRegex()).toTypedArray()
        val fps = seconds[0].split(",".toRegex()).toTypedArray()
        return fps[fps.size - 1].trim { it <= ' ' }.toFloat()
    }

    /**
     * 将 time= 后的时分秒转为秒数
     */
    fun getCurrentDurationCommandMessage(message: String): Float {
        // Takes the text between time= and bitrate= and sums h × 3600 + m × 60 + s, so 00:01:02.50
        // gives 62.5. Anything that does not split into exactly three parts gives 0.
        val lines = message.split("time=").toTypedArray()[1].split("bitrate=").toTypedArray()[0].trim().split(":").toTypedArray()
        if (lines.size == 3) {
            return ParseUtil.parseFloat(lines[2]) + ParseUtil.parseFloat(lines[1]) * 60 + ParseUtil.parseFloat(lines[0]) * 3600
        }
        return 0f
    }

    /**
     * 判断str是否是数字
     */
    fun isNumeric(str: String): Boolean {
        // Walks backwards and fails on the first character that Character.isDigit rejects, so
        // "720" passes while "-1" and "7.2" do not.
        var i = str.length
        while (--i >= 0) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Scans the comma-separated fields between the first Stream and the first fps for one like
     * "1280x720 [SAR 1:1 DAR 16:9]". It drops any bracket part and returns the first field whose
     * two sides are all digits. A field such as "avc1 / 0x31637661" fails that test; Size(0, 0)
     * signals that nothing matched.
     */
    fun getSizeFromCommandMessage(message: String): Size {
        val wholeMessage = message.split("Stream".toRegex()).toTypedArray()
        val seconds = wholeMessage[1].split("fps".toRegex()).toTypedArray()
        val fps = seconds[0].split(",".toRegex()).toTypedArray()
        for (item in fps) {
            if (item.contains("x")) {
                val finalItem: String
                finalItem = if (item.contains("[")) {
                    item.trim().split("[").toTypedArray()[0].trim()
                } else {
                    item.trim()
                }
                val pice = finalItem.split("x").toTypedArray()
                if (pice.size >= 2) {
                    if (isNumeric(pice[0]) && isNumeric(pice[1])) {
                        return Size(pice[0].toInt(), pice[1].toInt())
                    }
                }
            }
        }
        return Size(0, 0)
    }

    private fun useMp4Composer() {
        val mCropOffsetY = (mViewBinder.cropVideoView.height - mViewBinder.cropVideoView.width) / 2f
        val width = mViewBinder.cropVideoView.width
        val height = mViewBinder.cropVideoView.height
        val fillModeCustomItem: FillModeCustomItem
        if (mViewBinder.cropVideoView.width == Edge.getWidth().toInt() && mViewBinder.cropVideoView.height == Edge.getHeight().toInt()) {
            fillModeCustomItem = FillModeCustomItem(1f, 0f, 0f,  //offsetX
                    0f,  //offsetY
                    mVideoWidth.toFloat(),
                    mVideoHeight.toFloat())
        } else if (mViewBinder.cropVideoView.width == Edge.getWidth().toInt()) {
            fillModeCustomItem = FillModeCustomItem(1f, 0f, 0f,  //offsetX
                    (mCropOffsetY - Edge.TOP.coordinate) / Edge.getWidth(),  //offsetY
                    mVideoWidth.toFloat(),
                    mVideoHeight.toFloat())
        } else if (mViewBinder.cropVideoView.height == Edge.getHeight().toInt()) {
            fillModeCustomItem = FillModeCustomItem(1f, 0f,
                    Edge.LEFT.coordinate,  //offsetX
                    0f,  //offsetY
                    mVideoWidth.toFloat(),
                    mVideoHeight.toFloat())
        } else {
            fillModeCustomItem = FillModeCustomItem(1f, 0f, 0f,  //offsetX
                    0f,  //offsetY
                    mVideoWidth.toFloat(),
                    mVideoHeight.toFloat())
        }
        // Trims the source to [mStartMillSec, mEndMillSec] into mDestinationFilePath. The listener
        // callbacks touch views only inside runOnUiThread; completion posts the path and finishes
        // as the FFmpeg path does, and failure unlocks the screen.
        mMp4Composer = Mp4Composer(mVideoPath!!, mDestinationFilePath!!)
                .trim(mStartMillSec, mEndMillSec)
                .listener(object : Mp4Composer.Listener {
                    // Converted to a percentage, so 0.42 becomes 42.
                    override fun onProgress(progress: Double) {
                        runOnUiThread {
                            mViewBinder.pbProgress.visibility = VISIBLE
                            mViewBinder.pbProgress.progress = (progress * 100).toInt()
                        }
                    }

                    override fun onCompleted() {
                        runOnUiThread {
                            mViewBinder.pbProgress.visibility = GONE
                            mViewBinder.pbProgress.progress = 100
                            val map: MutableMap<String, String> = ArrayMap()
                            map["localPath"] = mDestinationFilePath!!
                            post(-1002, map)
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    }

                    override fun onCanceled() {}
                    override fun onFailed(exception: Exception) {
                        runOnUiThread {
                            mViewBinder.vClick.visibility = GONE
                            mViewBinder.clToolbar.tvRight.isEnabled = true
                            mViewBinder.pbProgress.visibility = GONE
                            showToast("裁剪失败，请重试")
                        }
                    }
                })
        mMp4Composer?.start()
    }

    /**
     * Any data error reported to this view closes the upload dialog and shows a toast.
     */
    override fun onDataError(tag: Int, e: Throwable, taskId: Int) {
        mMvUploadProgressFragment?.dismissAllowingStateLoss()
        showToast("视频上传失败，请重试～")
    }

    /**
     * 获取QKApp相关参数
     */
    override fun getQKAppKeyPrams(taskId: Int): HashMap<String, Any>? {
        // Returns null when no app key was passed in; otherwise it returns a one-entry map
        // {appKey: mAppKey}.
        if (mAppKey == null) {
            return null
        }
        val paramsMap = HashMap<String, Any>()
        paramsMap["appKey"] = mAppKey!!
        return paramsMap
    }

    /**
     * 上传视频到远端文件中心
     */
    override fun getQKAppKeySuccess(result: OssVoucherVo?, taskId: Int) {
        // A null voucher ends the upload flow here.
        if (result == null) {
            return
        }
        mOssVoucherVo = result
        // Before OssManager uploads the cropped file, the voucher gets its object key from its
        // path and the local file, plus mTrans, the app key (an empty string if null) and type 1.
        if (!isEmpty(mDestinationFilePath)) {
            val path = result.path
            result.setObjectKey(path!!, mDestinationFilePath!!)
            result.trans = mTrans
            result.appKey = mAppKey ?: ""
            result.type = 1
            OssManager.uploadOss(this, result, mDestinationFilePath!!, object : OssManager.UploadListener {
                // Forwards appKey, the object key, trans and videoId from the returned config to
                // requestVosCallback; the observer in initViews completes the flow.
                override fun onSuccess(config: IConfig, url: String) {
                    val map: HashMap<String, Any> = HashMap()
                    map["appKey"] = config.appKey!!
                    map["object"] = config.objectKey!!
                    map["trans"] = config.trans
                    map["videoId"] = config.videoId!!
                    mViewModel.requestVosCallback(map, 0)
                }

                // Upload progress fills the last slice from 0.80 to 1.00, so 0.5 gives 0.90.
                override fun onProgress(progress: Float) {
                    if (progress > 0 && progress <= 1) {
                        if (mMvUploadProgressFragment != null) {
                            mMvUploadProgressFragment?.setProgress(mPart[0] + mPart[1] + mPart[2] * progress)
                        }
                        Log.e(TAG_LOG, "setProgress:$progress")
                    }
                }

                // Clears the field after dismissing, so later safe calls on the dialog do nothing.
                override fun onFailure(e: Exception?) {
                    Log.e(TAG_LOG, "uploadOss:onFailure", e)
                    showToast("视频上传失败，请重试～")
                    if (mMvUploadProgressFragment != null) {
                        mMvUploadProgressFragment?.dismissAllowingStateLoss()
                        mMvUploadProgressFragment = null
                    }
                }
            })
        }
    }

    /**
     * Weights of the upload stages on the dialog's progress: 0.05 as a fixed start offset, 0.75
     * spread over FFmpeg's progress and 0.20 over the upload; together they add up to 1.
     */
    private val mPart = floatArrayOf(0.05f, 0.75f, 0.2f)

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {}
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {}
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {}

    /**
     * Creates the progress dialog through an ARouter path lookup and shows it right away, so it
     * exists before FFmpeg reports any progress.
     */
    private fun startUpload() {
        mMvUploadProgressFragment = ARouter.getInstance().build("/hbh_inv/invitation/MvUploadProgressFragment")
                .withBoolean("KEY_UPLOAD", true)
                .navigation() as MvUploadProgressFragment
        mMvUploadProgressFragment?.smartShowNow(supportFragmentManager)
    }

    /**
     * 编辑页返回
     */
    private fun reviewVideo(videoId: Long, playUrl: String?, localPath: String) {
        jsCallback(videoId, playUrl, localPath)
    }

    /**
     * Posts the play URL alone in a list under -1000, then the videoId, URL and local path in a
     * map under -1002, and finishes with RESULT_OK. The result Intent carries no extras.
     */
    private fun jsCallback(videoId: Long, playUrl: String?, localPath: String) {
        val params: ArrayList<String?> = ArrayList()
        params.add(playUrl)
        post(-1000, params)
        val map: MutableMap<String, Any?> = ArrayMap()
        map["videoId"] = videoId
        map["url"] = playUrl
        map["localPath"] = localPath
        post(-1002, map)
        setResult(RESULT_OK, Intent())
        finish()
    }
}
