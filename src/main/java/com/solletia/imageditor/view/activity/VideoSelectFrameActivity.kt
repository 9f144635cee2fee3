package com.solletia.imageditor.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.imageditor.R
import com.solletia.imageditor.databinding.ActivityVideoSelectFrameBinding
import com.solletia.imageditor.utils.BitmapUtils
import com.solletia.imageditor.utils.getDp
import com.solletia.imageditor.widget.cropvideo.SeekListener
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.solletia.picker.mediapicker.PickerActivity
import com.yalantis.ucrop.callback.BitmapCropCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

/**
 * 选视频封面：拖动下方缩略图条选一帧，在 3:4 的框里拖动、缩放画面；也可以改用相册里的图片裁剪。
 * 完成后以 RESULT_OK 返回封面文件路径，key 为 pick_video_frame_result。
 */
class VideoSelectFrameActivity : JHBaseActivity<ActivityVideoSelectFrameBinding>() {

    companion object {
        const val PICK_VIDEO_PATH_KEY = "pick_video_path_key"
        const val PICK_VIDEO_FRAME_RESULT = "pick_video_frame_result"

        /** 封面比例 宽:高 = 3:4 */
        private const val COVER_RATIO = 3 / 4f
        private const val PICKER_RESULT_CODE = 19901026
    }

    @JvmField
    @Autowired(name = PICK_VIDEO_PATH_KEY)
    var mVideoPath: String? = null

    private var mVideoUri: Uri? = null

    /** 视频时长（毫秒） */
    private var mDurationMs = 0L

    /** 当前选中的时间点（毫秒） */
    private var mCurrentPositionMs = 0L

    /** 是否改用相册图片做封面 */
    private var mIsAlbumMode = false

    private val mOutputFile by lazy {
        File(filesDir.absolutePath, "img_video_frame${System.currentTimeMillis()}.png")
    }

    /**
     * 相册选图：只选一张图片
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != PICKER_RESULT_CODE) return@registerForActivityResult
            val media = result.data?.getParcelableArrayListExtra<Media>("select_result")?.firstOrNull()
                ?: return@registerForActivityResult
            val uri = media.uri ?: media.path?.let { Uri.fromFile(File(it)) } ?: return@registerForActivityResult
            showAlbumImage(uri)
        }

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills mVideoPath from the route extras, so it must run before the video is set up.
        ARouter.getInstance().inject(this)
        mViewBinder.ivBack.setOnClickListener { finish() }
        mViewBinder.tvCompleteBtn.setOnClickListener { complete() }
        mViewBinder.llToAlbum.setOnClickListener { pickImage() }
        initOverlay()
        initVideo()
    }

    override fun initData() {
    }

    private fun initOverlay() {
        mViewBinder.ovOverlayView.apply {
            setDimmedColor(ContextCompat.getColor(context, R.color.service_cl_aa000000))
            // The standalone overlay gets no styled attributes, so the frame is drawn as grid only.
            setShowCropFrame(false)
            setShowCropGrid(true)
            setCropGridRowCount(2)
            setCropGridColumnCount(2)
            setCropGridStrokeWidth(getDp(1f))
            setCropGridColor(Color.WHITE)
            setTargetAspectRatio(COVER_RATIO)
            // The overlay and the video fill the same frame, so the rect needs no conversion.
            setOverlayViewChangeListener { rect -> mViewBinder.videoView.setCropRect(rect) }
            post { syncCropRect() }
        }
    }

    private fun syncCropRect() {
        val rect = mViewBinder.ovOverlayView.cropViewRect
        if (!rect.isEmpty) mViewBinder.videoView.setCropRect(RectF(rect))
    }

    private fun initVideo() {
        val path = mVideoPath
        val uri = when {
            path.isNullOrEmpty() -> null
            path.startsWith("content:") || path.startsWith("file:") -> Uri.parse(path)
            File(path).exists() -> Uri.fromFile(File(path))
            else -> null
        }
        if (uri == null) {
            AbToast.show("视频不存在")
            finish()
            return
        }
        mVideoUri = uri
        mDurationMs = readDuration(uri)
        mViewBinder.videoView.apply {
            setDataSource(uri)
            setTargetAspectRatio(COVER_RATIO)
            setGestureEnabled(true)
            setScaleEnabled(true)
        }
        mViewBinder.thumbsSeek.uri = uri
        mViewBinder.thumbsSeek.seekListener = object : SeekListener {
            override fun onVideoSeeker(percentage: Double) {
                mCurrentPositionMs = (percentage * mDurationMs / 100).toLong().coerceIn(0L, mDurationMs)
                mViewBinder.videoView.seekTo(mCurrentPositionMs)
            }
        }
    }

    private fun readDuration(uri: Uri): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(this, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Timber.e(e, "读取视频时长失败")
            0L
        } finally {
            retriever.release()
        }
    }

    private fun pickImage() {
        val intent = Intent(this, PickerActivity::class.java)
        intent.putExtra("max_select_count", 1)
        intent.putExtra("pick_type", PickType.SELECT)
        intent.putExtra("select_mode", 103)
        pickImageLauncher.launch(intent)
    }

    /**
     * 改用相册图片：隐藏视频和缩略图条，图片放进裁剪框
     */
    private fun showAlbumImage(uri: Uri) {
        mIsAlbumMode = true
        mViewBinder.videoView.visibility = View.GONE
        mViewBinder.ovOverlayView.visibility = View.GONE
        mViewBinder.seekBarParent.visibility = View.GONE
        mViewBinder.cropView.visibility = View.VISIBLE
        mViewBinder.cropView.cropImageView.apply {
            targetAspectRatio = COVER_RATIO
            try {
                setImageUri(uri, Uri.fromFile(mOutputFile))
            } catch (e: Exception) {
                Timber.e(e, "加载相册图片失败")
                AbToast.show("图片加载失败")
            }
        }
    }

    private fun complete() {
        if (mIsAlbumMode) {
            showRequestDialog()
            mViewBinder.cropView.cropImageView.cropAndSaveImage(
                Bitmap.CompressFormat.PNG, 100, object : BitmapCropCallback {
                    override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                        dismissRequestDialog()
                        finishWithResult(resultUri.path ?: mOutputFile.absolutePath)
                    }

                    override fun onCropFailure(t: Throwable) {
                        dismissRequestDialog()
                        AbToast.show("裁剪失败")
                    }
                })
            return
        }
        val uri = mVideoUri ?: return
        val cropRect = mViewBinder.videoView.getCropVideoRect()
        val videoWidth = mViewBinder.videoView.mVideoWidth
        val positionMs = mCurrentPositionMs
        showRequestDialog()
        lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) { saveFrame(uri, positionMs, cropRect, videoWidth) }
            dismissRequestDialog()
            if (path == null) {
                AbToast.show("封面保存失败")
            } else {
                finishWithResult(path)
            }
        }
    }

    /**
     * 取出该时间点的一帧，按裁剪框截取后存成 png；失败返回 null
     */
    private fun saveFrame(uri: Uri, positionMs: Long, cropRect: RectF?, videoWidth: Float): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(this, uri)
            val frame = retriever.getFrameAtTime(positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                ?: return null
            val cover = if (cropRect == null || videoWidth <= 0f) {
                frame
            } else {
                // The crop rect is in video pixels; the frame may be decoded at another size.
                val scale = frame.width / videoWidth
                val left = (cropRect.left * scale).toInt().coerceIn(0, frame.width - 1)
                val top = (cropRect.top * scale).toInt().coerceIn(0, frame.height - 1)
                val width = (cropRect.width() * scale).toInt().coerceIn(1, frame.width - left)
                val height = (cropRect.height() * scale).toInt().coerceIn(1, frame.height - top)
                Bitmap.createBitmap(frame, left, top, width, height)
            }
            if (BitmapUtils.saveBitmap(cover, mOutputFile.absolutePath)) mOutputFile.absolutePath else null
        } catch (e: Exception) {
            Timber.e(e, "保存视频封面失败")
            null
        } finally {
            retriever.release()
        }
    }

    private fun finishWithResult(path: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(PICK_VIDEO_FRAME_RESULT, path))
        finish()
    }

}
