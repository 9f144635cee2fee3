/*
 * Shows a pager of five poster templates with share, save and cancel buttons, and hands the chosen
 * poster image to the share library. The arguments are injected first. Each click then either
 * posts a save or share request on the activity-scoped InvViewModel or dismisses the dialog. A
 * share click stores the target platform in mPlatform before posting. The poster bitmap later
 * comes back through mSharePosterDataAction, whose observer passes it to sharePoster with that
 * stored platform. The share outcome returns through mShareListener as a toast.
 */
package com.solletia.invitation.inv.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbToast
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.invitation.base.Event
import com.solletia.invitation.inv.vm.InvViewModel
import com.solletia.mv.R
import com.solletia.mv.databinding.MvDialogPosterBinding
import com.solletia.mv.my.model.entity.MvShareInfoVo
import com.norrorio.socialization.share.ShareObject
import com.norrorio.socialization.share.ShareUtil
import com.norrorio.socialization.share.callback.ShareListener
import com.norrorio.socialization.share.model.ShareResult

class PosterDialogFragment : JHBaseDialogFragment<MvDialogPosterBinding>(), ITracker {
    // Filled from the arguments by PosterDialogFragment$$ARouter$$Autowired
    @JvmField
    var mData: MvShareInfoVo? = null

    /**
     * Injected along with mData; used in the tracking maps and passed to every pager page.
     */
    @JvmField
    var mInvitationId: String? = null
    /**
     * Platform code set by the last share click: 1 tv_qq, 2 tv_qq_qzone, 3 tv_wx_btn, 4
     * tv_wx_circle_btn, 5 tv_sina. It stays 0 until a share button is clicked.
     */
    private var mPlatform = 0
    /**
     * Scoped to the host activity, so requests posted here and bitmaps delivered back travel
     * through the same InvViewModel instance the activity holds.
     */
    private val mActivityViewModel by activityViewModels<InvViewModel>()
    /**
     * List order is page order, and the list size is the page count returned by the adapter.
     */
    private val mFragmentList = arrayListOf("/hbh_inv/invitation/PosterTemp1Fragment",
            "/hbh_inv/invitation/PosterTemp2Fragment",
            "/hbh_inv/invitation/PosterTemp3Fragment",
            "/hbh_inv/invitation/PosterTemp4Fragment",
            "/hbh_inv/invitation/PosterTemp5Fragment")

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run first so that mData and mInvitationId are set before any click handler or
        // getItem reads them.
        ARouter.getInstance().inject(this)
        applyNavigationInsets(mViewBinder.vRoot, false)
        // Registered against viewLifecycleOwner, so the callback goes away with the view. While it
        // is active, back dismisses this dialog instead of taking the activity's default action.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                smartDismiss()
            }
        })
        // Only events without an error are shared; a null bitmap in event.data is dropped later by
        // sharePoster.
        mActivityViewModel.mSharePosterDataAction.observe(this, { event ->
            if (!event.hasError()) {
                sharePoster(mPlatform, event.data)
            }
        })

        // Debouncing filters rapid repeated clicks, so one tap posts at most one save or share
        // request.
        val listenerClick: DebouncingOnClickListener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_save_photo ->//保存图片
                    {
                        mActivityViewModel.mSavePosterAction.value = Event(true)
                    }
                    R.id.tv_wx_btn ->//微信好友
                    {
                        // Tracking payload for the click; the link falls back to an empty string
                        // when no share info was injected.
                        val map = HashMap<String, String?>()
                        map["share_channel"] = "微信"
                        map["invitationId"] = mInvitationId
                        map["link"] = if (mData != null) mData!!.shareLink else ""
                        setBuryingPoint(v, "share", map)
                        // Set before posting the request, because the observer of
                        // mSharePosterDataAction reads mPlatform when the bitmap arrives.
                        mPlatform = 3
                        mActivityViewModel.mSharePosterAction.value = Event(true)
                    }
                    R.id.tv_wx_circle_btn ->//微信朋友圈
                    {
                        val map = HashMap<String, String?>()
                        map["share_channel"] = "微信"
                        map["invitationId"] = mInvitationId
                        map["link"] = if (mData != null) mData!!.shareLink else ""
                        setBuryingPoint(v, "share", map)
                        mPlatform = 4
                        mActivityViewModel.mSharePosterAction.value = Event(true)
                    }
                    R.id.tv_qq ->//QQ
                    {
                        val map = HashMap<String, String?>()
                        map["share_channel"] = "朋友圈"
                        map["invitationId"] = mInvitationId
                        map["link"] = if (mData != null) mData!!.shareLink else ""
                        setBuryingPoint(v, "share", map)
                        mPlatform = 1
                        mActivityViewModel.mSharePosterAction.value = Event(true)
                    }
                    R.id.tv_qq_qzone ->//QQ空间
                    {
                        val map = HashMap<String, String?>()
                        map["share_channel"] = "QQ空间"
                        map["invitationId"] = mInvitationId
                        map["link"] = if (mData != null) mData!!.shareLink else ""
                        setBuryingPoint(v, "share", map)
                        mPlatform = 2
                        mActivityViewModel.mSharePosterAction.value = Event(true)
                    }
                    R.id.tv_sina ->//新浪微博
                    {
                        val map = HashMap<String, String?>()
                        map["share_channel"] = "微博"
                        map["invitationId"] = mInvitationId
                        map["link"] = if (mData != null) mData!!.shareLink else ""
                        setBuryingPoint(v, "share", map)
                        mPlatform = 5
                        mActivityViewModel.mSharePosterAction.value = Event(true)
                    }
                    // Clicks on the root itself, outside the buttons that consume their own
                    // clicks, close the dialog.
                    R.id.v_root -> smartDismiss()
                    R.id.tv_cancel ->//取消
                    {
                        smartDismiss()
                    }
                }
            }
        }

        mViewBinder.tvWxBtn.setOnClickListener(listenerClick)
        mViewBinder.tvWxCircleBtn.setOnClickListener(listenerClick)
        mViewBinder.tvSavePhoto.setOnClickListener(listenerClick)
        mViewBinder.tvQq.setOnClickListener(listenerClick)
        mViewBinder.tvQqQzone.setOnClickListener(listenerClick)
        mViewBinder.tvSina.setOnClickListener(listenerClick)
        mViewBinder.tvCancel.setOnClickListener(listenerClick)
        mViewBinder.vRoot.setOnClickListener(listenerClick)

        // Converts 20 dp of spacing between adjacent poster pages into pixels.
        mViewBinder.vpPoster.pageMargin = dip2px(mContext, 20f)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible template reach the resumed
        // state; the others stay started.
        mViewBinder.vpPoster.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragmentList.size
            }

            // Called only when childFragmentManager holds no fragment for this position yet. Each
            // template gets the same share info and invitation id arguments.
            override fun getItem(position: Int): Fragment {
                return ARouter.getInstance().build(mFragmentList[position])
                    .withParcelable("KEY_SHARE_INFO", mData)
                    .withString("KEY_INVITATION_ID", mInvitationId)
                    .navigation() as Fragment
            }
        }
    }

    override fun initData() {

    }

    /**
     * 分享图片
     */
    private fun sharePoster(platform: Int, pictureBitmap: Bitmap?) {
        // Without a bitmap nothing is shared and no toast appears.
        if (pictureBitmap == null) {
            return
        }
        val shareObject = ShareObject()
        shareObject.imageBitmap = pictureBitmap
        ShareUtil.shareImage(mContext, platform, shareObject, mShareListener)
    }

    private val mShareListener: ShareListener = object : ShareListener() {
        override fun getExceptionImage(): Bitmap? {
            return null
        }

        // Matches the response string; a null result or any unlisted response shows nothing.
        override fun onShareResponse(shareResult: ShareResult?) {
            if (shareResult == null) {
                return
            }
            when (shareResult.response) {
                "RESPONSE_SHARE_SUCCESS" -> AbToast.show("分享成功")
                "RESPONSE_SHARE_FAILURE" -> AbToast.show("分享失败")
                "RESPONSE_SHARE_HAS_CANCEL" -> AbToast.show("分享已取消")
                "RESPONSE_SHARE_NOT_INSTALL" -> AbToast.show("应用未安装")
                "RESPONSE_SHARE_AUTH_DENIED" -> AbToast.show("分享被拒绝")
                else -> {
                }
            }
        }

        // Like getExceptionImage, returns null; of the listener's overrides, only onShareResponse
        // does any work.
        override fun imageLocalPathWrap(imageLocalPath: String): String? {
            return null
        }
    }
}
