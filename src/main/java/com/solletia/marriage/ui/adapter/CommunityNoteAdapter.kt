/*
 * Binds one community feed card per accepted list item: it shows the author row, the text, up to
 * three images or a video cover, and the like, comment and share counts, and it routes each tap to
 * a page or to the view model. The full bind redraws every view and rebuilds every click listener,
 * because holders are recycled between items. The payload bind only redraws the like state. Both
 * exposure and tap tracking start from one per-item parameter map, which each click copies before
 * adding its own item_style and link. Each bind and click casts the holder's context to
 * ITrackerPage, so the hosting page must implement it.
 */
package com.solletia.marriage.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryItemCommunityNotePublishBinding
import com.solletia.marriage.model.CommunityDynamicVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.utils.setTextWithGone
import com.solletia.marriage.utils.setTextWithInVisible
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommunityNoteAdapter(val viewModel: MarriageViewModel, private val tabName: String?) :
    ListBasedAdapterWrap<CommunityDynamicVo, ViewHolderHelperWrap<MarryItemCommunityNotePublishBinding>>(), ITracker, IUiHandler {

    /**
     * Accepts only non-null items whose itemType is 1, 2, 3 or 5; every other type, and null, is
     * refused.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && (item.itemType == 1 || item.itemType == 2 || item.itemType == 3 || item.itemType == 5)
    }

    /**
     * Every accepted itemType gets the same note-publish layout; itemType is ignored here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap<MarryItemCommunityNotePublishBinding>(
            MarryItemCommunityNotePublishBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Partial rebind: only a payload list containing "like" changes anything, and then only the
     * like icon and count, so a like toggle can refresh without rebinding the images and text. Any
     * other payload leaves the views as they are.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCommunityNotePublishBinding>,
        item: CommunityDynamicVo?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null item leaves the recycled holder showing whatever it last displayed.
        if (item == null) return
        val helper = holder.mViewBinder
        if (payloads.contains("like")) {
            helper.tvLikeAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.likeFlag == 1) {
                    R.drawable.marry_ic_community_note_publish_like_select
                } else {
                    R.drawable.marry_ic_community_note_publish_like
                }, 0, 0, 0
            )
            helper.tvLikeAction.text = MarryUtils.formatCommunityDynamicNum(item.likeNum, "赞")
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryItemCommunityNotePublishBinding>,
        item: CommunityDynamicVo?,
        position: Int
    ) {
        // A null item is skipped, and the holder keeps the views and listeners of its previous
        // item.
        if (item == null) return
        val helper = holder.mViewBinder
        val context = holder.context
        //曝光
        val map = hashMapOf<String, Any>()
        item.dataReadDTO?.let {
            if (it.contentId != null) {
                val contentList = ContentReportVo(it.contentId, 7)
                map["contentList"] = contentList
            }
        }
        // Feed exposure data is registered only when dataReadDTO carries a contentId. The key
        // joins that id with the suffix "community_home", so it differs per content.
        if (map.size > 0) {
            AnalysisUtils.getInstance().setFeedExposureData(helper.root, map, "${item.dataReadDTO?.contentId}community_home", ExposureType.COMMUNITY_FEED)
        }


        // Shared tracking parameters for this item. item_style starts empty, and each click
        // listener fills it in on its own copy.
        val trackerMap = HashMap<String, String>().apply {
            put("block_id", "feed")
            put("block_name", "社区feed")
            put("cate_name", tabName ?: "")
            put("content_id", item.dataReportDTO?.contentId ?: "")
            put("content_type_name", item.dataReportDTO?.contentTypeName ?: "")
            put("is_ad", if (item.isAd == true) "1" else "0")
            put("item_index", item.position.toString())
            put("item_name", item.dynamicTitle ?: "")
            put("link", item.dynamicForwardUrl ?: "")
            put("item_style", "")
        }
        // Registers list exposure for the root view under the key tabName plus item.position,
        // using the content_feed_show event.
        trackerMap.trackListExposure(
            context as ITrackerPage, helper.root, tabName + item.position, "content_feed_show"
        )
        FrescoLoaderUtils.getInstance()
            .getFrescoBuilder(helper.ivStoreIcon)
            .setUrl(item.userAvatar, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .setRoundImage(true).builder()
        // Tapping the author row tracks the tap with the user home URL as link, then opens that
        // URL.
        helper.llClick.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val temp = HashMap<String, String>()
                // Copies the shared map so one click's item_style and link never leak into the map
                // the other listeners capture.
                temp.putAll(trackerMap)
                temp["item_style"] = "个人主页"
                temp["link"] = item.userHomeUrl.orEmpty()
                temp.trackTap(context as ITrackerPage, "content_feed_click")
                CiwHelper.startActivity(item.userHomeUrl)
            }
        })
        // Tapping the jump area does the same, using the plan URL instead.
        helper.clJumpWrap.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val temp = HashMap<String, String>()
                temp.putAll(trackerMap)
                temp["item_style"] = "方案页"
                temp["link"] = item.userPlanUrl.orEmpty()
                temp.trackTap(context as ITrackerPage, "content_feed_click")
                CiwHelper.startActivity(item.userPlanUrl)
            }
        })
        // The identity badge is hidden when its icon URL is null or empty; otherwise it is made
        // visible again, since a recycled holder may have hidden it.
        if (item.userIdentityIcon.isNullOrEmpty()) {
            helper.sdvHeaderFlag.visibility = View.GONE
        } else {
            helper.sdvHeaderFlag.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(helper.sdvHeaderFlag)
                .setUrl(item.userIdentityIcon, ImgCropRuleEnum.RULE_60)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .builder()
        }
        helper.tvUserName.text = item.userName.orEmpty()
        // The subtitle follows the same rule: it is gone when empty and visible with text
        // otherwise.
        if (item.userInfoSplice.isNullOrEmpty()) {
            helper.tvUserSubTitle.visibility = View.GONE
        } else {
            helper.tvUserSubTitle.visibility = View.VISIBLE
            helper.tvUserSubTitle.text = item.userInfoSplice
        }
        helper.tvAction.setTextWithGone(item.dynamicTypeDescV2)
        helper.tvTitle.setTextWithGone(item.dynamicTitle)
        // Both branches set the background, the container top margin, the padding and the text top
        // margin, so no value is left over from a recycled holder. dynamicType 1 gets a white box
        // with no padding; any other value gets a grey box with 9dp top and bottom padding.
        if (item.dynamicType == 1) {
            helper.llContentWrap.setBackgroundColor(getCompatColor(context, R.color.white))
            (helper.llContentWrap.layoutParams as LinearLayout.LayoutParams).topMargin = dip2px(context, 10F)
            helper.llContentWrap.setPadding(0, 0, 0, 0)
            (helper.tvContent.layoutParams as LinearLayout.LayoutParams).topMargin = dip2px(context, 9F)
        } else {
            helper.llContentWrap.setBackgroundColor(getCompatColor(context, R.color.service_cl_F7F7F7))
            (helper.llContentWrap.layoutParams as LinearLayout.LayoutParams).topMargin = dip2px(context, 9F)
            helper.llContentWrap.setPadding(0, dip2px(context, 9F), 0, dip2px(context, 9F))
            (helper.tvContent.layoutParams as LinearLayout.LayoutParams).topMargin = dip2px(context, 5F)
        }

        // 内容
        val contentMaxWidth = BaseLibConfig.UI_WIDTH - dip2px(context, 26F)
        // Both this call and setText receive the same width, which is the UI width minus 26dp, and
        // the same text. A null dynamicContent is passed as an empty string.
        helper.tvContent.geLayout(contentMaxWidth, item.dynamicContent ?: "")
        helper.tvContent.setText(
            item.dynamicContent ?: "",
            contentMaxWidth,
            "...",
            "查看全文",
            Color.parseColor("#2A4A9C")
        )

        // contentType 1 shows only faceImage in the first slot with the play icon. Any other
        // contentType shows up to three entries of imageList. When the source is null or empty,
        // the whole image row and the play icon are gone.
        if (item.contentType == 1) {
            // 视频
            if (item.faceImage.isNullOrEmpty()) {
                helper.llImage.visibility = View.GONE
                helper.ivVideoPlay.visibility = View.GONE
            } else {
                helper.llImage.visibility = View.VISIBLE
                helper.ivVideoPlay.visibility = View.VISIBLE
                // All three slots are first reset to INVISIBLE so images from a previously bound
                // item never remain. Slots 2 and 3 stay invisible, which keeps their space in the
                // row.
                helper.ivImage1.setVisibility(View.INVISIBLE)
                helper.ivImage2.setVisibility(View.INVISIBLE)
                helper.ivImage3.setVisibility(View.INVISIBLE)

                helper.ivImage1.setVisibility(View.VISIBLE)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(helper.ivImage1)
                    .setUrl(item.faceImage, ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(1).builder()
            }
        } else {
            // 图文或文本
            if (item.imageList.isNullOrEmpty()) {
                helper.llImage.visibility = View.GONE
                helper.ivVideoPlay.visibility = View.GONE
            } else {
                helper.llImage.visibility = View.VISIBLE
                helper.ivVideoPlay.visibility = View.GONE
                // Same reset as the video branch; the play icon stays hidden for image posts.
                helper.ivImage1.setVisibility(View.INVISIBLE)
                helper.ivImage2.setVisibility(View.INVISIBLE)
                helper.ivImage3.setVisibility(View.INVISIBLE)

                helper.ivImage1.setVisibility(View.VISIBLE)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(helper.ivImage1)
                    .setUrl(item.imageList[0], ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(1).builder()
                // For example, a list of 2 images shows slots 1 and 2 and leaves slot 3 INVISIBLE.
                // A list of 5 shows only the first three.
                if (item.imageList.size > 1) {
                    helper.ivImage2.setVisibility(View.VISIBLE)
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(helper.ivImage2)
                        .setUrl(item.imageList[1], ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(1).builder()
                }
                if (item.imageList.size > 2) {
                    helper.ivImage3.setVisibility(View.VISIBLE)
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(helper.ivImage3)
                        .setUrl(item.imageList[2], ImgCropRuleEnum.RULE_750)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(1).builder()
                }
            }
        }

        // One listener is shared by the tag, like, comment and share views and dispatches on the
        // clicked view's id. Root, author and plan clicks use their own listeners.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                when (v.id) {
                    R.id.tv_record -> {
                        val temp = HashMap<String, String>()
                        temp.putAll(trackerMap)
                        temp["item_style"] = "合集"
                        temp.trackTap(context as ITrackerPage, "content_feed_click")
                        CiwHelper.startActivity(item.dynamicTagUrl)
                    }
                    R.id.tv_like_action -> {
                        // When the login check fails, the tap is neither tracked nor sent.
                        if (MarryUtils.checkLogin()) {
                            val temp = HashMap<String, String>()
                            temp.putAll(trackerMap)
                            // The label and the requested flag both come from the current
                            // likeFlag: 0 gives "点赞" and a request with likeFlag 1; any other
                            // value gives "取消点赞" and a request with 0. This click does not change
                            // item.likeFlag or the icon; they change only when the holder is
                            // rebound, for example through the "like" payload path.
                            temp["item_style"] = if (item.likeFlag == 0) "点赞" else "取消点赞"
                            temp.trackTap(context as ITrackerPage, "content_feed_click")
                            // When contentIdStr is null, the tap is still tracked but no request
                            // is made.
                            item.contentIdStr?.let {
                                val map = hashMapOf<String, Any?>()
                                map["contentId"] = it
                                map["likeFlag"] = if (item.likeFlag == 0) 1 else 0
                                viewModel.requestCommonLike(map, it)
                            }
                        }
                    }
                    R.id.tv_comment_action -> {
                        val temp = HashMap<String, String>()
                        temp.putAll(trackerMap)
                        temp["item_style"] = "评论"
                        temp.trackTap(context as ITrackerPage, "content_feed_click")
                        // The comment tap opens the detail URL with the extra query parameter;
                        // nothing opens when the URL is null.
                        item.dynamicForwardUrl?.let { CiwHelper.startActivity(it + "&isScrollToComment=1") }
                    }
                    R.id.tv_share_action -> {
                        val temp = HashMap<String, String>()
                        temp.putAll(trackerMap)
                        temp["item_style"] = "分享"
                        temp.trackTap(context as ITrackerPage, "content_feed_click")
                        // Sharing opens the route only when shareInfoDTO exists; the tap is
                        // tracked either way.
                        item.shareInfoDTO?.let {
                            val postcard = ARouter.getInstance().build("/socialization/ShareActivity")
                                .withString("KEY_IMAGE_URL", it.imgUrl)
                                .withString("KEY_TITLE", it.title)
                                .withString("KEY_CONTENT", it.content)
                                .withString("KEY_WEB_URL", it.targetUrl)
                            val map = hashMapOf<String, String>()
                            map["entityId"] = item.contentId.toString()
                            // shareType is 4 when contentType is 1 and 3 otherwise.
                            map["shareType"] = (if (item.contentType == 1) 4 else 3).toString()
                            postcard.withSerializable("KEY_SHARE_CONTENT_DATA", map).navigation()
                        }
                    }
                }
            }
        }

        // The tag text and its listener are reset on every bind, like the action row below.
        helper.tvRecord.setTextWithInVisible(item.dynamicTag)
        helper.tvRecord.setOnClickListener(listener)

        // Mirrors the payload bind, so a full bind and a partial bind draw the like state the same
        // way.
        helper.tvLikeAction.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.likeFlag == 1) {
                R.drawable.marry_ic_community_note_publish_like_select
            } else {
                R.drawable.marry_ic_community_note_publish_like
            }, 0, 0, 0
        )
        helper.tvLikeAction.text = MarryUtils.formatCommunityDynamicNum(item.likeNum, "赞")
        helper.tvLikeAction.setOnClickListener(listener)

        helper.tvCommentAction.text = MarryUtils.formatCommunityDynamicNum(item.commentNum, "评论")
        helper.tvCommentAction.setOnClickListener(listener)

        helper.tvShareAction.setOnClickListener(listener)
        // Tapping anywhere else on the card tracks "内容详情" with the detail URL as link and opens
        // that URL.
        helper.root.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {
                val temp = HashMap<String, String>()
                temp.putAll(trackerMap)
                temp["item_style"] = "内容详情"
                temp["link"] = item.dynamicForwardUrl.orEmpty()
                temp.trackTap(context as ITrackerPage, "content_feed_click")
                CiwHelper.startActivity(item.dynamicForwardUrl)
            }
        })
    }
}
