/*
 * Shows a wedding invitation poster built from the injected share info, and lets the user swap its
 * picture, save it or share it. Swapping the picture runs from the picker launcher to the crop
 * screen, then back through onActivityResult to uploadPhoto, and then to a review request on the
 * activity-scoped InvViewModel. When the review observer accepts the image, it posts the uploaded
 * URL to mUpdatePosterCoverImageAction, and that action's observer reloads the picture. Save and
 * share are triggered by actions on the same view model, and both take a snapshot of the poster
 * layout with the change button hidden. mShareImageUrl and mImageReviewParam carry state from the
 * upload callback to the review observer.
 */
package com.solletia.invitation.inv.ui.fragment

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
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.solletia.mv.databinding.MvFragmentPosterTemplete5Binding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.solletia.mv.utils.CommonActivityResultContract
import com.solletia.mv.utils.FileUtils
import com.solletia.mv.utils.MvReviewUtil
import com.solletia.picker.data.model.Media
import com.solletia.picker.mediapicker.PickType
import com.norrorio.lib.utils.ATimeUtils
import com.norrorio.lib.utils.AMd5Utils

class PosterTemp5Fragment : JHBaseDialogFragment<MvFragmentPosterTemplete5Binding>() {

    /**
     * Filled by ARouter.inject in initViews; if it stays null, initData shows nothing.
     */
    @Autowired(name = "KEY_SHARE_INFO")
    @JvmField
    var mData: MvShareInfoVo? = null

    @Autowired(name = "KEY_INVITATION_ID")
    @JvmField
    var mInvitationId: String? = null

    private val REQUEST_CROP = 0x50
    private val REQUEST_SELECT_PHOTO = 0x51


    /**
     * Scoped to the host activity, so the save, share and review LiveData are shared with anything
     * else in that activity that uses InvViewModel.
     */
    private val mActivityViewModel: InvViewModel by activityViewModels()

    /**
     * Looked up by simple class name and may be null, in which case initData draws no QR code.
     */
    private val mQrCodeService: QrCodeService? by lazy {
        ComponentManager.getInstance()
            .getService(QrCodeService::class.java.simpleName) as QrCodeService?
    }

    /**
     * When this is null, uploadPhoto does nothing and the loading state is never raised.
     */
    private val mOssService: OssServiceImpl? by lazy {
        ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl?
    }

    private val mAlbumService: AlbumService? by lazy { //图库服务
        ComponentManager.getInstance()
            .getService(AlbumService::class.java.simpleName) as AlbumService?
    }

    var mSelectPhotoLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * With showsDialog false, the dialog fragment puts its view into the host layout instead of
     * opening a dialog window.
     */
    init {
        showsDialog = false
        setShouldSaveView(true)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        // Registered during view setup, before the fragment starts, as the activity result API
        // requires.
        mSelectPhotoLauncher = registerForActivityResult(object : CommonActivityResultContract() {
            override fun createIntent(context: Context, input: Intent?): Intent {
                // The picker is set up for a single image with no camera icon;
                // LogisticsCenter.completion resolves the route's destination class so a plain
                // Intent can be built from it.
                val selectPhotoRouter = ARouter.getInstance().build("/hbh_media_picker/PickerActivity")
                    .withBoolean("extra_show_camera_icon", false)
                    .withBoolean("extra_limit_1", true)
                    .withBoolean("pike_not_finish", false)
                    .withInt("max_select_count", 1)
                    .withInt("select_mode", 103)
                    .withSerializable("pick_type", PickType.ADD)
                LogisticsCenter.completion(selectPhotoRouter)
                Intent(this@PosterTemp5Fragment.activity, selectPhotoRouter.destination).run {
                    putExtras(selectPhotoRouter.extras)
                    return this
                }
            }
        }) {
            // result code returned by the media picker on a successful selection
            if (it.resultCode == 19901026) {
                // 处理返回
                it.data?.getParcelableArrayListExtra<Media?>("select_result")?.getOrNull(0)?.let {
                    // The crop is fixed to a 1:1 ratio, and its result comes back through
                    // onActivityResult under REQUEST_CROP.
                    mAlbumService?.startImageCropActivity(this, 1f, 1f, it.uri, it.path, REQUEST_CROP)
                }
            }
        }
        mViewBinder.vBg.background = (SkinManagerHelper.getInstance().getCornerBg(mContext, 0, R.color.transparent, dip2px(mContext, 2f), R.color.white)) //背景
        mViewBinder.llChange.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (v.id == R.id.ll_change) {
                    // 更换图片
                    PermissionManager.checkStorage(this@PosterTemp5Fragment, object : PermissionManager.PermissionListener {
                        override fun onGranted(permissionList: List<String>?) {
                            mSelectPhotoLauncher?.launch(null)
                        }
                    })
                }
            }
        })
        // Handles the answer to the request sent from uploadPhoto and reads mImageReviewParam,
        // which getImageReviewParams sets before that request. A parsed result of 0 or less counts
        // as passed and applies the uploaded URL; any other result shows the review dialog and
        // keeps the old picture.
        mActivityViewModel.getPosterReviewImageData().observe(this) {
            if (!it.hasError() && isResumed) {
                if (MvReviewUtil.parseReviewResult(mImageReviewParam, it.data as String?) <= 0) {
                    mActivityViewModel.mUpdatePosterCoverImageAction.value = Event(mShareImageUrl)
                } else {
                    MvReviewUtil.showImageReviewDialog(mContext)
                }
            }
        }
        // This observer is not gated on isResumed, so every non-error event reloads the picture,
        // even while the fragment is paused.
        mActivityViewModel.mUpdatePosterCoverImageAction.observe(this@PosterTemp5Fragment) { // 更新图片
            if (!it.hasError()) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                    .setUrl(it.data as String?, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder()
            }
        }
        mActivityViewModel.mSavePosterAction.observe(this) {
            if (it.data == true && isResumed) {
                // 保存图片
                PermissionManager.checkStorage(this, object : PermissionManager.PermissionListener {
                    override fun onGranted(permissionList: List<String>?) {
                        // The change button is hidden during the snapshot so it does not appear in
                        // the saved image, then shown again straight after.
                        mViewBinder.llChange.visibility = View.INVISIBLE
                        val bitmap = convertViewToBitmap(mViewBinder.clPoster)
                        mViewBinder.llChange.visibility = View.VISIBLE
                        if (bitmap == null) {
                            showLongToast("保存海报失败")
                        } else {
                            // The name is an MD5 of the user id plus the current time, so each
                            // save produces a new file name.
                            val name = "poster_${AMd5Utils.MD5(BaseApplication.mUserInfoVo.uid.toString() + "_" + System.currentTimeMillis())}.png"
                            FileUtils.saveImageInLocal(mContext, bitmap, name, "海报")
                        }
                    }
                })
            }
        }
        mActivityViewModel.mSharePosterAction.observe(this) {
            if (it.data == true && isResumed) {
                // 分享
                mViewBinder.llChange.visibility = View.INVISIBLE
                val bitmap = convertViewToBitmap(mViewBinder.clPoster)
                mViewBinder.llChange.visibility = View.VISIBLE
                // The bitmap is forwarded even when it is null, which happens if no drawing cache
                // could be built.
                mActivityViewModel.mSharePosterDataAction.value = Event(bitmap)
            }
        }
    }

    override fun initData() {
        mData?.let {
            val image: String?
            if (it.selectPath == null) {
                image = it.cover
            } else {
                image = it.selectPath
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(image, ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()
            mViewBinder.tvName.text = it.weddingBoy + "&" + it.weddingGirl + "的婚礼邀请函"

            // A weddingTimeType of 0 shows the date with hour and minute; any other value shows
            // the date only.
            val timeFormat = if (it.weddingTimeType == 0) "yyyy年MM月dd日HH时mm分" else "yyyy年MM月dd日"
            mViewBinder.tvTime.text = ATimeUtils.millisecondsToString(timeFormat, it.weddingDate)
            mViewBinder.tvAddress.text = it.weddingAddress
            val logo = BitmapFactory.decodeResource(resources, com.solletia.mv.R.drawable.mv_ic_share_poster_icon)
            // Encodes the share link as a 500×500 QR bitmap with the poster icon as its logo; a
            // null service or a null result leaves the view unchanged.
            val iconBitmap = mQrCodeService?.getQrcodeBitmap(it.qrCodeShareLink, 500, 500, logo)
            iconBitmap?.let { mViewBinder.ivQrCode.setImageBitmap(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the change button is visible whenever the fragment resumes.
        mViewBinder.llChange.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled, so a cancelled crop does nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_SELECT_PHOTO -> {
                }
                REQUEST_CROP -> {
                    // The album service turns the crop result into a local path; if that path is
                    // null, no upload happens.
                    val mCropUri = mAlbumService?.getImageCropUri(activity, data)
                    if (mCropUri != null) {
                        uploadPhoto(mCropUri)
                    }
                }
            }
        }
    }

    /**
     * Copies the view's drawing cache into a new bitmap so the result does not depend on the
     * cache; returns null when no cache is available.
     */
    fun convertViewToBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val drawingCache = view.getDrawingCache() ?: return null
        return Bitmap.createBitmap(drawingCache)
    }

    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(mContext.applicationContext, arrayOf(path), null) { _, _ ->
            showLongToast("保存海报成功")
        }
    }

    /**
     * Written by the upload callback, then read by getImageReviewParams and, once review passes,
     * posted by the review observer.
     */
    private var mShareImageUrl: String? = null
    private fun uploadPhoto(photoPath: String) {
        if (mOssService != null) {
            // The loading flag is raised here; the failure paths clear it through onUploadFailed.
            mActivityViewModel.mDataLoading.value = true
            // Wraps the single path in a one-element list, as doUploadImgList expects.
            val path = photoPath.run { arrayListOf<String>().apply { add(this@run) } }

            mOssService!!.doUploadImgList(mContext as BaseActivity<*>?, false, false, BizCodeEnum.INVITATION, path, object : UploadImgListCallBack {
                override fun successData(list: MutableList<String>) {
                    // Only the first returned URL is used; an empty list is treated as a failure.
                    if (!isEmpty(list)) {
                        mShareImageUrl = list.get(0)
                        mActivityViewModel.requestPosterReviewImage(getImageReviewParams(), 0)
                    } else {
                        onUploadFailed()
                    }
                }

                // The per-task map callback is ignored; only the list result moves the flow
                // forward.
                override fun success(data: MutableMap<String, String>, taskId: Int) {}

                override fun onError(throwable: Throwable, taskId: Int) {
                    onUploadFailed()
                }

                override fun fail(data: MutableList<String>?, taskId: Int) {
                    onUploadFailed()
                }
            })
        }
    }

    private fun onUploadFailed() {
        // postValue and runOnUiThread work from any thread, so which thread the upload callback
        // runs on does not matter here.
        mActivityViewModel.mDataLoading.postValue(false)
        activity?.runOnUiThread { showLongToast("图片上传失败，请重试") }
    }

    private var mImageReviewParam: MvReviewUtil.ReviewParam? = null

    /**
     * Builds the review request map for the one uploaded URL and stores the parsed ReviewParam in
     * mImageReviewParam for the review observer; if no URL is set, it shows a toast and returns
     * null.
     */
    private fun getImageReviewParams(): HashMap<String, Any>? {
        if (isEmpty(mShareImageUrl)) {
            showLongToast("图片上传失败，请重试")
            return null
        }
        return mutableListOf<String>().let {
            it.add(mShareImageUrl!!)
            mImageReviewParam = MvReviewUtil.getImageReviewParam(ArrayList(it))
            mImageReviewParam?.map
        }
    }
}
