/*
 * Renders a wedding invitation poster from share info that ARouter injects: cover image, couple
 * names, formatted wedding time, address and a QR code. To change the cover, the picker launcher
 * opens the picker, the first pick goes to a 1:1 crop, and the crop result returns through
 * onActivityResult. From there uploadPhoto sends it to OSS and asks the shared view model to
 * review it. The review observer either shows a rejection dialog or publishes the uploaded URL,
 * and the cover observer reloads the image from it. Save and share triggers from the same view
 * model capture clPoster as a bitmap, with the change button hidden. mShareImageUrl and
 * mImageReviewParam carry state from the upload to the later review result.
 */
package com.solletia.invitation.inv.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentPosterTemplete1Binding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.utils.CommonActivityResultContract
import com.solletia.mv.utils.FileUtils
import com.solletia.mv.utils.MvReviewUtil
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.norrorio.lib.utils.AMd5Utils
import com.norrorio.lib.utils.ATimeUtils
import com.solletia.componentservice.application.BaseApplication

/**
 * 海报模板一
 */
class PosterTemp1Fragment : JHBaseDialogFragment<MvFragmentPosterTemplete1Binding>() {
    /**
     * ARouter.inject in initViews fills this from the "KEY_SHARE_INFO" extra; while it is null,
     * initData fills nothing, so the poster stays at its layout defaults.
     */
    @Autowired(name = "KEY_SHARE_INFO")
    @JvmField
    var mData: MvShareInfoVo? = null

    @Autowired(name = "KEY_INVITATION_ID")
    @JvmField
    var mInvitationId: String? = null
    /**
     * Passed to the crop activity so that onActivityResult can tell its result apart and start the
     * upload.
     */
    private val REQUEST_CROP = 80
    private val REQUEST_SELECT_PHOTO = 81
    /**
     * Set by getImageReviewParams and read by the review observer, because the review result
     * arrives later through LiveData and must be parsed against the same parameters.
     */
    private var mImageReviewParam: MvReviewUtil.ReviewParam? = null
    var mSelectPhotoLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The first URL returned by the OSS upload; it is published as the new cover only after the
     * review passes.
     */
    private var mShareImageUrl: String? = null
    /**
     * activityViewModels gives the host activity's InvViewModel instance, so the loading flag and
     * the save and share triggers are shared with the activity.
     */
    private val mActivityViewModel by activityViewModels<InvViewModel>()

    /**
     * With showsDialog off, this DialogFragment is shown as an embedded view rather than in a
     * dialog window.
     */
    init {
        setShowsDialog(false)
        setShouldSaveView(true)
    }

    /**
     * Resolved lazily on first use and may be null; callers use safe calls, so a missing service
     * just leaves the QR image unset.
     */
    private val mQrCodeService : QrCodeService? by lazy {
        ComponentManager.getInstance().getService(QrCodeService::class.java.simpleName) as QrCodeService?
    }
    /**
     * Looked up by ARouter path; when it resolves to null, uploadPhoto does nothing.
     */
    private val mOssService: OssServiceImpl? by lazy {
        ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl?
    }

    private val mAlbumService :AlbumService? by lazy {
        ComponentManager.getInstance().getService(AlbumService::class.java.simpleName) as AlbumService?
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // The launcher ignores its input (it is launched with null) and always builds the same
        // picker intent.
        mSelectPhotoLauncher = registerForActivityResult(object : CommonActivityResultContract() {
            override fun createIntent(context: Context, input: Intent?): Intent {
                val postcard = ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                    .withBoolean("extra_show_camera_icon", false)
                    .withBoolean("extra_limit_1", true)
                    .withBoolean("pike_not_finish", false)
                    .withInt("max_select_count", 1)
                    .withInt("select_mode", 103)
                    .withSerializable("pick_type", PickType.ADD)
                // completion resolves the route's destination class so an explicit Intent can be
                // built, and the postcard's extras are copied onto it.
                LogisticsCenter.completion(postcard)
                val intent = Intent(activity, postcard.destination)
                intent.putExtras(postcard.extras)
                return intent
            }
        }) { result: ActivityResult ->
            if (result.resultCode == 19901026) {
                val intent = result.data
                val parcelableArrayListExtra = intent?.getParcelableArrayListExtra<Media>("select_result")
                parcelableArrayListExtra?.let {
                    val media = parcelableArrayListExtra.getOrNull(0)
                    if (media != null){
                        mAlbumService?.startImageCropActivity(this, 1f, 1f, media.uri, media.path, REQUEST_CROP)
                    }
                }
            }
        }

        mViewBinder.llTimeAddress.background = (SkinManagerHelper.getInstance()
            .getCornerBg(mContext, 0, R.color.white, 1, R.color.service_cl_e9e9e9) as Drawable)

        // Debounced so quick repeated taps don't open the picker twice; the picker launches only
        // once storage permission is granted.
        val debouncingOnClickListener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.ll_change -> {
                        PermissionManager.checkStorage(
                            this@PosterTemp1Fragment,
                            object : PermissionManager.PermissionListener {
                                override fun onGranted(permissions: MutableList<String>?) {
                                    mSelectPhotoLauncher?.launch(null)
                                }
                            })
                    }
                }
            }
        }
        mViewBinder.llChange.setOnClickListener(debouncingOnClickListener)

        // Events are ignored while this fragment is not resumed. A positive parseReviewResult
        // means the image was flagged, so loading stops and a dialog is shown; otherwise the
        // uploaded URL is published as the new cover.
        mActivityViewModel.getPosterReviewImageData().observe(this) { bMapApiBaseVoEvent ->
            if (!bMapApiBaseVoEvent.hasError() && isResumed) {
                if (MvReviewUtil.parseReviewResult(
                        mImageReviewParam,
                        bMapApiBaseVoEvent.data
                    ) > 0
                ) {
                    mActivityViewModel.mDataLoading.setValue(false)
                    MvReviewUtil.showImageReviewDialog(mContext)
                } else {
                    mActivityViewModel.mUpdatePosterCoverImageAction.setValue(Event(mShareImageUrl, null))
                }
            }
        }
        // The loading flag is cleared whether or not the event carries an error; only a successful
        // event reloads the cover, using the 750 crop rule and center crop.
        mActivityViewModel.mUpdatePosterCoverImageAction.observe(this) { result ->
            if (!result.hasError()) {
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(result.data,
                        ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
            mActivityViewModel.mDataLoading.setValue(false)

        }
        mActivityViewModel.mSavePosterAction.observe(this) { event ->
            if (event.data == true && isResumed) {
                // The file name hashes the user id and the current milliseconds, so user 42 at
                // time t gets MD5 of "42_t" and repeated saves don't collide; a null capture only
                // shows a failure toast.
                PermissionManager.checkStorage(
                    this,
                    object : PermissionManager.PermissionListener {
                        override fun onGranted(permissions: MutableList<String>?) {
                            mViewBinder.llChange.visibility = View.INVISIBLE
                            val bitmap = convertViewToBitmap(mViewBinder.clPoster)
                            mViewBinder.llChange.visibility = View.VISIBLE
                            if (bitmap == null) {
                                showLongToast("保存海报失败")
                                return
                            }
                            val name = "poster_" + AMd5Utils.MD5(
                                BaseApplication.mUserInfoVo.uid
                                    .toString() + "_" + System.currentTimeMillis()
                            ) + ".png"
                            FileUtils.saveImageInLocal(mContext, bitmap, name, "海报")
                        }
                    })
            }
        }
        mActivityViewModel.mSharePosterAction.observe(this) { event ->
            if (event.data == true && isResumed) {
                // The button is hidden only for the capture.
                mViewBinder.llChange.visibility = View.INVISIBLE
                val bitmap = convertViewToBitmap(mViewBinder.clPoster)
                mViewBinder.llChange.visibility = View.VISIBLE
                // The bitmap is forwarded even when the capture returned null; whoever consumes
                // mSharePosterDataAction has to handle that.
                mActivityViewModel.mSharePosterDataAction.setValue(Event(bitmap, null))
            }
        }
    }

    override fun initData() {
        mData?.let { mData ->
            val url = if (mData.selectPath == null) mData.cover else mData.selectPath
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage).setUrl(url, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            mViewBinder.tvTitle.text = getString(R.string.mv_wedding_invitation2)
            mViewBinder.tvName.text = mData.weddingBoy + "&" + mData.weddingGirl
            var time = ""
            // weddingTimeType 0 formats the date with hour and minute; any other value shows the
            // date only.
            time = if (mData.weddingTimeType == 0) {
                //有时段
                ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", mData.weddingDate)
            } else {
                //只要日期
                ATimeUtils.millisecondsToString("yyyy年MM月dd日", mData.weddingDate)
            }
            mViewBinder.tvTime.text = time
            mViewBinder.tvAddress.text = mData.weddingAddress

            // The bundled icon is embedded as the QR logo at 500 by 500; if the service is missing
            // or returns null, the ImageView keeps its layout image.
            val logo = BitmapFactory.decodeResource(resources, R.drawable.mv_ic_share_poster_icon)
            val bitmap = mQrCodeService?.getQrcodeBitmap(mData.qrCodeShareLink, 500, 500, logo)
            if (bitmap != null) {
                mViewBinder.ivQrCode.setImageBitmap(bitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the change button is visible again each time the fragment resumes, for
        // example after returning from the picker or the crop screen.
        mViewBinder.llChange.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop branch acts; it turns the result data into an image path and uploads it
        // when one comes back.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_SELECT_PHOTO -> {
                }
                REQUEST_CROP -> {
                    val url = mAlbumService?.getImageCropUri(activity, data)
                    if (url != null) {
                        uploadPhoto(url)
                    }
                }
            }
        }
    }

    // 将View转换为Bitmap
    fun convertViewToBitmap(view: View): Bitmap? {
        // Renders the view into its drawing cache; the method returns null when the view yields no
        // cache, and otherwise returns a bitmap made by Bitmap.createBitmap from that cache.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val bitmap = view.drawingCache ?: return null
        return Bitmap.createBitmap(bitmap)
    }

    // 通知图库更新
    private fun scanFile(path: String) {
        // The completion callback only shows the success toast; the scanned path and URI it
        // receives are not used.
        MediaScannerConnection.scanFile(
            mContext.applicationContext,
            arrayOf(path),
            null
        )
        { path1, uri ->
            showLongToast("保存海报成功")
        }
    }

    /**
     * 上传图片
     */
    private fun uploadPhoto(path: String) {
        // The loading flag is raised before the upload; the fail and onError callbacks lower it
        // and show a retry toast. On successData with a non-empty list, the first URL is stored
        // and the review request is sent.
        if (mOssService != null) {
            mActivityViewModel.mDataLoading.setValue(true)
            val imgPathList = arrayListOf<String>()
            imgPathList.add(path)
            mOssService!!.doUploadImgList(mContext as BaseActivity<*>, false, false, BizCodeEnum.INVITATION,
            imgPathList, object : UploadImgListCallBack {
                    override fun successData(imgList: MutableList<String>) {
                        if (!isEmpty(imgList)) {
                            mShareImageUrl = imgList[0]
                            mActivityViewModel.requestPosterReviewImage(
                                getImageReviewParams(),
                                0
                            )
                        }
                    }

                    override fun success(map: MutableMap<String, String>, taskId: Int) {

                    }

                    override fun fail(list: MutableList<String>?, taskId: Int) {
                        mActivityViewModel.mDataLoading.setValue(false)
                        showLongToast("图片上传失败，请重试")
                    }

                    override fun onError(e: Throwable, taskId: Int) {
                        mActivityViewModel.mDataLoading.setValue(false)
                        showLongToast("图片上传失败，请重试")
                    }
                })
        }
    }

    /**
     * Returns null with a toast when no uploaded URL is stored. Otherwise it wraps the single URL
     * in a list, keeps the resulting review parameter for the observer, and returns that
     * parameter's map.
     */
    private fun getImageReviewParams(): HashMap<String, Any>? {
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试")
            return null
        }
        val images = arrayListOf<String>()
        images.add(mShareImageUrl!!)
        mImageReviewParam = MvReviewUtil.getImageReviewParam(ArrayList(images))
        return if (mImageReviewParam != null) mImageReviewParam!!.map else null
    }
}
