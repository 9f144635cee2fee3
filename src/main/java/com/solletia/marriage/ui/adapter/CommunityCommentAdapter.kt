/*
 * Binds community comment rows of a feed list. It handles only items whose itemType is 4, and each
 * bind both fills the row and registers exposure and click tracking. A full bind rebuilds one
 * shared base tracking map, and every click listener copies that map before adding its own
 * item_style and link. The separate payload bind redraws only the like icon and count. Taps open
 * links through CiwHelper, and like taps go to the shared MarriageViewModel.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCommunityNoteCommentBinding
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

import butterknife.internal.DebouncingOnClickListener

class CommunityCommentAdapter(val viewModel: MarriageViewModel, private val tabName: String?) :
    ListBasedAdapterWrap<CommunityDynamicVo, ViewHolderHelperWrap<MarryItemCommunityNoteCommentBinding>>(), ITracker {
    /**
     * Claims a row only when the item is non-null and its itemType equals 4, so other item types
     * fall through to other adapters.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean =
        null != item && 4 == item.itemType

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself, then
        // wraps the binding in the holder type the base class expects.
        return MarryItemCommunityNoteCommentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolderHelperWrap(it) } as XViewHolder
    }

    /**
     * Partial bind that reacts only to the "like" payload, refreshing the icon and count without
     * rebuilding listeners or tracking; any other payload leaves the row unchanged here.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCommunityNoteCommentBinding>,
        item: CommunityDynamicVo?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        item ?: return
        val mViewBinder = holder.mViewBinder
        if (payloads.contains("like")) {
            //点赞更新
            val likeIcon = if (item.likeFlag == 1) {
                R.drawable.marry_ic_community_note_publish_like_select
            } else {
                R.drawable.marry_ic_community_note_publish_like
            }
            mViewBinder.tvLikeAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                likeIcon,
                0,
                0,
                0
            )
            mViewBinder.tvLikeAction.text =
                MarryUtils.formatCommunityDynamicNum(item.likeNum, "赞")

        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCommunityNoteCommentBinding>,
        item: CommunityDynamicVo?,
        position: Int
    ) {
        item ?: return
        val mViewBinder = holder.mViewBinder
        val context = holder.context
        val param = hashMapOf<String, Any?>()
        item.dataReadDTO?.contentId?.let {
            param["contentList"] = ContentReportVo(it, 7)
        }

        // Base tracking fields shared by every click handler below. Each handler copies them with
        // putAll and then overrides item_style and link, so this map keeps its defaults across
        // taps.
        val basePV: HashMap<String, String> = HashMap()
        basePV["block_id"] = "feed"
        basePV["block_name"] = "社区feed"
        basePV["cate_name"] = tabName ?: ""
        basePV["content_id"] = item.dataReportDTO?.contentId ?: ""
        basePV["content_type_name"] = item.dataReportDTO?.contentTypeName ?: ""
        // isAd is nullable, so null is reported the same as false: "0".
        basePV["is_ad"] = if (item.isAd == true) "1" else "0"
        basePV["item_index"] = item.position.toString()
        basePV["item_name"] = item.dynamicTitle ?: ""
        basePV["link"] = item.dynamicForwardUrl ?: ""
        // Left blank here because each click handler writes its own style, for example "个人主页" for
        // the profile area.
        basePV["item_style"] = ""
        // Because param is only filled when contentId is non-null, the exposure key built below
        // never starts with the text "null".
        if (param.isNotEmpty()) {
            //曝光
            AnalysisUtils.getInstance()
                .setFeedExposureData(
                    mViewBinder.root,
                    param,
                    item.dataReadDTO?.contentId.toString() + "community_home",
                    ExposureType.COMMUNITY_FEED
                )
        }

        // Casts the holder context to ITrackerPage, which throws if the hosting page does not
        // implement it; the key joins the tab name with the item position.
        basePV.trackListExposure(
            context as ITrackerPage,
            mViewBinder.root,
            tabName + item.position,
            "content_feed_show"
        )

        //大头像
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(mViewBinder.ivStoreIcon)
            .setUrl(item.userAvatar, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .setRoundImage(true)
            .builder()
        //点击个人主页
        mViewBinder.llClick.setOnClickListener(object : DebouncingOnClickListener() {
            // Records the tap with link set to userHomeUrl before opening that URL, so the event
            // is sent even when the URL is null.
            override fun doClick(v: View?) {
                HashMap<String, String>().apply {
                    putAll(basePV)
                    this["item_style"] = "个人主页"
                    this["link"] = item.userHomeUrl ?: ""
                }.trackTap((context as ITrackerPage), "content_feed_click")
                CiwHelper.startActivity(item.userHomeUrl)
            }

        })
        //点击店铺方案
        mViewBinder.clJumpWrap.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                HashMap<String, String>().apply {
                    putAll(basePV)
                    this["item_style"] = "方案页"
                    this["link"] = item.userPlanUrl ?: ""
                }.trackTap((context as ITrackerPage), "content_feed_click")
                CiwHelper.startActivity(item.userPlanUrl)
            }

        })

        // Sets visibility on both branches because rows are recycled, and a badge left visible
        // from an earlier item would otherwise remain.
        if (item.userIdentityIcon.isNullOrEmpty()) {
            mViewBinder.sdvHeaderFlag.visibility = View.GONE
        } else {
            mViewBinder.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils
                .getInstance()
                .getFrescoBuilder(mViewBinder.sdvHeaderFlag)
                .setUrl(item.userIdentityIcon, ImgCropRuleEnum.RULE_60)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .builder()
        }
        // Falling back to empty strings clears text left over from a recycled row.
        mViewBinder.tvUserName.text = item.userName ?: ""
        mViewBinder.tvUserSubTitle.text = item.userInfoSplice ?: ""

        //动态类型描述加高亮的标题
        val spannableBuilder = SpannableStringBuilder()
        // The description stays plain and only the title is colored. Example: a 4-character
        // description and a 6-character title give a span from 4 to 10; with no description the
        // span starts at 0.
        if (!item.dynamicTypeDescV2.isNullOrEmpty()) {
            spannableBuilder.append(item.dynamicTypeDescV2)
        }
        if (!item.dynamicTitle.isNullOrEmpty()) {
            val index = spannableBuilder.length
            spannableBuilder.append(item.dynamicTitle)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the title from
            // picking up the color.
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#2A4A9C")),
                index,
                spannableBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinder.tvAction.text = spannableBuilder

        mViewBinder.tvCommentContent.text = item.dynamicContent ?: ""

        // One listener serves both the like and comment views and dispatches on the clicked view's
        // id.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                val id = v.id
                when (id) {
                    R.id.tv_like_action -> {
                        // When the user is not logged in, nothing is tracked and no request is
                        // sent.
                        if (MarryUtils.checkLogin()) {
                            HashMap<String, String>().apply {
                                putAll(basePV)
                                // A likeFlag of 0 is reported as a like, and any other value as an
                                // unlike.
                                this["item_style"] =
                                    if (item.likeFlag == 0) "点赞" else "取消点赞"
                            }.trackTap((context as ITrackerPage), "content_feed_click")
                            // The request is sent only when contentIdStr is non-null. This code
                            // does not change likeFlag or likeNum, so the row shows the new state
                            // only after it is bound again, for example through the "like"
                            // payload.
                            item.contentIdStr?.let {
                                val map = hashMapOf<String, Any?>().apply {
                                    this["contentId"] = item.contentIdStr!!
                                    // Flips the flag for the request: 0 becomes 1, and any other
                                    // value becomes 0.
                                    this["likeFlag"] = if (item.likeFlag == 0) 1 else 0 //0-取消点赞，1-点赞
                                }
                                viewModel.requestCommonLike(map, item.contentIdStr!!)
                            }
                        }
                    }
                    R.id.tv_comment_action -> {
                        HashMap<String, String>().apply {
                            putAll(basePV)
                            this["item_style"] = "评论"
                        }.trackTap((context as ITrackerPage), "content_feed_click")
                        // Appends the scroll-to-comment parameters to the forward URL. For
                        // example, U becomes U&isScrollToComment=1&commentId=<generateObjectId>.
                        // With no forward URL the tap is still tracked but nothing opens.
                        item.dynamicForwardUrl?.let { CiwHelper.startActivity(it + "&isScrollToComment=1&commentId=${item.generateObjectId}") } //直接跳转到详情页面
                    }
                }
            }

        }
        val likeIcon = if (item.likeFlag == 1) {
            R.drawable.marry_ic_community_note_publish_like_select
        } else {
            R.drawable.marry_ic_community_note_publish_like
        }
        mViewBinder.tvLikeAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
            likeIcon,
            0,
            0,
            0
        )
        mViewBinder.tvLikeAction.text =
            MarryUtils.formatCommunityDynamicNum(item.likeNum, "赞")
        // The like and comment views share the listener, so they are told apart only by their ids.
        mViewBinder.tvLikeAction.setOnClickListener(listener)
        mViewBinder.tvCommentAction.text =
            MarryUtils.formatCommunityDynamicNum(item.commentNum, "评论")
        mViewBinder.tvCommentAction.setOnClickListener(listener)
        //点击评论内容详情
        mViewBinder.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                HashMap<String, String>().apply {
                    putAll(basePV)
                    this["item_style"] = "内容详情"
                    this["link"] = item.dynamicForwardUrl ?: ""
                }.trackTap((context as ITrackerPage), "content_feed_click")
                item.dynamicForwardUrl?.let { CiwHelper.startActivity(it + "&isScrollToComment=1&commentId=${item.generateObjectId}") } //直接跳转到详情页面
            }
        })

    }
}
