package com.solletia.marriage.ui.activity

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.base.JHBaseActivity
import com.solletia.componentservice.base.JHBaseDialogFragment
import com.solletia.componentservice.base.dialog.CommonDialog
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryActivityPhotoNoteDetailBinding
import com.solletia.marriage.model.MarryHomeVo
import com.solletia.marriage.model.NoteItemVo
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.lifecycle.PageName
import com.solletia.tracker.vo.TrackerPageVo
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen

@PageName("photo_note_detail")
@SensorsDataIgnoreTrackAppViewScreen
class PhotoNoteDetailActivity : JHBaseActivity<MarryActivityPhotoNoteDetailBinding>(), ScrollableHelper.ScrollableContainer {

    private var mHandleCollect = false
    private var mHandleLike = false
    private var mLoginBack = false

    /**
     * ARouter fills this from the "noteId" extra. It stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "noteId")
    var mNoteId: Long = 0

    @Autowired(name = "tab")
    @JvmField
    var mTab: MarryHomeVo.TabItem? = null

    /**
     * Null until the note is loaded. Every note-dependent action checks for this.
     */
    private var mNoteItem: NoteItemVo? = null
    private var mNoteCommentHistory: String? = null

    /**
     * 埋点参数
     */
    private val mTrackData = hashMapOf(
        "pop_id" to "1",
        "pop_name" to "详情页"
    )

    private fun addListener() {
        with(mViewBinder) {
            val debouncingOnClickListener = object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    when (v.id) {
                        // Plays the return transition, if there is one, before closing.
                        R.id.iv_close -> finishAfterTransition()
                        // While mNoteItem is null, this tap does nothing. The same holds for
                        // share, setting, follow, like and collect.
                        R.id.ll_click -> mNoteItem?.let {
                            // accountUserType 2 opens the merchant store page. Every other type
                            // opens the user home page.
                            if (it.accountUserType == 2) {//商家
                                // Tracks from a fresh copy so that press_button_name and
                                // block_name do not stay in the shared mTrackData.
                                HashMap<String, String>().apply {
                                    putAll(mTrackData)
                                    put("press_button_name", "店铺页")
                                    put("block_name", "个人信息区")
                                }.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                                val page = mContext as ITrackerPage
                                jumpMultiStore(
                                        it.accountId.toString(),
                                        "ciw://mall/merchant?store_id=",
                                        1, null, it.toString(), page.getPageName(), it,
                                        null, null, false,
                                        TrackerPageVo(page.getPageName(), page.getPageId(), page.getPvId()), 2)
                            } else {
                                HashMap<String, String>().apply {
                                    putAll(mTrackData)
                                    put("press_button_name", "个人主页")
                                    put("block_name", "个人信息区")
                                }.trackTap(mContext as ITrackerPage, "content_detail_press_button")
                                ARouter.getInstance()
                                        .build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                                        .withString("user_id", it.accountId.toString())
                                        .navigation()
                            }
                        }
                        R.id.iv_share -> mNoteItem?.let {
                            // This writes into the shared mTrackData, so press_button_name stays
                            // set for later taps. Share, like and collect overwrite it, but follow
                            // at 133 sends whatever value was left.
                            mTrackData["press_button_name"] = "分享"
                            mTrackData.trackTap(mContext as ITrackerPage, "content_share")
                            // With no shareInfoDTO, nothing is opened. initShare hides the button
                            // in that case.
                            it.shareInfoDTO?.apply {

                                ARouter.getInstance().build("/socialization/ShareActivity")
                                        .withString("KEY_IMAGE_URL", imgUrl)
                                        .withString("KEY_TITLE", title)
                                        .withString("KEY_CONTENT", content)
                                        .withString("KEY_WEB_URL", targetUrl)
                                        .withSerializable("KEY_SHARE_CONTENT_DATA", hashMapOf(
                                                "entityId" to it.noteId.toString(),
                                                "shareType" to "3"
                                        ))
                                        .navigation()
                            }

                        }
                        R.id.iv_setting -> {
                            mClick = true
                            mNoteItem?.let {
                                // On the user's own note, the edit check is requested first. Other
                                // notes go straight to settingClick().
                                if (isSelf()) {
                                    mViewModel.requestCheckCanEdit(hashMapOf(
                                            "noteId" to it.noteId
                                    ))
                                } else {
                                    settingClick()
                                }
                            }
                        }

                        R.id.tv_follow -> {//关注
                            if (!checkLogin()) {
                                // Marks that a follow tap was stopped by the login check.
                                mLoginBack = true
                                return
                            }
                            mNoteItem?.let {
                                // A selected button means the user already follows this account.
                                // Unfollowing asks for confirmation, while following is sent at
                                // once.
                                if (v.isSelected) {
                                    CommonDialog.Builder(mContext).setContent("确定不再关注？")
                                            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                                            .setPositiveButton("确定") { dialog, which ->
                                                dialog.dismiss()
                                                (mViewModel as CommonViewModel).requestCancelFollow(hashMapOf(
                                                        "userId" to it.accountId
                                                ), 0)
                                            }.show()
                                } else {
                                    // Follow tracking sends mTrackData as it stands, including any
                                    // press_button_name left by an earlier share, like or collect
                                    // tap.
                                    mTrackData.trackTap(mContext as ITrackerPage, "content_follow")
                                    (mViewModel as CommonViewModel).requestFollow(hashMapOf(
                                            "userId" to it.accountId
                                    ), 0)
                                }
                            }

                        }

                        R.id.tv_comment_num -> {
                            // Only a staggered grid is handled. With any other layout manager this
                            // tap does nothing.
                            if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                                // A staggered grid reports one last-visible position per span. The
                                // highest one is the furthest item shown in any column.
                                val position = layoutManager.findLastVisibleItemPositions(null).maxOrNull()
                                // Comment area already on screen: open the comment input, otherwise scroll to it
                                if (position!! >= 1) {
                                    // Opening the comment input needs a login. Scrolling to the
                                    // comments below does not.
                                    if (!checkLogin()) {
                                        return
                                    }
                                    (ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                                            .withBoolean("KEY_HIDE_COMMENT_LIST", true).withLong("KEY_NOTE_ID", mNoteId).withParcelable("tab", mTab)
                                            .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).getPageName())
                                            .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                                            .navigation() as JHBaseDialogFragment<*>).run {
                                        setUseSoftInput(true)
                                        smartShowNow(supportFragmentManager)
                                    }
                                } else {
                                    smoothScrollCommentTop()
                                }
                            }
                        }

                        R.id.tv_comment -> {//评论
                            if (!checkLogin()) {
                                return
                            }
                            (ARouter.getInstance().build("/hbh_wedding_fashion/CommentListFragment")
                                    .withBoolean("KEY_HIDE_COMMENT_LIST", true).withLong("KEY_NOTE_ID", mNoteId).withParcelable("tab", mTab)
                                    .withString("KEY_PAGE_NAME", (mContext as ITrackerPage).getPageName())
                                    .withString("KEY_NOTE_COMMENT_HISTORY", mNoteCommentHistory)
                                    .navigation() as JHBaseDialogFragment<*>).run {
                                setUseSoftInput(true)
                                smartShowNow(supportFragmentManager)
                            }
                        }


                        R.id.tv_like_num -> {
                            if (!checkLogin()) {
                                // Marks that a like tap was stopped by the login check.
                                mHandleLike = true
                                return
                            }
                            mNoteItem?.let { noteItem ->
                                mTrackData["press_button_name"] = if (noteItem.likeFlag == 0) "点赞" else "取消点赞"
                                mTrackData.trackTap(mContext as ITrackerPage, "content_like")
                                val params = hashMapOf<String, Any>(
                                        "noteId" to noteItem.noteId,
                                        "likeFlag" to if (noteItem.likeFlag == 0) 1 else 0
                                )
                                (mViewModel as CommonViewModel).requestNoteLikeOrNot(params, 0, noteItem.contentIdStr, true)

                            }

                        }

                        R.id.tv_collect_num -> {
                            if (!checkLogin()) {
                                // Marks that a collect tap was stopped by the login check.
                                mHandleCollect = true
                                return
                            }
                            mNoteItem?.let { noteItem ->
                                mTrackData["press_button_name"] = if (noteItem.collectFlag == 0) "收藏" else "取消收藏"
                                mTrackData.trackTap(mContext as ITrackerPage, "content_collect")
                                val params = hashMapOf<String, Any>(
                                        "noteId" to noteItem.noteId,
                                        "collectFlag" to if (noteItem.collectFlag == 0) 1 else 0
                                )
                                (mViewModel as CommonViewModel).requestNoteCollectOrNot(params, 0, noteItem.contentIdStr, true)

                            }

                        }
                    }
                }
            }
            // All buttons share one debounced listener, so a second tap that arrives before the
            // debounce resets is dropped.
            ivClose.setOnClickListener(debouncingOnClickListener)
            ivShare.setOnClickListener(debouncingOnClickListener)
            ivSetting.setOnClickListener(debouncingOnClickListener)
            llClick.setOnClickListener(debouncingOnClickListener)
            tvFollow.setOnClickListener(debouncingOnClickListener)
            tvComment.setOnClickListener(debouncingOnClickListener)
            tvCommentNum.setOnClickListener(debouncingOnClickListener)
            tvLikeNum.setOnClickListener(debouncingOnClickListener)
            tvCollectNum.setOnClickListener(debouncingOnClickListener)

        }
    }

    private fun initShare(bean: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        // A null note leaves the share and setting buttons as they are.
        bean ?: return
        // The author sees settings instead of share. Other users see share only when the note has
        // share info.
        if (isSelf()) {
            viewBinder.ivShare.visibility = View.GONE
            viewBinder.ivSetting.visibility = View.VISIBLE
        } else {
            viewBinder.ivShare.visibility = if (bean.shareInfoDTO == null) View.GONE else View.VISIBLE
            viewBinder.ivSetting.visibility = View.GONE
        }


    }

    private fun initStore(bean: NoteItemVo?, viewBinder: MarryActivityPhotoNoteDetailBinding) {
        // A null note leaves the author views unchanged.
        bean ?: return
        // The subtitle is hidden when info is null or empty, as well as when
        // appNoteDetailUserInfoDTO is null.
        if (bean.appNoteDetailUserInfoDTO?.info.isNullOrEmpty()) {
            viewBinder.tvStoreSubTitle.visibility = View.GONE
        } else {
            viewBinder.tvStoreSubTitle.visibility = View.VISIBLE
            viewBinder.tvStoreSubTitle.text = bean.appNoteDetailUserInfoDTO?.info
                    ?: ""
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.ivStoreIcon).setUrl(
                bean.userIcon, ImgCropRuleEnum.RULE_150).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true).builder()
        viewBinder.tvStoreName.setTextColor(getCompatColor(mContext, R.color.service_cl_333333))

        // The identity badge is loaded only when identityIcon is non-empty. Otherwise it is
        // hidden.
        if (bean.identityIcon.isNullOrEmpty()) {
            viewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            viewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(viewBinder.sdvHeaderFlag).setUrl(
                    bean.identityIcon, ImgCropRuleEnum.RULE_60).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder()
        }



        setText(viewBinder.tvStoreName, bean.userName)
    }

}
