/*
 * Shows a dialog with a shareable invitation poster. The poster holds a 500×500 QR code built from
 * mQrCode, a blurred copy of the cover image, and title text chosen by mType and mBizType. ARouter
 * fills the argument fields at the start of initViews, and every later step reads them. One
 * debounced listener sends the three buttons to dismiss, to sharePoster with target 3, or to a
 * storage-permission check before saving. Both sharing and saving take a snapshot of clPhotoWrap
 * through convertViewToBitmap, and mShareListener turns share responses into toasts.
 */
package com.solletia.mv.share.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.solletia.component.componentlib.router.ComponentManager
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgLoadHelper
import com.solletia.componentservice.permission.PermissionManager
import com.solletia.componentservice.service.QrCodeService
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.mv.R
import com.solletia.mv.databinding.MvInvShareShowQrCodeFragmentBinding
import com.solletia.mv.utils.FileUtils
import com.solletia.tracker.lifecycle.PageName
import com.norrorio.lib.utils.AMd5Utils
import com.norrorio.socialization.share.ShareObject
import com.norrorio.socialization.share.ShareUtil
import com.norrorio.socialization.share.callback.ShareListener
import com.norrorio.socialization.share.model.ShareResult

@PageName("my_inv_share_qr")
class InvShareShowQrCodeFragment : JHBaseDialogFragment<MvInvShareShowQrCodeFragmentBinding>() {
    @Autowired(name = "KEY_QR_CODE")
    @JvmField
    var mQrCode: String? = null

    @Autowired(name = "KEY_MV_COVER_PATH")
    @JvmField
    var mCoverPath: String? = null

    /**
     * 请柬模板类型  1图文  2视频  其他为婚礼mv
     */
    @Autowired(name = "KEY_BIZ_TYPE")
    @JvmField
    var mBizType: Int = 0

    /**
     * mType=0 代表分享当前请柬
     * 其他值 代表分享 super 模版卡
     */
    @Autowired(name = "KEY_TYPE")
    @JvmField
    var mType: Int = 0

    /**
     * Looked up by the simple class name. If no service is registered, it stays null, the QR
     * bitmap is null, and the QR image view is left without a bitmap.
     */
    private var mQrCodeService: QrCodeService? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the branches below, which read mType and mBizType.
        ARouter.getInstance().inject(this)
        // mType 0 shows llType0 with the shared-invitation wording. Any other value shows llType1
        // with the template-card wording.
        if (mType == 0) {
            mViewBinder.tvTitle.text = "中国婚博会会员 ${BaseApplication.mUserInfoVo.uname}"
            mViewBinder.tvSubTitle.text =
                "我正在和你共享这条请柬，你可以看到这条请柬及对应的宾客回执、礼物和祝福等，快来“确认共享”吧！"
            mViewBinder.llType0.visibility = View.VISIBLE
            mViewBinder.llType1.visibility = View.GONE
        } else {
            // mBizType 1 gives the picture-and-text label and 2 gives the video label. Every other
            // value, including the default 0, falls to the wedding mv label.
            val str = when (mBizType) {
                1 -> "图文请柬"
                2 -> "视频请柬"
                else -> "婚礼mv"
            }
            mViewBinder.tvTitle.text =
                "中国婚博会会员 ${BaseApplication.mUserInfoVo.uname}\n送您一张结婚请柬super模版卡\n可解锁任意一款${str}模板"
            mViewBinder.tvSubTitle.text = "送您一张结婚请柬super模版卡 可解锁任意一款${str}模板"
            mViewBinder.llType0.visibility = View.GONE
            mViewBinder.llType1.visibility = View.VISIBLE
        }
        mViewBinder.tvQrBottom.background = SkinManagerHelper.getInstance().getGradientCornerBg(
            mContext,
            floatArrayOf(0f, 0f, 0f, 0f, 8f, 8f, 8f, 8f),
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                com.solletia.mv.R.color.service_cl_f6f7f9,
                com.solletia.mv.R.color.service_cl_f6f7f9
            )
        )
        // A blank cover path skips the image request entirely, so sdvImage keeps whatever it
        // showed before.
        if (!isEmpty(mCoverPath)) {
            // Blurs with 6 box-blur passes at radius 10.
            showUrlBlur(mViewBinder.sdvImage, Uri.parse(mCoverPath), 6, 10)
        }

        mQrCodeService =
            ComponentManager.getInstance().getService(QrCodeService::class.java.simpleName) as QrCodeService?
        val bitmap = mQrCodeService?.getQrcodeBitmap(mQrCode, 500, 500, null)
        mViewBinder.ivQrCode.setImageBitmap(bitmap)

        // One instance serves all three buttons and picks the action by view id. The debouncing
        // base class handles quick repeated taps.
        val onClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_cancel -> smartDismiss()
                    R.id.tv_share_wechat -> sharePoster(3)
                    R.id.tv_save_photo -> {
                        PermissionManager.checkStorage(this@InvShareShowQrCodeFragment,
                            object : PermissionManager.PermissionListener {
                                override fun onGranted(permissions: MutableList<String>) {
                                    // The snapshot is taken only inside onGranted, so the poster
                                    // is read after storage permission is confirmed.
                                    val bitmap = convertViewToBitmap(mViewBinder.clPhotoWrap)
                                    if (bitmap == null) {
                                        showLongToast("保存海报失败")
                                    } else {
                                        // Hashes the user id joined with the current milliseconds,
                                        // so two saves in different milliseconds get different
                                        // names, e.g. share_<md5>.png.
                                        val fileName = "share_${
                                            AMd5Utils.MD5(
                                                "${BaseApplication.mUserInfoVo.uid}_${System.currentTimeMillis()}"
                                            )
                                        }.png"
                                        FileUtils.saveImageInLocal(mContext, bitmap, fileName, "海报")
                                    }
                                }
                            })
                    }
                }
            }
        }
        mViewBinder.tvCancel.setOnClickListener(onClickListener)
        mViewBinder.tvShareWechat.setOnClickListener(onClickListener)
        mViewBinder.tvSavePhoto.setOnClickListener(onClickListener)
    }

    private fun showUrlBlur(
        simpleDraweeView: SimpleDraweeView,
        url: Uri?,
        iterations: Int,
        blurRadius: Int
    ) {
        // If building the Fresco request or controller throws, the catch branch loads the image
        // without blur instead.
        try {
            val request =
                ImageRequestBuilder.newBuilderWithSource(url)
                    .setPostprocessor(IterativeBoxBlurPostProcessor(iterations, blurRadius))
                    .build()
            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.controller)
                .setAutoPlayAnimations(true)
                .setImageRequest(request)
                .build()
            simpleDraweeView.controller = controller
        } catch (e: Exception) {
            // The fallback runs only for a non-null URI. It loads the URL preprocessed with
            // RULE_750 and applies no blur.
            url?.let {
                simpleDraweeView.setImageURI(ImgLoadHelper.preprocessImageUrl(url?.toString(),
                    ImgCropRuleEnum.RULE_750))
            }
        }
    }

    override fun initData() {
    }

    /**
     * 将 View 的绘制缓存转成 Bitmap，没有缓存时返回 null
     */
    internal fun convertViewToBitmap(view: View): Bitmap? {
        // The cache is built from the view's current size and content. If the view has not been
        // laid out, drawingCache can be null and the method returns null.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val drawingCache = view.drawingCache ?: return null
        // Bitmap.createBitmap returns an immutable bitmap built from the cache contents, and that
        // is what callers share or save.
        return Bitmap.createBitmap(drawingCache)
    }

    private fun scanFile(path: String) {
        MediaScannerConnection.scanFile(
            mContext.applicationContext, arrayOf(path),
            null
        ) { pPath, pUri ->
            showLongToast("保存图片成功")
            Log.e(TAG_LOG, "照片扫描成功$path")
        }
    }


    private fun sharePoster(shareTo: Int) {
        // A null snapshot ends the share silently, whereas the save path shows a failure toast.
        val bitmap = convertViewToBitmap(mViewBinder.clPhotoWrap) ?: return
        val shareObject = ShareObject()
        shareObject.setImageBitmap(bitmap)
        ShareUtil.shareImage(mContext, shareTo, shareObject, mShareListener)
    }

    /**
     * Declared below sharePoster but created with the instance, so it exists before any click can
     * reach sharePoster.
     */
    private val mShareListener = object : ShareListener() {
        override fun onShareResponse(shareResult: ShareResult?) {
            // A null result is ignored. Response strings outside the five listed also show no
            // toast.
            if (shareResult == null) {
                return
            }
            when (shareResult.response) {
                "RESPONSE_SHARE_AUTH_DENIED" -> AbToast.show("分享被拒绝")
                "RESPONSE_SHARE_HAS_CANCEL" -> AbToast.show("分享已取消")
                "RESPONSE_SHARE_SUCCESS" -> AbToast.show("分享成功")
                "RESPONSE_SHARE_FAILURE" -> AbToast.show("分享失败")
                "RESPONSE_SHARE_NOT_INSTALL" -> AbToast.show("应用未安装")
            }
        }

        // Returns null, so no fallback bitmap is offered.
        override fun getExceptionImage(): Bitmap? {
            return null
        }

        // Returns null for every path it receives.
        override fun imageLocalPathWrap(imageLocalPath: String): String? {
            return null
        }
    }
}
