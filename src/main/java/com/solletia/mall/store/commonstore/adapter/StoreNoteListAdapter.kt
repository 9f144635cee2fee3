/*
 * Binds store note cards in a list, where each card shows a cover image, title, first tag, video
 * marker, like count and like icon. The full bind sizes the card from the screen width, reports an
 * exposure event and wires a like click and a card click. A separate payload bind refreshes only
 * the like count and icon. The like click requires a login, records a tap and hands the requested
 * like state to an optional OnClickLike listener. One constructor-supplied tracking builder is
 * shared by every bind and click.
 */
package com.solletia.mall.store.commonstore.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.internal.DebouncingOnClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.galvitix.model.FeedsListVo.FeedsItemVo
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallItemStoreNoteListBinding
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreNoteListAdapter(
    private val mTrackerPage: ITrackerPage?,
    private val mTrackParam: BusinessMapBuilder
) :
    ListBasedAdapterWrap<FeedsItemVo?, ViewHolderHelperWrap<MallItemStoreNoteListBinding>>() {

    /**
     * Optional callback for like clicks; while it is null, tapping the like icon only records the
     * tap event.
     */
    private var mOnClickLike: OnClickLike? = null

    fun setOnClickLikeListener(onClickLike: OnClickLike?) {
        mOnClickLike = onClickLike
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallItemStoreNoteListBinding> {
        val viewBinding =
            MallItemStoreNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(viewBinding)
    }

    /**
     * Partial refresh: when the payloads include "like", only the count text and icon selection
     * are rewritten from the item, and other views keep their bound state; without that payload
     * this overload changes nothing.
     */
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallItemStoreNoteListBinding>,
        item: FeedsItemVo?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.contains("like")) {
            holder.mViewBinder.tvLikeCount.text = item?.likeNum.toString()
            holder.mViewBinder.ivLikeIcon.isSelected = item?.likeFlag == 1
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallItemStoreNoteListBinding>,
        item: FeedsItemVo?,
        position: Int
    ) {
        // Half of the width returned for 31 gives two cards per row; every height below is scaled
        // from this value.
        val itemWidth: Int = AbDisplayUtil.getDisplayWidth(31) / 2
        holder.mViewBinder.clRoot.apply {
            val param = layoutParams
            param.width = itemWidth
            // Integer math keeps a 172:312 ratio, so a width of 500 gives 500 * 312 / 172 = 907.
            param.height = itemWidth * 312 / 172
            layoutParams = param
        }

        holder.mViewBinder.clRoot.setBackgroundRadioSkin(
            colorKey = "shop_cardStoreNotes_bg",
            cornerRadio = 4f.getDp().toFloat()
        )
        // Only codes 301 and 204 get a content type label; any other value, or a null item, gives
        // an empty label for tracking.
        val contentType = if (item?.contentType == 301) {
            "视频笔记"
        } else if (item?.contentType == 204) {
            "图文笔记"
        } else ""
        // The shared builder is overwritten with this card's fields just before the exposure call,
        // keyed by the adapter position.
        mTrackParam.setItemIndex("$position")
            .setLink(item?.forwardUrl).setItemName(item?.title)
            .setContentTypeName(contentType).setContentId(item?.contentId)
            .trackListExposure(
                mTrackerPage, holder.mViewBinder.root,
                "shop_page_element_show", "$position"
            )

        holder.mViewBinder.sdvCover.apply {
            val param = layoutParams
            param.width = itemWidth
            // The cover keeps a 172:231 ratio, so 500 wide gives 671 tall, leaving the rest of the
            // card for the text rows.
            param.height = itemWidth * 231 / 172
            layoutParams = param
        }
        // The first four radii round the top corners only, so the cover's bottom edge meets the
        // text area square.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.mViewBinder.sdvCover)
            .setUrl(item?.faceImg, ImgCropRuleEnum.RULE_500)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .setCornerRadii(floatArrayOf(4F, 4F, 4F, 4F, 0F, 0F, 0F, 0F)).builder()

        holder.mViewBinder.tvTitle.setTextColorSkin("shop_tagStoreNotesTitle_text")
        holder.mViewBinder.tvTitle
            .text = AbStringUtils.nullOrString(item?.title)
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)

        holder.mViewBinder.tvTag.setTextColorSkin("shop_tagStoreNotes_text")
        holder.mViewBinder.tvTag.setBackgroundRadioSkin(
            colorKey = "shop_tagStoreNotes_bg", cornerRadio = 2f.getDp().toFloat(), strokeWidth = 0.5f.getDp(),
            strokeColor = "shop_tagStoreNotes_border"
        )

        // Only the first tag is shown; a null or empty list, or an empty name, hides it.
        val tagName = item?.tagList?.getOrNull(0)?.tag_name
        if (!TextUtils.isEmpty(tagName)) {
            holder.mViewBinder.tvTag.visibility = View.VISIBLE
            holder.mViewBinder.tvTag.text = tagName
        } else {
            // INVISIBLE keeps the tag's space so the layout stays the same whether or not a tag
            // exists.
            holder.mViewBinder.tvTag.visibility = View.INVISIBLE
        }
        if (item?.contentType == 301) {
            holder.mViewBinder.ivVideoIcon.visibility = View.VISIBLE
        } else {
            holder.mViewBinder.ivVideoIcon.visibility = View.GONE
        }
        holder.mViewBinder.tvLikeCount.setTextColorSkin("shop_LikeNumber_text")
        holder.mViewBinder.tvLikeCount.text = item?.likeNum.toString()

        holder.mViewBinder.ivLikeIcon.isSelected = item?.likeFlag == 1
        // The debounced listener drops rapid repeat taps on the like icon.
        holder.setOnClickListener(
            R.id.iv_like_icon,
            object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    if (!checkLogin()) {
                        return
                    }
                    val record = HashMap<String, String?>()
                    record["content_id"] = item?.contentId
                    record["content_name"] = item?.title
                    // The button label reflects the action taken: it is chosen from the like state
                    // before the click.
                    record["press_button_name"] =
                        if (item?.likeFlag == 1) "取消点赞" else "点赞"
                    AnalysisUtils.getInstance().trackTap(
                        mTrackerPage,
                        "content_like",
                        record
                    )
                    if (mOnClickLike != null) {
                        // Request the opposite of the current like state
                        val param = HashMap<String, Any?>()
                        param["noteId"] = item?.id
                        // The adapter does not change the item; it asks the listener for the
                        // opposite state (likeFlag 1 sends 0, anything else sends 1), so the icon
                        // changes only after the item is updated and rebound.
                        if (item?.likeFlag == 1) {
                            param["likeFlag"] = 0
                        } else {
                            param["likeFlag"] = 1
                        }
                        mOnClickLike?.onClick(param, position)
                    }
                }
            }
        )
        // Card clicks refill the shared builder with the same fields as the exposure, then open
        // the forward URL.
        holder.mViewBinder.clRoot.setOnClickListener {
            mTrackParam.setItemIndex("$position")
                .setLink(item?.forwardUrl).setItemName(item?.title)
                .setContentTypeName(contentType).setContentId(item?.contentId)
                .trackTap(it, "shop_page_element_click")
            CiwHelper.startActivity(item?.forwardUrl)
        }
    }

    /**
     * An empty access token counts as logged out; the login route is then opened and false is
     * returned so the caller stops.
     */
    fun checkLogin(): Boolean {
        return if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance().build(AppManager.getInstance().jumpConfig.loginPath).navigation()
            false
        } else {
            true
        }
    }

    /**
     * Receives the note id and requested likeFlag together with the adapter position.
     */
    interface OnClickLike {
        fun onClick(param: HashMap<String, Any?>, pos: Int)
    }
}
