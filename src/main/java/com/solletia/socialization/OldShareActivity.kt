/*
 * Presents a share panel whose seven channel buttons slide in on open, then shares a web page or
 * an image through ShareUtil, sends an SMS, or copies a link. Launch parameters arrive through
 * route injection in initViews. A single debounced click listener records analytics, posts a share
 * record through ShareViewModel and dispatches to switchShare. The share listener keeps the latest
 * ShareResult, which performFinish returns as JSON in the activity result. A share or SMS tap sets
 * mClicked, so the next onStop schedules a delayed close, and onDestroy cancels it.
 */
package com.solletia.socialization

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.socialization.databinding.SocialActivityOldShareBinding
import com.solletia.socialization.vm.ShareViewModel
import com.norrorio.socialization.share.ShareObject
import com.norrorio.socialization.share.ShareUtil
import com.norrorio.socialization.share.callback.ShareListener
import com.norrorio.socialization.share.model.ShareResult

class OldShareActivity : JHBaseActivity<SocialActivityOldShareBinding>() {
    private val mViewModel: ShareViewModel by viewModels()

    /**
     * Resource id of a local image to share; 0 means none, which lets switchShare fall back to the
     * app icon.
     */
    @Autowired(name = "KEY_IMAGE_RES")
    @JvmField
    var mImageRes = 0

    @Autowired(name = "KEY_IMAGE_URL")
    @JvmField
    var mImageUrl: String? = null

    @Autowired(name = "KEY_TITLE")
    @JvmField
    var mTitle: String? = null

    @Autowired(name = "KEY_CONTENT")
    @JvmField
    var mContent: String? = null

    @Autowired(name = "KEY_WEB_URL")
    @JvmField
    var mWebUrl: String? = null

    /**
     * Selects the share form: empty or "1" shares a web page, and "2" shares an image and makes
     * SMS and copy use mImageUrl.
     */
    @Autowired(name = "KEY_SHARE_TYPE")
    @JvmField
    var mShareType: String? = null

    //上报需传递的参数
    @Autowired(name = "KEY_SHARE_CONTENT_DATA")
    @JvmField
    var mContentData: HashMap<String, String>? = null

    /**
     * Set by share and SMS taps; onStop uses it to close the panel once the user has left it.
     */
    private var mClicked = false

    /**
     * Last response from mShareListener, possibly null; performFinish returns a result only when
     * this is non-null.
     */
    private var mShareResult: ShareResult? = null//分享返回结果

    //获取默认占位图
    private val defaultImageRes: Int
        get() = application?.let {
            val appInfo = it.applicationInfo
            appInfo.icon
        } ?: 0

    override fun initViews(savedInstanceState: Bundle?) {
        setTranslucentAll(window, false)
        // Must run before any Autowired field is read, because it fills those fields from the
        // launch intent.
        JHRoute.inject(this)

        //@Autowired需放在JHRoute.inject(this)之后
        //mTitle 不能为null
        if (mTitle == null) {
            mTitle = ""
        }
        //mContent 不能为null
        if (mContent == null) {
            mContent = ""
        }
        addListener()

        //item动画
        mViewBinder.tvShareWechat.postDelayed({
            animation(mViewBinder.tvShareWechat, 0)
            animation(mViewBinder.tvShareWechatCircle, 1)
            animation(mViewBinder.tvShareSina, 2)
            animation(mViewBinder.tvShareQq, 3)
            animation(mViewBinder.tvShareQqZone, 4)
            animation(mViewBinder.tvShareSms, 5)
            animation(mViewBinder.tvShareLink, 6)
        }, 100)
    }

    private fun addListener() {
        mViewBinder.tvShareWechat.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareWechatCircle.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareSina.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareQq.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareQqZone.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareSms.setOnClickListener(mOnClickListener)
        mViewBinder.tvShareLink.setOnClickListener(mOnClickListener)
        mViewBinder.ivShareClose.setOnClickListener(mOnClickListener)
    }

    private fun animation(itemView: View, position: Int) {
        // Each item rises from 500 px below its place to its layout position over 300 ms,
        // overshooting slightly before it settles, and fades in within the first 100 ms.
        val translateYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", 500f, 0f)
        translateYAnimator.duration = 300L
        translateYAnimator.interpolator = OvershootInterpolator(1.6f)

        val alphaAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 0f, 1f)
        alphaAnimator.duration = 100L

        val set = AnimatorSet()
        set.playTogether(translateYAnimator, alphaAnimator)
        // Staggers items by 40 ms each: position 0 starts at once, and position 6 (copy link)
        // starts after 240 ms.
        set.startDelay = (position * 40).toLong()
        set.start()
    }

    /**
     * One debounced listener serves all eight views, so rapid repeated taps are dropped, and the
     * view id picks the action.
     */
    private val mOnClickListener: DebouncingOnClickListener = object : DebouncingOnClickListener() {
        override fun doClick(v: View) {
            //埋点数据
            val analysisMap: MutableMap<String, String?> = HashMap()
            //上报数据
            val reportMap: MutableMap<String, Any?> = HashMap()

            // The analytics link is the page URL, except in image mode ("2"), where it is the
            // image URL.
            analysisMap["link"] = mWebUrl
            if (!TextUtils.isEmpty(mShareType) && mShareType == "2") {
                analysisMap["link"] = mImageUrl
            }
            // Caller-supplied report fields are copied first, so the shareChannel set below
            // overrides any key of that name.
            mContentData?.let {
                reportMap.putAll(it)
            }

            // Analytics gets a readable channel name and the report gets codes 1 to 7, while
            // switchShare receives a separate platform number for each button.
            when (v.id) {
                R.id.tv_share_wechat -> {
                    analysisMap["share_channel"] = "微信"
                    reportMap["shareChannel"] = "1"
                    switchShare(3)
                    mClicked = true
                }
                R.id.tv_share_wechat_circle -> {
                    analysisMap["share_channel"] = "朋友圈"
                    reportMap["shareChannel"] = "2"
                    switchShare(4)
                    mClicked = true
                }
                R.id.tv_share_sina -> {
                    analysisMap["share_channel"] = "微博"
                    reportMap["shareChannel"] = "3"
                    switchShare(5)
                    mClicked = true
                }
                R.id.tv_share_qq -> {
                    analysisMap["share_channel"] = "QQ"
                    reportMap["shareChannel"] = "4"
                    switchShare(1)
                    mClicked = true
                }
                R.id.tv_share_qq_zone -> {
                    analysisMap["share_channel"] = "QQ空间"
                    reportMap["shareChannel"] = "5"
                    switchShare(2)
                    mClicked = true
                }
                // In image mode the SMS body is just the image URL; otherwise it is title, content
                // and page URL joined with no separator.
                R.id.tv_share_sms -> { //短信
                    analysisMap["share_channel"] = "短信"
                    reportMap["shareChannel"] = "6"
                    if ("2" == mShareType) {
                        ShareUtil.sendSms(mContext, "", mImageUrl)
                    } else {
                        ShareUtil.sendSms(mContext, "", mTitle + mContent + mWebUrl)
                    }
                    mClicked = true
                }
                // Copying finishes the panel at once, so mClicked stays false and onStop schedules
                // no close.
                R.id.tv_share_link -> { //复制链接
                    analysisMap["share_channel"] = "复制链接"
                    reportMap["shareChannel"] = "7"
                    if ("2" == mShareType) {
                        ShareUtil.copyText(mContext, mImageUrl)
                    } else {
                        ShareUtil.copyText(mContext, mWebUrl)
                    }
                    showLongToast("成功复制链接")
                    onBackPressed()
                }
                // Closing records nothing, because the check below skips analytics and the share
                // record for this id.
                R.id.iv_share_close -> onBackPressed()
            }
            //上报数据
            if (v.id != R.id.iv_share_close) {
                AnalysisUtils.getInstance().setBuryingPoint(v, "share", analysisMap)

                //上报分享信息
                if (reportMap.size > 0) {
                    mViewModel.requestContentShareRecord(reportMap, 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress dialog from mShareListener.onStart whenever the panel returns to the
        // front, even if no share response has arrived.
        dismissRequestDialog()
    }

    override fun onStop() {
        super.onStop()
        if (mClicked) {
            // After a share tap has sent the user elsewhere, the panel closes itself 500 ms after
            // being stopped.
            mViewBinder.tvShareWechat.postDelayed(mRunnable, 500)
        }
    }

    private val mRunnable = Runnable { onBackPressed() }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending close so onBackPressed does not run after destruction.
        mViewBinder.tvShareWechat.removeCallbacks(mRunnable)
    }

    /**
     * Does not call super, so every close path, including the back key, goes through
     * performFinish.
     */
    override fun onBackPressed() {
        performFinish() //关闭
    }

    private fun performFinish() {
        if (null != mShareResult) {
            val intent = Intent()
            // The caller receives the ShareResult serialized by Gson under share_result, with this
            // custom result code.
            intent.putExtra("share_result", Gson().toJson(mShareResult))
            setResult(123456, intent)
        }
        finish()
    }

    /**
     * Shows the progress dialog when a share begins and reports the outcome by toast.
     */
    private val mShareListener: ShareListener = object : ShareListener() {
        override fun onStart() {
            super.onStart()
            showRequestDialog()
        }

        override fun onShareResponse(shareResult: ShareResult?) {
            mShareResult = shareResult
            dismissRequestDialog()
            // A null response still clears the dialog and overwrites mShareResult, so no result is
            // returned on finish.
            if (null == shareResult) {
                return
            }
            // Response strings not listed here show no toast but still stay in mShareResult.
            when (shareResult.response) {
                "RESPONSE_SHARE_SUCCESS" -> showLongToast("分享成功")
                "RESPONSE_SHARE_FAILURE" -> showLongToast("分享失败")
                "RESPONSE_SHARE_AUTH_DENIED" -> showLongToast("分享被拒绝")
                "RESPONSE_SHARE_HAS_CANCEL" -> showLongToast("分享已取消")
                "RESPONSE_SHARE_NOT_INSTALL" -> showLongToast("应用未安装")
            }
        }

        override fun getExceptionImage(): Bitmap {
            // Fallback bitmap decoded from the app icon resource.
            return BitmapFactory.decodeResource(resources, defaultImageRes)
        }

        override fun imageLocalPathWrap(imageLocalPath: String): String? {
            return null
        }
    }

    override fun initData() {
    }

    /**
     * 分享
     *
     * @param platform
     */
    private fun switchShare(platform: Int) {
        // Title and content stay null in image mode, where only the image is shared.
        var title: String? = null
        var content: String? = null

        // A null or empty type counts as web-page sharing, the same as "1".
        if (TextUtils.isEmpty(mShareType) || mShareType == "1") { // 网页
            when (platform) {
                4 -> {
                    title = mTitle
                    content = mContent
                }
                5 -> {
                    title = mTitle
                    content = mContent
                }
                else -> {
                    title = mTitle
                    content = mContent
                }
            }
            // With no image URL and no resource id, the app icon becomes mImageRes, so later taps
            // take the last branch with the same bitmap.
            if (TextUtils.isEmpty(mImageUrl) && 0 == mImageRes) {
                mImageRes = defaultImageRes
                val shareWithImageObject = ShareObject()
                shareWithImageObject.title = title
                shareWithImageObject.description = content
                shareWithImageObject.setImageBitmap(BitmapFactory.decodeResource(resources, mImageRes))
                shareWithImageObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platform, shareWithImageObject, mShareListener)
            } else if (!TextUtils.isEmpty(mImageUrl)) {
                val shareImageUrlObject = ShareObject()
                shareImageUrlObject.title = title
                shareImageUrlObject.description = content
                shareImageUrlObject.imageUrlOrPath = mImageUrl
                shareImageUrlObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platform, shareImageUrlObject, mShareListener)
            } else {
                // Reached only when mImageUrl is empty and mImageRes is non-zero, so the local
                // resource is decoded.
                val shareImageResObject = ShareObject()
                shareImageResObject.title = title
                shareImageResObject.description = content
                shareImageResObject.setImageBitmap(BitmapFactory.decodeResource(resources, mImageRes))
                shareImageResObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platform, shareImageResObject, mShareListener)
            }
        } else if (mShareType == "2") { // 图片
            if (TextUtils.isEmpty(mImageUrl) && 0 == mImageRes) {
                mImageRes = defaultImageRes
                val shareImageObject = ShareObject()
                shareImageObject.setImageBitmap(BitmapFactory.decodeResource(resources, mImageRes))
                ShareUtil.shareImage(mContext, platform, shareImageObject, mShareListener)
            } else if (!TextUtils.isEmpty(mImageUrl)) {
                val shareImageUrlObject = ShareObject()
                shareImageUrlObject.imageUrlOrPath = mImageUrl
                ShareUtil.shareImage(mContext, platform, shareImageUrlObject, mShareListener)
            } else {
                val shareImageResObject = ShareObject()
                shareImageResObject.setImageBitmap(BitmapFactory.decodeResource(resources, mImageRes))
                ShareUtil.shareImage(mContext, platform, shareImageResObject, mShareListener)
            }
        } else if (mShareType == "3") {

        }
    }
}
