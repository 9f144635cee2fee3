/*
 * Shows a wedding invitation poster built from injected share data: a cover image, the couple's
 * names, the date, the address and a QR code. To change the cover, the user taps the change
 * button, which asks for storage permission, opens the picker and then the album service's square
 * crop. The cropped file is uploaded to OSS, and the uploaded URL is sent for image review through
 * the activity-scoped InvViewModel. If the review passes, the fragment posts a cover-update event,
 * and its own observer reloads the image. Save and share requests also arrive as view-model
 * events; for both, the fragment captures the poster layout as a bitmap with the change button
 * hidden.
 */
package com.solletia.invitation.inv.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.BaseActivity
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.componentservice.application.BaseApplication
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
import com.solletia.mv.databinding.MvFragmentPosterTemplete3Binding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.utils.CommonActivityResultContract
import com.solletia.mv.utils.FileUtils
import com.solletia.mv.utils.MvReviewUtil
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.norrorio.lib.utils.AMd5Utils
import com.norrorio.lib.utils.ATimeUtils

/**
 * The generic binding type is the one every mViewBinder cast below assumes.
 */
class PosterTemp3Fragment :
    JHBaseDialogFragment<MvFragmentPosterTemplete3Binding>() {
    /**
     * Filled by the generated ARouter injector from the KEY_SHARE_INFO argument. When it is null,
     * initData leaves the poster text, cover and QR code untouched.
     */
    @JvmField
    var mData: MvShareInfoVo? = null

    /**
     * Filled by the generated injector from the KEY_INVITATION_ID argument.
     */
    @JvmField
    var mInvitationId: String? = null

    /**
     * Passed to the album service when the crop screen is started, and matched again in
     * onActivityResult to pick up the cropped image.
     */
    private val REQUEST_CROP = 80
    private val REQUEST_SELECT_PHOTO = 81

    //暂存图片审核参数
    private var mImageReviewParam: MvReviewUtil.ReviewParam? = null
    /**
     * Set from the first uploaded URL. It is read twice: once to build the review parameters, and
     * once as the payload of the cover-update event after the review passes.
     */
    private var mShareImageUrl //分享的图片地址（换图都会更改）
            : String? = null


    /**
     * Scoped to the host activity, so review results and save or share requests posted by other
     * screens reach this fragment's observers.
     */
    private val mActivityViewModel: InvViewModel by activityViewModels()
    /**
     * Looked up by simple class name; when no service is registered, the QR code step in initData
     * is skipped.
     */
    private val mQrCodeService: QrCodeService? by lazy {
        ComponentManager.getInstance().getService(
            QrCodeService::class.java.simpleName
        ) as QrCodeService?
    }
    /**
     * Resolved by ARouter path; when it is null, uploadPhoto does nothing, and no loading state is
     * shown.
     */
    private val mOssService by lazy { ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl? }
    /**
     * When it is null, the crop screen cannot be started and crop results cannot be read, so the
     * cover cannot be changed.
     */
    private val mAlbumService: AlbumService? by lazy {
        ComponentManager.getInstance().getService(
            AlbumService::class.java.simpleName
        ) as AlbumService?
    }

    init {
        // The fragment places its view in the layout like a normal fragment instead of opening a
        // dialog window.
        setShowsDialog(false)
        setShouldSaveView(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before initData reads mData, because the injector copies mData and
        // mInvitationId from the arguments.
        ARouter.getInstance().inject(this)
        (mViewBinder as MvFragmentPosterTemplete3Binding).llBottom.background = SkinManagerHelper.getInstance()
            .getGradientCornerBg(
                mContext, 0, GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    R.color.service_cl_00000000,
                    R.color.service_cl_99000000
                )
            )
        //图片选择回调
        mSelectPhotoLauncher =
            registerForActivityResult(object : CommonActivityResultContract() {
                // Builds the picker Intent by hand so it can be driven by an
                // ActivityResultLauncher; the launcher input is ignored.
                override fun createIntent(
                    context: Context,
                    input: Intent?
                ): Intent {
                    // Configures a single-image pick with the camera icon hidden.
                    val postcard = ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                        .withBoolean("extra_show_camera_icon", false)
                        .withBoolean("extra_limit_1", true)
                        .withBoolean("pike_not_finish", false)
                        .withInt(
                            "max_select_count",
                            1
                        )
                        .withInt("select_mode", 103)
                        .withSerializable("pick_type", PickType.ADD)
                    //补全路由信息，得到目标页面后自行构造Intent
                    LogisticsCenter.completion(postcard)
                    // LogisticsCenter.completion must run first, because it fills in
                    // postcard.destination and the extras copied here.
                    val intent = Intent(activity, postcard.destination)
                    intent.putExtras(postcard.extras)
                    return intent
                }
            }, ActivityResultCallback { result: ActivityResult ->
                //图片选择器返回选择结果
                if (result.resultCode == 19901026) {
                    // Reached only when the picker returns the custom result code checked above;
                    // the chosen media are read from the select_result extra.
                    val data = result.data
                    val selectResult =
                        data?.getParcelableArrayListExtra<Media>(
                            "select_result"
                        )
                    // Only the first selected item is used. It is cropped at a 1:1 ratio, with
                    // this fragment and REQUEST_CROP as the result target.
                    selectResult?.getOrNull(0)?.run {
                        mAlbumService?.startImageCropActivity(
                            this@PosterTemp3Fragment, 1F,
                            1F, uri, path, REQUEST_CROP
                        )
                    }
                }
            })

        // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession,
        // so the picker is not opened twice.
        val onClickListener: DebouncingOnClickListener =
            object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    when (v.id) {
                        R.id.ll_change -> {
                            // The picker opens only after storage permission is granted; it is
                            // launched with null because createIntent ignores its input.
                            PermissionManager.checkStorage(this@PosterTemp3Fragment,
                                object : PermissionManager.PermissionListener {
                                    override fun onGranted(permissions: List<String?>) {
                                        mSelectPhotoLauncher?.launch(null)
                                    }

                                })
                        }
                        else -> {}
                    }
                }
            }
        (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.setOnClickListener(
            onClickListener
        )
        //图片审核回调
        mActivityViewModel.getPosterReviewImageData()
            .observe(this) { event: Event<*>? ->
                if (event?.hasError()?.not() == true) {
                    // Results that arrive while this fragment is not resumed are dropped, so only
                    // the fragment on screen reacts to the shared view model.
                    if (isResumed) {
                        // Compares the reply with mImageReviewParam, which getImageReviewParams
                        // stored before the request. A result of zero or below counts as passed
                        // and swaps the cover to mShareImageUrl; any other result shows the review
                        // dialog.
                        if (MvReviewUtil.parseReviewResult(
                                mImageReviewParam,
                                event.data as String?
                            ) <= 0
                        ) {
                            //更换海报首图
                            mActivityViewModel.mUpdatePosterCoverImageAction.value =
                                Event(mShareImageUrl)
                        } else {
                            //图片审核失败
                            MvReviewUtil.showImageReviewDialog(mContext)
                        }
                    }
                }
            }
        //更新海报首图回调
        mActivityViewModel.mUpdatePosterCoverImageAction.observe(
            this
        ) { event: Event<*>? ->
            if (event?.hasError()?.not() == true) {
                // Uses the same loader settings as initData, so a replaced cover is cropped and
                // scaled the same way as the first one.
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder((mViewBinder as MvFragmentPosterTemplete3Binding).sdvImage)
                    .setUrl(event.data as String?, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
        }
        //保存海报回调
        mActivityViewModel.mSavePosterAction.observe(this) { event: Event<*> ->
            if (event.data == true && isResumed) {
                // Saving needs storage permission; the capture runs only after the grant.
                PermissionManager.checkStorage(this@PosterTemp3Fragment,
                    object : PermissionManager.PermissionListener {
                        override fun onGranted(permissions: List<String?>) {
                            (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.visibility =
                                View.INVISIBLE
                            // The change button is made INVISIBLE rather than GONE, so the layout
                            // does not shift during the capture; it is shown again right after.
                            val clPoster =
                                (mViewBinder as MvFragmentPosterTemplete3Binding).clPoster
                            val bitmap = convertViewToBitmap(clPoster)
                            (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.visibility =
                                View.VISIBLE
                            //生成bitmap
                            if (bitmap == null) {
                                // A null capture means the poster could not be turned into a
                                // bitmap, so nothing is written.
                                showLongToast("保存海报失败")
                            } else {
                                // Hashing the user id together with the current time gives each
                                // save a distinct name of the form poster_ plus 32 hex digits plus
                                // .png.
                                val fileName = "poster_" + AMd5Utils.MD5(
                                    BaseApplication.mUserInfoVo.uid.toString() + "_" + System.currentTimeMillis()
                                ) + ".png"
                                // Writes the PNG through FileUtils under the given album label.
                                FileUtils.saveImageInLocal(
                                    mContext,
                                    bitmap,
                                    fileName,
                                    "海报"
                                )
                            }
                        }
                    })
            }
        }
        // Here the change button is hidden only for the capture. A null bitmap is forwarded to
        // the share action unchanged.
        mActivityViewModel.mSharePosterAction.observe(this) { event: Event<*> ->
            if (event.data == true && isResumed) {
                (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.visibility =
                    View.INVISIBLE
                // Captures the poster the same way as the save path, but without a permission
                // check.
                val clPoster = (mViewBinder as MvFragmentPosterTemplete3Binding).clPoster
                val bitmap = convertViewToBitmap(clPoster)
                (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.visibility =
                    View.VISIBLE
                //发送分享
                mActivityViewModel.mSharePosterDataAction.value = Event(bitmap)
            }
        }
    }

    /**
     * Prefers selectPath over cover for the first image. Names, date, address and QR code are all
     * set from mData here.
     */
    override fun initData() {
        if (mData != null) {
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder((mViewBinder as MvFragmentPosterTemplete3Binding).sdvImage)
                .setUrl(
                    if (mData?.selectPath == null) mData?.cover else mData?.selectPath,
                    ImgCropRuleEnum.RULE_750
                )
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            (mViewBinder as MvFragmentPosterTemplete3Binding).tvName.text =
                mData?.weddingBoy + "&" + mData?.weddingGirl + "的婚礼邀请函"
            // A weddingTimeType of 0 shows the date with hour and minute; any other value,
            // including null, shows the date only.
            val timeFmt: String = if (mData?.weddingTimeType == 0) "yyyy年MM月dd日HH时mm分" else "yyyy年MM月dd日"

            val time =
                ATimeUtils.millisecondsToString(timeFmt, mData?.weddingDate)
            (mViewBinder as MvFragmentPosterTemplete3Binding).tvTime.text = time
            (mViewBinder as MvFragmentPosterTemplete3Binding).tvAddress.text =
                mData?.weddingAddress
            // The decoded logo is handed to the QR service together with the share link.
            val logoDrawable = BitmapFactory.decodeResource(
                resources,
                R.drawable.mv_ic_share_poster_icon
            )
            // Asks for a 500 by 500 QR bitmap; a missing service or a null result leaves ivQrCode
            // unchanged.
            val qrcodeBitmap = mQrCodeService?.getQrcodeBitmap(
                mData?.qrCodeShareLink,
                500,
                500,
                logoDrawable
            )
            if (qrcodeBitmap != null) {
                (mViewBinder as MvFragmentPosterTemplete3Binding).ivQrCode.setImageBitmap(
                    qrcodeBitmap
                )
            }
        }
    }

    override fun onResume() {
        // Shows the change button again on return, so it is visible even if it was left hidden
        // after a capture.
        super.onResume()
        (mViewBinder as MvFragmentPosterTemplete3Binding).llChange.visibility =
            View.VISIBLE
    }

    /**
     * Assigned in initViews; the click handler calls it with ?. so a null launcher does nothing.
     */
    private var mSelectPhotoLauncher: ActivityResultLauncher<Intent?>? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (Activity.RESULT_OK == resultCode && data != null) {
            //图片裁剪回调
            when (requestCode) {
                REQUEST_CROP -> {
                    // The album service turns the crop result into a path string, which is
                    // uploaded; a null result stops the flow here.
                    mAlbumService?.getImageCropUri(activity, data)
                        ?.run { uploadPhoto(this) }
                }
                // Photo selection comes back through mSelectPhotoLauncher's callback, so this
                // request code needs no work here.
                REQUEST_SELECT_PHOTO -> {}
                else -> {}
            }
        }
    }

    /**
     * 将view转为bitmap
     */
    fun convertViewToBitmap(view: View): Bitmap? {
        // Building the drawing cache gives a bitmap of the view as it is currently drawn,
        // including the just-hidden change button.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        var bitmap: Bitmap? = null
        // Bitmap.createBitmap copies the cache, so the result stays valid after the cache is
        // rebuilt; if no cache could be built, null is returned.
        view.drawingCache?.run { bitmap = Bitmap.createBitmap(this) }
        return bitmap
    }

    private fun scanFile(path: String) {
        // After the media scanner indexes the path, a success toast is shown on its callback.
        MediaScannerConnection.scanFile(
            mContext
                .applicationContext, arrayOf(path),
            null
        ) { _: String?, _: Uri? -> showLongToast("保存海报成功") }
    }

    /**
     * 上传图片
     */
    private fun uploadPhoto(path: String) {
        // Without an OSS service the upload is skipped silently.
        if (mOssService != null) {
            // The loading flag is cleared in fail and onError; on success it is left for the
            // review flow.
            mActivityViewModel.mDataLoading.value = true
            val imgList: MutableList<String?> = ArrayList()
            imgList.add(path)
            // Uploads a one-item list under the INVITATION business code.
            mOssService!!.doUploadImgList(
                mContext as BaseActivity<*>?, false, false,
                BizCodeEnum.INVITATION,
                imgList, object : UploadImgListCallBack {
                    override fun successData(imgList: List<String?>) {
                        // An empty result list stops the flow without a review request.
                        if (!this@PosterTemp3Fragment.isEmpty(imgList)) {
                            // Stored before the review request, because both getImageReviewParams
                            // and the later cover update read this field.
                            mShareImageUrl = imgList[0]
                            //图片审核
                            mActivityViewModel.requestPosterReviewImage(
                                getImageReviewParams(), 0
                            )
                        }
                    }

                    override fun fail(
                        list: List<String>,
                        taskId: Int
                    ) {
                        // Clears the loading state and asks the user to retry.
                        mActivityViewModel.mDataLoading.value = false
                        showLongToast("图片上传失败，请重试")
                    }

                    // Only successData drives this flow; the map-based success callback is left
                    // empty.
                    override fun success(
                        map: Map<String, String>,
                        taskId: Int
                    ) {
                    }

                    override fun onError(
                        e: Throwable,
                        taskId: Int
                    ) {
                        // Handled the same way as fail: clear the loading state and show the retry
                        // toast.
                        mActivityViewModel.mDataLoading.value = false
                        showLongToast("图片上传失败，请重试")
                    }
                })
        }
    }

    /**
     * Returns null and shows a toast when no uploaded URL is stored. Otherwise it builds a
     * single-URL review parameter and returns its map.
     */
    private fun getImageReviewParams(): HashMap<String, Any>? {
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试")
        } else {
            val list: MutableCollection<String?> =
                ArrayList()
            list.add(mShareImageUrl)
            // Kept in a field because the review observer needs the same parameter object to parse
            // the result.
            mImageReviewParam = MvReviewUtil.getImageReviewParam(ArrayList(list))
            return mImageReviewParam?.map
        }
        return null
    }
}
