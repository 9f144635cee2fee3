/*
 * Shows a wedding invitation poster built from an MvShareInfoVo (cover image, couple names,
 * formatted date, address and QR code) and reacts to events on the activity-scoped InvViewModel.
 * Changing the cover runs a chain: storage permission, then the media picker through
 * mSelectPhotoLauncher, then a 1:1 crop that returns in onActivityResult, then an OSS upload that
 * stores mShareImageUrl, then a review request whose result finally posts
 * mUpdatePosterCoverImageAction to reload the image. Save and share requests capture clPoster as a
 * bitmap with the change button hidden, then either write it to local storage or post it back
 * through mSharePosterDataAction. mData and mInvitationId are filled from the fragment arguments
 * by ARouter injection at the start of initViews.
 */
package com.solletia.invitation.inv.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.BaseActivity
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.callback.UploadImgListCallBack
import com.solletia.componentservice.helper.BizCodeEnum
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.permission.PermissionManager
import com.solletia.componentservice.service.AlbumService
import com.solletia.componentservice.service.QrCodeService
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.application.BaseApplication
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentPosterTemplete4Binding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.utils.CommonActivityResultContract
import com.solletia.mv.utils.FileUtils
import com.solletia.mv.utils.MvReviewUtil
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.norrorio.lib.utils.AMd5Utils
import com.norrorio.lib.utils.ATimeUtils
import java.util.ArrayList
import java.util.HashMap

class PosterTemp4Fragment : JHBaseDialogFragment<MvFragmentPosterTemplete4Binding>() {

    @JvmField
    var mInvitationId: String? = null

    @JvmField
    var mData: MvShareInfoVo? = null

    /**
     * Set by the imageReviewParams getter and read when the review result arrives, so the result
     * is parsed against the same parameters that were sent.
     */
    private var mImageReviewParam: MvReviewUtil.ReviewParam? = null

    /**
     * Each service is resolved lazily on first use and may be null; every call site uses a safe
     * call, so a missing service silently skips that step.
     */
    private val mQrCodeService: QrCodeService? by lazy {
        ComponentManager.getInstance().getService(QrCodeService::class.java.simpleName) as QrCodeService?
    }
    private val mOssService: OssServiceImpl? by lazy { ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl? }
    private val mAlbumService: AlbumService? by lazy {
        ComponentManager.getInstance().getService(AlbumService::class.java.simpleName) as AlbumService?
    }

    /**
     * Shared with the host activity, so events posted elsewhere in that activity reach this
     * fragment's observers.
     */
    private val mActivityViewModel: InvViewModel by activityViewModels()

    init {
        // With showsDialog off, the dialog fragment is embedded like an ordinary fragment instead
        // of opening its own window.
        this.showsDialog = false
        this.setShouldSaveView(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Reads mData and mInvitationId from the arguments; the injector throws if the fragment
        // has no arguments bundle.
        ARouter.getInstance().inject(this)

        // The Intent input is ignored; each launch builds a fresh picker intent for a single image
        // with no camera icon.
        mSelectPhotoLauncher = registerForActivityResult(object : CommonActivityResultContract() {
            override fun createIntent(context: Context, input: Intent?): Intent {
                val routePath = ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                        .withBoolean("extra_show_camera_icon", false)
                        .withBoolean("extra_limit_1", true)
                        .withBoolean("pike_not_finish", false)
                        .withInt("max_select_count", 1)
                        .withInt("select_mode", 103)
                        .withSerializable("pick_type", PickType.ADD)
                // Resolves the route's destination class and extras, without which
                // routePath.destination would not be usable to build a plain Intent.
                LogisticsCenter.completion(routePath)
                val intent = Intent(activity, routePath.destination)
                intent.putExtras(routePath.extras)
                return intent
            }

        }) { result ->
            // result code the media picker returns together with a selection
            if (result.resultCode == 19901026) {
                // Only the first selected item is used; a missing or empty list does nothing.
                val list = result.data?.getParcelableArrayListExtra<Media>("select_result")
                list?.getOrNull(0)?.let { media ->
                    mAlbumService?.startImageCropActivity(this, 1f, 1f, media.uri, media.path, REQUEST_CROP)
                }
            }
        }

        // Debouncing drops rapid repeated taps, so a double tap opens the picker once.
        mViewBinder.llChange.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.ll_change -> {
                        PermissionManager.checkStorage(this@PosterTemp4Fragment, object : PermissionManager.PermissionListener {
                            @SuppressLint("MissingPermission")
                            override fun onGranted(permissions: MutableList<String>?) {
                                mSelectPhotoLauncher?.launch(null)
                            }
                        })
                    }
                    else -> {
                    }
                }
            }
        })

        // Ignored while the fragment is not resumed, so only the visible poster reacts. A positive
        // parse result shows the review dialog and keeps the old cover; zero or below publishes
        // the uploaded URL as the new cover.
        mActivityViewModel.getPosterReviewImageData().observe(this, Observer { event ->
            if (event.hasError() || !isResumed) {
                return@Observer
            }
            if (MvReviewUtil.parseReviewResult(mImageReviewParam, event.data) > 0) {
                MvReviewUtil.showImageReviewDialog(mContext)
            } else {
                mActivityViewModel.mUpdatePosterCoverImageAction.value = Event(mShareImageUrl)
            }
        })

        // Reloads sdvImage with the same crop rule, scale type and placeholder as initData, so a
        // new cover looks like the initial one.
        mActivityViewModel.mUpdatePosterCoverImageAction.observe(this, Observer { event ->
            if (!event.hasError()) {
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(event.data, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
        })

        mActivityViewModel.mSavePosterAction.observe(this, Observer { event ->
            if (event.data == true && isResumed) {
                PermissionManager.checkStorage(this, object : PermissionManager.PermissionListener {
                    @SuppressLint("MissingPermission")
                    override fun onGranted(permissions: MutableList<String>?) {
                        // The change button is hidden only for the capture, so it does not appear
                        // in the saved image, then made visible again.
                        mViewBinder.llChange.visibility = View.INVISIBLE
                        val viewBitmap = convertViewToBitmap(mViewBinder.clPoster)
                        mViewBinder.llChange.visibility = View.VISIBLE
                        if (viewBitmap == null) {
                            showLongToast("保存海报失败")
                            return
                        }
                        // The name hashes the user id plus the current milliseconds, e.g. uid 42
                        // at time t gives "poster_" + MD5("42_t") + ".png", so repeated saves do
                        // not overwrite each other.
                        val path = "poster_" + AMd5Utils.MD5(BaseApplication.mUserInfoVo.getUid().toString() + "_" + System.currentTimeMillis()) + ".png"
                        FileUtils.saveImageInLocal(mContext, viewBitmap, path, "海报")
                    }
                })
            }
        })


        mActivityViewModel.mSharePosterAction.observe(this, Observer { event ->
            if (event.data == true && isResumed) {
                // The button is hidden only for the capture. The bitmap may be null and is passed
                // on as is.
                mViewBinder.llChange.visibility = View.INVISIBLE
                val viewBitmap = convertViewToBitmap(mViewBinder.clPoster)
                mViewBinder.llChange.visibility = View.VISIBLE
                mActivityViewModel.mSharePosterDataAction.value = Event(viewBitmap)
            }
        })
    }

    override fun initData() {
        mData?.let {
            // A selected local path wins over the server cover whenever it is not null.
            val path = if(it.selectPath==null) it.cover else it.selectPath
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(path, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            mViewBinder.tvName.text = "${it.weddingBoy}&${it.weddingGirl}的婚礼邀请函"
            // Type 0 shows date plus hour and minute; any other value shows the date only.
            val time = when (it.weddingTimeType) {
                0 -> {
                    ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", it.weddingDate)
                }
                else -> {
                    ATimeUtils.millisecondsToString("yyyy年MM月dd日", it.weddingDate)
                }
            }
            mViewBinder.tvTime.text = time
            mViewBinder.tvAddress.text = it.weddingAddress

            val logoBitmap = BitmapFactory.decodeResource(resources, R.drawable.mv_ic_share_poster_icon)
            // Encodes qrCodeShareLink as a 500x500 QR bitmap with the app icon as logo; if the
            // service or the result is null, ivQrCode keeps its current content.
            val mQrCode = mQrCodeService?.getQrcodeBitmap(it.qrCodeShareLink, 500, 500, logoBitmap)
            mQrCode?.let {
                mViewBinder.ivQrCode.setImageBitmap(it)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume restores the change button, matching the state the capture paths leave it
        // in.
        mViewBinder.llChange.visibility = View.VISIBLE
    }

    /**
     * Captures the view through its drawing cache and returns a copy made with createBitmap, so
     * the result is a separate bitmap from the cache; returns null when the view produced no
     * cache.
     */
    private fun convertViewToBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap: Bitmap = view.drawingCache ?: return null
        return Bitmap.createBitmap(bitmap)
    }

    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(mContext.applicationContext, arrayOf(path), null) { _, _ -> showLongToast("保存海报成功") }
    }

    /**
     * Null until initViews registers it; the click handler launches it with a safe call.
     */
    private var mSelectPhotoLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * Uploads one cropped image under the INVITATION business code and shows the loading state
     * while it runs.
     */
    private fun uploadPhoto(path: String) {
        mOssService?.let { oss ->
            mActivityViewModel.mDataLoading.value = true
            val imgList: MutableList<String> = ArrayList()
            imgList.add(path)
            oss.doUploadImgList(mContext as BaseActivity<*>, false, false, BizCodeEnum.INVITATION, imgList, object : UploadImgListCallBack {
                override fun success(retrievalMap: MutableMap<String, String>, sortCode: Int) {}
                override fun successData(imgList: MutableList<String>) {
                    // An empty result list does nothing; otherwise the first URL is stored and
                    // sent for review.
                    if (!isEmpty(imgList)) {
                        mShareImageUrl = imgList[0]
                        // The getter can return null after showing a toast, and that null is
                        // passed to the request as is.
                        mActivityViewModel.requestPosterReviewImage(imageReviewParams, 0)
                    }
                }

                // Both failure paths clear the loading state and ask the user to retry.
                override fun fail(retrievalList: MutableList<String>?, sortCode: Int) {
                    mActivityViewModel.mDataLoading.value = false
                    showLongToast("图片上传失败，请重试")
                }
                override fun onError(throwable: Throwable, sortCode: Int) {
                    mActivityViewModel.mDataLoading.value = false
                    showLongToast("图片上传失败，请重试")
                }
            })
        }
    }

    private var mShareImageUrl: String? = null

    /**
     * Computing this property has side effects: with no uploaded URL it shows a toast and returns
     * null; otherwise it builds review parameters for that single URL, stores them in
     * mImageReviewParam and returns their map.
     */
    private val imageReviewParams: HashMap<String, Any>?
        get() {
            if (isEmpty(mShareImageUrl)) {
                showLongToast("图片上传失败，请重试")
                return null
            }
            val pics: MutableList<String> = java.util.ArrayList()
            pics.add(mShareImageUrl!!)
            mImageReviewParam = MvReviewUtil.getImageReviewParam(ArrayList(pics))
            return mImageReviewParam?.map
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only successful results carrying data are handled; cancelled or empty results fall
            // through with no effect.
            resultCode == Activity.RESULT_OK && data != null -> when (requestCode) {
                REQUEST_SELECT_PHOTO -> {
                }
                REQUEST_CROP -> {
                    // Turns the crop result into a local path and starts the upload.
                    mAlbumService?.getImageCropUri(activity, data)?.let { uploadPhoto(it) }
                }
            }
        }
    }

    private val REQUEST_CROP = 0x50
    private val REQUEST_SELECT_PHOTO = 0x51
}
