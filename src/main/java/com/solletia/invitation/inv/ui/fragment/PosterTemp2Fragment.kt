/*
 * Shows a wedding invitation poster with a cover image, couple names, date, address and QR code,
 * and lets the user replace the cover, save the poster locally or pass it on for sharing.
 * Replacing the cover runs through several steps: the picker launcher, a crop activity,
 * onActivityResult, an OSS upload, and then an image review request on the activity-scoped
 * InvViewModel. If the review passes, the uploaded URL is posted to mUpdatePosterCoverImageAction,
 * and its observer reloads sdvImage. Save and share are started by events set on the same view
 * model, and both capture clPoster as a bitmap while llChange is briefly hidden. mShareImageUrl
 * and mImageReviewParam carry state from the upload callback to the review observer.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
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
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.mv.R
import com.solletia.mv.databinding.MvFragmentPosterTemplete2Binding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.utils.CommonActivityResultContract
import com.solletia.mv.utils.FileUtils
import com.solletia.mv.utils.MvReviewUtil
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.norrorio.lib.utils.AMd5Utils
import com.norrorio.lib.utils.ATimeUtils
import com.solletia.componentservice.application.BaseApplication

class PosterTemp2Fragment : JHBaseDialogFragment<MvFragmentPosterTemplete2Binding>() {

    /**
     * With showsDialog false, the DialogFragment creates no dialog and its view is used as an
     * ordinary fragment view.
     */
    init {
        showsDialog = false
        setShouldSaveView(true)
    }

    @JvmField
    var mData: MvShareInfoVo? = null

    /**
     * Assigned from KEY_INVITATION_ID by the same injection.
     */
    @JvmField
    var mInvitationId: String? = null

    /**
     * Scoped to the host activity, so the LiveData observed below is shared with anything else in
     * that activity that uses InvViewModel. The isResumed checks keep an instance that is not
     * resumed from acting on those events.
     */
    private val mActivityViewModel by activityViewModels<InvViewModel>()

    /**
     * Looked up lazily in ComponentManager by the interface's simple name. If nothing is
     * registered under that name, the value is null and initData skips the QR code.
     */
    private val mQrCodeService: QrCodeService? by lazy { ComponentManager.getInstance().getService(QrCodeService::class.java.simpleName) as QrCodeService? }
    /**
     * Resolved lazily by ARouter path. While it is null, uploadPhoto does nothing.
     */
    private val mOssService: OssServiceImpl? by lazy { ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl? }

    private val mAlbumService: AlbumService? by lazy { ComponentManager.getInstance().getService(AlbumService::class.java.simpleName) as AlbumService? }
    /**
     * Request code handed to the crop activity and matched again in onActivityResult.
     */
    private val REQUEST_CROP = 80
    private val REQUEST_SELECT_PHOTO = 81

    internal var mSelectPhotoLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * URL of the most recently uploaded cover. It is written in successData and read by
     * getImageReviewParams and by the review observer.
     */
    private var mShareImageUrl: String? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Fills mData and mInvitationId from the arguments through the injector.
        ARouter.getInstance().inject(this)
        // androidx throws if a launcher is registered once the fragment is STARTED. The click
        // handler can call launch(null) because createIntent ignores its input.
        mSelectPhotoLauncher = registerForActivityResult(object : CommonActivityResultContract() {
            override fun createIntent(context: Context, input: Intent?): Intent {
                val postcard =
                    ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                        .withBoolean("extra_show_camera_icon", false)
                        .withBoolean("extra_limit_1", true)
                        .withBoolean("pike_not_finish", false)
                        .withInt("max_select_count", 1)
                        .withInt("select_mode", 103)
                        .withSerializable("pick_type", PickType.ADD)
                // completion resolves the route, so postcard.destination holds the picker's class.
                // The Intent can then be built directly and its result returns through this
                // launcher instead of ARouter navigation.
                LogisticsCenter.completion(postcard)
                val intent = Intent(activity, postcard.destination)
                intent.putExtras(postcard.extras)
                return intent
            }
        }) { result ->
            if (result.resultCode == 19901026) {
                result.data?.getParcelableArrayListExtra<Media>(
                    "select_result"
                )?.getOrNull(0)?.let {
                    // An aspect of 1f by 1f requests a square crop. The cropped result comes back
                    // in onActivityResult under REQUEST_CROP, not through this launcher.
                    mAlbumService?.startImageCropActivity(this@PosterTemp2Fragment, 1f, 1f, it.uri, it.path, REQUEST_CROP)
                }
            }
        }

        mViewBinder.llBottom.background = SkinManagerHelper.getInstance().getCornerBg(
            mContext, 0, R.color.white, 1,
            R.color.service_cl_e9e9e9
        ) as Drawable
        mViewBinder.llChange.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val id = v.id
                if (id == R.id.ll_change) {
                    // The picker opens only from onGranted, that is, after storage permission is
                    // granted.
                    PermissionManager.checkStorage(
                        this@PosterTemp2Fragment,
                        object : PermissionManager.PermissionListener {
                            override fun onGranted(permissions: MutableList<String>?) {
                                mSelectPhotoLauncher?.launch(null)
                            }
                        }
                    )
                }
            }
        })
        // Handles the review of the uploaded cover. A positive parseReviewResult shows the review
        // dialog and leaves the cover unchanged; otherwise mShareImageUrl is published as the new
        // cover. mImageReviewParam must already have been set by getImageReviewParams.
        mActivityViewModel.getPosterReviewImageData().observe(this) {
            if (!it.hasError() && isResumed) {
                if (MvReviewUtil.parseReviewResult(mImageReviewParam, it.data) > 0) {
                    MvReviewUtil.showImageReviewDialog(mContext)
                } else {
                    mActivityViewModel.mUpdatePosterCoverImageAction.value =
                        Event(mShareImageUrl, null, 0, 0)
                }
            }
        }
        // There is no isResumed guard here, so any non-error URL is applied to sdvImage, sized by
        // RULE_750 and center-cropped.
        mActivityViewModel.mUpdatePosterCoverImageAction.observe(this) {
            if (!it.hasError()) {
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(it.data, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()
            }
        }
        // Acts only when data is exactly true; false or null is ignored.
        mActivityViewModel.mSavePosterAction.observe(this) {
            if (it.data == true && isResumed) {
                PermissionManager.checkStorage(
                    this,
                    object : PermissionManager.PermissionListener {
                        override fun onGranted(permissions: MutableList<String>?) {
                            // llChange is made invisible while the drawing cache is built, so the
                            // change button does not appear in the saved image, and it is shown
                            // again right after.
                            mViewBinder.llChange.visibility = View.INVISIBLE
                            val cl = mViewBinder.clPoster
                            val bitmap = convertViewToBitmap(cl)
                            mViewBinder.llChange.visibility = View.VISIBLE
                            if (bitmap == null) {
                                showLongToast("保存海报失败")
                                return
                            }
                            // Example: uid 42 at time 1000 ms hashes "42_1000", giving poster_
                            // followed by that MD5 and .png. Including the timestamp gives
                            // repeated saves different names.
                            val name = "poster_${AMd5Utils.MD5(
                                "${BaseApplication.mUserInfoVo.uid}_${System.currentTimeMillis()}"
                            )}.png"
                            FileUtils.saveImageInLocal(mContext, bitmap, name, "海报")
                        }
                    }
                )
            }
        }
        mActivityViewModel.mSharePosterAction.observe(this) {
            if (it.data == true && isResumed) {
                // llChange is hidden only for the capture.
                mViewBinder.llChange.visibility = View.INVISIBLE
                val bitmap = convertViewToBitmap(mViewBinder.clPoster)
                mViewBinder.llChange.visibility = View.VISIBLE
                // The capture is posted as is, so a null bitmap reaches mSharePosterDataAction
                // when the drawing cache was unavailable.
                mActivityViewModel.mSharePosterDataAction.value = Event(bitmap, null, 0, 0)
            }
        }
    }

    override fun initData() {
        // Nothing is filled in when no share info was passed.
        mData?.apply {
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(if (selectPath == null) cover else selectPath, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder()
            mViewBinder.tvName.text = "${weddingBoy}&${weddingGirl}的婚礼邀请函"
            // A weddingTimeType of 0 formats year, month, day, hour and minute; any other value
            // drops the time of day.
            val time = if (weddingTimeType == 0) {
                ATimeUtils.millisecondsToString("yyyy年MM月dd日HH时mm分", weddingDate)
            } else {
                ATimeUtils.millisecondsToString("yyyy年MM月dd日", weddingDate)
            }
            mViewBinder.tvTime.text = time
            mViewBinder.tvAddress.text = weddingAddress
            //展示这个信息的二维码
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.mv_ic_share_poster_icon)
            val qrBitmap = mQrCodeService?.getQrcodeBitmap(qrCodeShareLink, 500, 500, bitmap)
            qrBitmap?.apply {
                mViewBinder.ivQrCode.setImageBitmap(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the change button visible each time the fragment resumes.
        mViewBinder.llChange.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with non-null data is handled. For REQUEST_CROP, the cropped image
        // location from the album service is uploaded.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == REQUEST_SELECT_PHOTO) {
            } else if (requestCode == REQUEST_CROP) {
                //图片被裁剪好的Uri和本地路径
                mAlbumService?.getImageCropUri(activity, data)?.let {
                    uploadPhoto(it)
                }
            }
        }
    }

    /**
     * Captures the view as currently drawn, using its drawing cache. Returns null when the cache
     * cannot be built, for example when the view has zero width or height.
     */
    internal fun convertViewToBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true//开启cache
        view.buildDrawingCache()//创建cache
        val cacheBmp = view.drawingCache ?: return null//拿cache，为空则返回
        //根据cache复制一份新的bitmap
        return Bitmap.createBitmap(cacheBmp)
    }

    //通知媒体库扫描文件
    private fun scanFile(path: String){
        MediaScannerConnection.scanFile(
            mContext.applicationContext, arrayOf(path), null
        ) { path, uri -> showLongToast("保存海报成功") }
    }

    private var mImageReviewParam: MvReviewUtil.ReviewParam? = null

    /**
     * Uploads a single local image under BizCodeEnum.INVITATION. mContext must be a BaseActivity,
     * or the cast throws. The loading flag set here is cleared by the two failure callbacks.
     */
    private fun uploadPhoto(path: String) {
        if (null != mOssService) {
            mActivityViewModel.mDataLoading.value = true
            val pathList = ArrayList<String>()
            pathList.add(path)
            mOssService!!.doUploadImgList(
                mContext as BaseActivity<*>, false, false, BizCodeEnum.INVITATION, pathList,
                object : UploadImgListCallBack {
                    override fun successData(imgList: MutableList<String>) {
                        // An empty list produces no URL and no review request.
                        if (!isEmpty(imgList)) {
                            mShareImageUrl = imgList[0]
                            // getImageReviewParams also stores mImageReviewParam, which the review
                            // observer reads later; the review result decides whether the new
                            // cover is shown.
                            mActivityViewModel.requestPosterReviewImage(getImageReviewParams(), 0)
                        }
                    }

                    override fun success(downImgMap: MutableMap<String, String>, taskId: Int) {
                    }

                    override fun onError(e: Throwable, taskId: Int) {
                        mActivityViewModel.mDataLoading.value = false
                        showLongToast("图片上传失败，请重试")
                    }

                    override fun fail(fileList: MutableList<String>?, taskId: Int) {
                        mActivityViewModel.mDataLoading.value = false
                        showLongToast("图片上传失败，请重试")
                    }
                })
        }
    }

    /**
     * Builds a review request for mShareImageUrl alone and returns null, with a toast, when no URL
     * is set. The param object is kept so the review observer can pass it to parseReviewResult.
     */
    private fun getImageReviewParams(): HashMap<String, Any>? {
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试")
            return null
        }
        val list = ArrayList<String>()
        list.add(mShareImageUrl!!)
        mImageReviewParam = MvReviewUtil.getImageReviewParam(ArrayList(list))
        return mImageReviewParam?.map
    }
}
