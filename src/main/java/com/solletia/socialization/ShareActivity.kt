/*
 * Shows a bottom sheet of share targets and sends the chosen one to ShareUtil, to the clipboard,
 * to an SMS or to a LiveEventBus event, then closes with the share outcome as the activity result.
 * The @JvmField properties are filled from intent extras by JHRoute.inject in initViews, which has
 * to run before the title and content defaults and the item list are built. The per-item click
 * handler logs analytics, calls switchShare for platform targets, sets mClicked and may ask
 * ShareViewModel to record the share. mShareListener keeps the latest ShareResult and shows a
 * toast; onStop schedules a delayed close after a platform share, and performFinish returns the
 * stored result as JSON.
 */
package com.solletia.socialization

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.internal.DebouncingOnClickListener

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.utils.TextUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.vo.ShareExpandVo
import com.solletia.socialization.databinding.SocialActivityShareBinding
import com.solletia.socialization.databinding.SocialAdapterShareBinding
import com.solletia.socialization.vm.ShareViewModel
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.socialization.share.ShareObject
import com.norrorio.socialization.share.ShareUtil
import com.norrorio.socialization.share.callback.ShareListener
import com.norrorio.socialization.share.model.ShareResult

/**
 * 分享
 */
class ShareActivity : JHBaseActivity<SocialActivityShareBinding>() {

    /**
     * 分享展示
     */
    @JvmField
    var mShareHide = false

    /**
     * Drawable used as the share image when mImageUrl is empty; 0 means none, and switchShare then
     * replaces it with defaultImageRes.
     */
    @JvmField
    var mImageRes = 0

    /**
     * When non-empty it takes priority over mImageRes in switchShare; with mShareType "2" it is
     * also the link that is copied, texted and logged.
     */
    @JvmField
    var mImageUrl: String? = null

    @JvmField
    var mTitle: String? = null

    @JvmField
    var mContent: String? = null

    /**
     * Target URL of web shares, and the link that is copied or logged unless mShareType is "2".
     */
    @JvmField
    var mWebUrl: String? = null

    /**
     * Extra entries appended after the built-in targets; each gets shareType 0, so a click on one
     * in ShareAdapter takes the LiveEventBus branch.
     */
    @JvmField
    var mShareExpandList: ArrayList<ShareExpandVo>? = null

    /**
     * Picks the mode in switchShare: empty or "1" shares a web page, "2" shares only an image, and
     * any other value starts no share.
     */
    @JvmField
    var mShareType: String? = null

    /**
     * When non-empty, its entries are copied into the record sent to ShareViewModel, and only then
     * is that request made.
     */
    @JvmField
    var mContentData: HashMap<String, String>? = null

    private val mViewModel by viewModels<ShareViewModel>()
    /**
     * Set once a share is launched; onStop schedules the delayed close only when it is true, so
     * the sheet closes after the user leaves for the target app.
     */
    private var mClicked = false
    /**
     * shareType value whose click copies the link instead of calling switchShare.
     */
    private val platformTypeCopyLink = 7

    /**
     * Falls back to the launcher icon of the app, or 0 if application is null.
     */
    private val defaultImageRes: Int
        get() = if (application == null) {
            0
        } else application.applicationInfo.icon

    /**
     * Latest result from mShareListener; performFinish sets an activity result only when this is
     * non-null.
     */
    private var mShareResult: ShareResult? = null
    private val mShareListener = object : ShareListener() {
        override fun onStart() {
            super.onStart()
            // The progress dialog is dismissed in onShareResponse and again in onResume, so coming
            // back from the target app also hides it.
            showRequestDialog()
        }

        override fun onShareResponse(shareResult: ShareResult?) {
            // Stored before the null check, so a null response clears an earlier result.
            mShareResult = shareResult
            dismissRequestDialog()
            if (shareResult != null) {
                // Any other response value shows no toast.
                when (shareResult.response) {
                    "RESPONSE_SHARE_SUCCESS" -> {
                        showLongToast("分享成功")
                    }
                    "RESPONSE_SHARE_FAILURE" -> {
                        showLongToast("分享失败")
                    }
                    "RESPONSE_SHARE_AUTH_DENIED" -> {
                        showLongToast("分享被拒绝")
                    }
                    "RESPONSE_SHARE_HAS_CANCEL" -> {
                        showLongToast("分享已取消")
                    }
                    "RESPONSE_SHARE_NOT_INSTALL" -> {
                        showLongToast("应用未安装")
                    }
                }
            }
        }

        // Decodes the default icon; this is the same fallback image that switchShare uses.
        override fun getExceptionImage(): Bitmap {
            return BitmapFactory.decodeResource(resources, defaultImageRes)
        }

        override fun imageLocalPathWrap(imageLocalPath: String): String? {
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so the window is built with it; 0.4 dims
        // the screen behind the sheet.
        setTheme(R.style.service_translucent_bottomToCenterTheme)
        window.setDimAmount(0.4f)
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val window = window
        setTranslucentAll(window, false)
        window.navigationBarColor = Color.WHITE
        // Insets go to llWrap so the sheet content sits above the white navigation bar.
        applyNavigationInsets(mViewBinder.llWrap, false)
        // Fills the @JvmField properties from the intent; every line below reads them.
        JHRoute.inject(this)
        // Empty strings instead of null keep the later SMS concatenation from producing the text
        // "null".
        mTitle = if (mTitle != null) mTitle else ""
        mContent = if (mContent != null) mContent else ""
        mViewBinder.llWrap
            .setBackground(
                SkinManagerHelper.getInstance().getCornerBg(
                    mContext, floatArrayOf(15f, 15f, 15f, 15f, 0f, 0f, 0f, 0f),
                    R.color.white
                )
            )
        val shareItemVos: MutableList<ShareItemVo?> = ArrayList()
        // Attaches ShareAdapter to rvShare1 as a horizontal list; the returned adapter is cast
        // back so items can be added to it.
        val adapter = UniversalBind.Builder(mViewBinder.rvShare1, ShareAdapter(mContext))
            .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build()
            .getAdapter() as ShareAdapter
        // The third argument is the platform type later passed to switchShare; for example, the QQ
        // item carries 1 and a click on it calls switchShare(1).
        if (!mShareHide) {
            shareItemVos.add(ShareItemVo(R.drawable.social_ic_share_wechat, "微信好友", 3))
            shareItemVos.add(
                ShareItemVo(
                    R.drawable.social_ic_share_wechat_circle,
                    "朋友圈",
                    4
                )
            )
            shareItemVos.add(ShareItemVo(R.drawable.social_ic_share_qq, "QQ好友", 1))
            shareItemVos.add(
                ShareItemVo(
                    R.drawable.social_ic_share_copy,
                    "复制链接",
                    platformTypeCopyLink
                )
            )
        }

        // A null or empty list adds nothing; with mShareHide true as well, the list stays empty.
        mShareExpandList?.run {
            if (this.isNotEmpty()) {
                for (vo in this) {
                    shareItemVos.add(ShareItemVo(vo.shareResId, vo.shareTitle, busEvent = vo.busEvent))
                }
            }
        }

        adapter.addAll(shareItemVos)


        addListener()
    }

    /**
     * A tap on the root outside the content, or on tvCancel, closes the sheet through
     * onBackPressed and performFinish; the debounced listener keeps a double tap from running
     * twice.
     */
    private fun addListener() {

        //内容点击关闭
        val listener: View.OnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                onBackPressed()
            }
        }
        mViewBinder.root.setOnClickListener(listener)
        mViewBinder.tvCancel.setOnClickListener(listener)


    }

    override fun initData() {
    }

    /**
     * Covers the case where the target app returns without any share response.
     */
    override fun onResume() {
        super.onResume()
        dismissRequestDialog()
    }

    /**
     * Only after a platform share or SMS: the sheet closes 500 ms after it stops. Copy-link and
     * bus-event items finish right away instead.
     */
    override fun onStop() {
        super.onStop()
        if (mClicked) {
            mViewBinder.root.postDelayed(mRunnable, 500)
        }
    }

    /**
     * Drops a pending close so it cannot run after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewBinder.root.removeCallbacks(mRunnable)
    }

    /**
     * Runs through onBackPressed, so a delayed close also returns the share result.
     */
    private val mRunnable = Runnable { onBackPressed() }
    /**
     * Back presses go through performFinish so that the result and the exit animation apply.
     */
    override fun onBackPressed() {
        performFinish()
    }

    /**
     * 退出界面
     */
    private fun performFinish() {
        // With no response there is no setResult call, and the caller gets the default result;
        // otherwise the ShareResult is sent as Gson JSON under "share_result" with code 123456.
        if (mShareResult != null) {
            val intent = Intent()
            intent.putExtra("share_result", Gson().toJson(mShareResult))
            setResult(123456, intent)
        }
        finish()
        // No enter animation, and the sheet slides out with center_to_bottom.
        overridePendingTransition(0, R.anim.center_to_bottom)
    }

    inner class ShareAdapter @JvmOverloads constructor(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1
    ) : ListBasedAdapter<ShareItemVo?, ViewHolderHelperWrap<SocialAdapterShareBinding>>(), IUiHandler {
        /**
         * Every cell is a fifth of BaseLibConfig.UI_WIDTH, so five fit across; for example, 1080
         * gives 216.
         */
        private val itemWidth: Int = (BaseLibConfig.UI_WIDTH / 5f).toInt()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                SocialAdapterShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(viewHolder: ViewHolderHelperWrap<SocialAdapterShareBinding>, t: ShareItemVo?, position: Int) {
            // A null item is left unbound.
            val vo = t ?: return
            val mViewBinder = viewHolder.mViewBinder
            val context = viewHolder.itemView.context
            val layoutParams = mViewBinder.root.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBinder.ivShare.setImageResource(vo.shareResId)
            mViewBinder.tvTitle.text = if (vo.shareTitle != null) vo.shareTitle else ""
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    val property: MutableMap<String, String?> =
                        HashMap()
                    // The logged link is the image URL for mShareType "2" and the web URL
                    // otherwise.
                    if (!TextUtils.isEmpty(mShareType) && mShareType == "2") {
                        property["link"] = mImageUrl
                    } else {
                        property["link"] = mWebUrl
                    }
                    val data: HashMap<String, Any> =
                        HashMap()
                    // Copied, so the shareChannel key added below never goes into mContentData
                    // itself.
                    if (mContentData != null && !mContentData!!.isEmpty()) {
                        data.putAll(mContentData!!)
                    }
                    // Each platform type sets an analytics label and a channel code, then starts
                    // the share; for example, type 4 gives "朋友圈", channel "2" and switchShare(4).
                    if (vo.shareType == 3) {
                        property["share_channel"] = "微信"
                        data["shareChannel"] = "1"
                        switchShare(3)
                        mClicked = true
                    } else if (vo.shareType == 4) {
                        property["share_channel"] = "朋友圈"
                        data["shareChannel"] = "2"
                        switchShare(4)
                        mClicked = true
                    } else if (vo.shareType == 5) {
                        property["share_channel"] = "微博"
                        data["shareChannel"] = "3"
                        switchShare(5)
                        mClicked = true
                    } else if (vo.shareType == 1) {
                        property["share_channel"] = "QQ"
                        data["shareChannel"] = "4"
                        switchShare(1)
                        mClicked = true
                    } else if (vo.shareType == 2) {
                        property["share_channel"] = "QQ空间"
                        data["shareChannel"] = "5"
                        switchShare(2)
                        mClicked = true
                    } else if (vo.shareType == platformTypeCopyLink) {
                        property["share_channel"] = "复制链接"
                        data["shareChannel"] = "7"
                        if ("2" == mShareType) {
                            ShareUtil.copyText(mContext, mImageUrl)
                        } else {
                            ShareUtil.copyText(mContext, mWebUrl)
                        }
                        showLongToast("成功复制链接")
                        onBackPressed()
                    } else {
                        if (vo.busEvent != null) {
                            LiveEventBus.get<Boolean>(vo.busEvent).post(true)
                            onBackPressed()
                        }
                    }
                    // The analytics point is sent on every click, even when no channel was
                    // matched.
                    AnalysisUtils.getInstance().setBuryingPoint(v, "share", property)
                    // A record is requested only when there was content data and a channel was
                    // set; data then holds the mContentData entries plus shareChannel.
                    if (mContentData != null && !mContentData!!.isEmpty()) {
                        if (data["shareChannel"] != null) {
                            mViewModel.requestContentShareRecord(data, 0)
                        }
                    }
                }
            })
        }
    }

    /**
     * Binds the same way as ShareAdapter, but picks the action by shareTitle: "短信" sends an SMS,
     * "复制链接" copies the link, and any other title posts its bus event.
     */
    inner class ShareExpandAdapter @JvmOverloads constructor(
        private val context: Context,
        private val paddingLeft: Int = 0,
        private val spanCount: Int = 1
    ) : ListBasedAdapter<ShareItemVo?, ViewHolderHelperWrap<SocialAdapterShareBinding>>(), IUiHandler {
        private val itemWidth: Int = (BaseLibConfig.UI_WIDTH / 5f).toInt()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            itemType: Int
        ): XViewHolder {
            return ViewHolderHelperWrap(
                SocialAdapterShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(
            viewHolder: ViewHolderHelperWrap<SocialAdapterShareBinding>,
            t: ShareItemVo?,
            position: Int
        ) {
            val vo = t ?: return
            val mViewBinder = viewHolder.mViewBinder
            val context = viewHolder.itemView.context
            val layoutParams = mViewBinder.root.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBinder.ivShare.setImageResource(vo.shareResId)
            mViewBinder.tvTitle.text = if (vo.shareTitle != null) vo.shareTitle else ""
            mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    val property: MutableMap<String, String?> =
                        HashMap()
                    if (!TextUtils.isEmpty(mShareType) && mShareType == "2") {
                        property["link"] = mImageUrl
                    } else {
                        property["link"] = mWebUrl
                    }
                    val data: HashMap<String, Any> =
                        HashMap()
                    if (mContentData != null && !mContentData!!.isEmpty()) {
                        data.putAll(mContentData!!)
                    }
                    if (vo.shareTitle == "短信") {
                        property["share_channel"] = "短信"
                        data["shareChannel"] = "6"
                        if ("2" == mShareType) {
                            ShareUtil.sendSms(mContext, "", mImageUrl)
                        } else {
                            // The body joins the three strings with no separators; for example,
                            // title "Hi", content "Read" and a URL give "HiRead" followed by the
                            // URL.
                            ShareUtil.sendSms(
                                mContext,
                                "",
                                mTitle + mContent + mWebUrl
                            )
                        }
                        // Set so that the delayed close in onStop runs after the user leaves for
                        // the SMS app.
                        mClicked = true
                    } else if (vo.shareTitle == "复制链接") {
                        property["share_channel"] = "复制链接"
                        data["shareChannel"] = "7"
                        if ("2" == mShareType) {
                            ShareUtil.copyText(mContext, mImageUrl)
                        } else {
                            ShareUtil.copyText(mContext, mWebUrl)
                        }
                        showLongToast("成功复制链接")
                        onBackPressed()
                    } else {
                        if (vo.busEvent != null) {
                            LiveEventBus.get<Boolean>(vo.busEvent).post(true)
                            onBackPressed()
                        }
                    }
                    AnalysisUtils.getInstance().setBuryingPoint(v, "share", property)
                    if (mContentData != null && !mContentData!!.isEmpty()) {
                        if (data["shareChannel"] != null) {
                            mViewModel.requestContentShareRecord(data, 0)
                        }
                    }
                }
            })
        }
    }

    /**
     * 分享
     *
     * @param platformType
     */
    fun switchShare(platformType: Int) {
        // Null or empty mShareType, like "1", builds a web share with title, description, image
        // and target URL; "2" sends only an image.
        if ((TextUtils.isEmpty(mShareType) || mShareType == "1")) {
            var shareTitle: String?
            var shareContent: String?
            when (platformType) {
                4 -> {
                    shareTitle = mTitle
                    shareContent = mContent
                }
                5 -> {
                    shareTitle = mTitle
                    shareContent = mContent
                }
                else -> {
                    shareTitle = mTitle
                    shareContent = mContent
                }
            }
            // With no URL and no resource, the default icon is written into mImageRes, so later
            // calls take the last branch and decode it there.
            if (TextUtils.isEmpty(mImageUrl) && mImageRes == 0) {
                mImageRes = defaultImageRes
                val shareObject = ShareObject()
                shareObject.title = shareTitle
                shareObject.description = shareContent
                shareObject.imageBitmap = BitmapFactory.decodeResource(resources, mImageRes)
                shareObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platformType, shareObject, mShareListener)
            } else if (!TextUtils.isEmpty(mImageUrl)) {
                val shareObject = ShareObject()
                shareObject.title = shareTitle
                shareObject.description = shareContent
                shareObject.imageUrlOrPath = mImageUrl
                shareObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platformType, shareObject, mShareListener)
            } else {
                val shareObject = ShareObject()
                shareObject.title = shareTitle
                shareObject.description = shareContent
                shareObject.imageBitmap = BitmapFactory.decodeResource(resources, mImageRes)
                shareObject.targetUrl = mWebUrl
                ShareUtil.shareWeb(mContext, platformType, shareObject, mShareListener)
            }
        } else if (mShareType == "2") {
            if (TextUtils.isEmpty(mImageUrl) && mImageRes == 0) {
                mImageRes = defaultImageRes
                val shareObject = ShareObject()
                shareObject.imageBitmap = BitmapFactory.decodeResource(resources, mImageRes)
                ShareUtil.shareImage(mContext, platformType, shareObject, mShareListener)
            } else if (!TextUtils.isEmpty(mImageUrl)) {
                val shareObject = ShareObject()
                shareObject.imageUrlOrPath = mImageUrl
                ShareUtil.shareImage(mContext, platformType, shareObject, mShareListener)
            } else {
                val shareObject = ShareObject()
                shareObject.imageBitmap = BitmapFactory.decodeResource(resources, mImageRes)
                ShareUtil.shareImage(mContext, platformType, shareObject, mShareListener)
            }
        } else if (mShareType == "3") {
        }
    }
    /**
     * shareType defaults to 0, which matches no platform branch, so expand items act only through
     * busEvent.
     */
    data class ShareItemVo(val shareResId: Int, val shareTitle: String?, val shareType: Int = 0, val busEvent: String? = null)
}
