/*
 * Binds the home page's dynamic/favorite grid cards, choosing per item between a draft-box card
 * and a regular content card whose cover height follows the item's aspect ratio. The constructor's
 * type picks between the two list kinds: it decides the tracking block name, the top tag, the
 * audit status label, whether the like button can act and whether a publisher service is looked
 * up. Like taps go to MarriageViewModel.requestCommonLike. Later refreshes that carry a "like"
 * payload redraw only the like icon and count.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterHomePageDynamicBinding
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.MarriageViewModel
import com.solletia.publisher.service.PublisherService
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.HashMap

/**
 * @description 动态adapter
 */
class HomePageDynamicAdapter(
    private val context: Context,
    private val type: Int,  //0动态 其他为收藏
    private val paddingLeft: Int,
    private val spanCount: Int,
    private val viewModel: MarriageViewModel)
    : ListBasedAdapter<HomePageDynamicVo, ViewHolderHelperWrap<MarryAdapterHomePageDynamicBinding>>(), IUiHandler, ITracker {

    /**
     * Gap per card in dp, converted to pixels through dip2px before use.
     */
    private val itemMargin = 4
    /**
     * Spacing is subtracted once per span plus both side paddings, then split over the spans. For
     * example, 1080 px wide, 4 dp = 12 px, spanCount 2 and paddingLeft 30 gives (1080 - 24 - 60)
     * / 2 = 498.
     */
    private val itemWidth = ((BaseLibConfig.UI_WIDTH - dip2px(context, itemMargin.toFloat()) * spanCount - paddingLeft * 2) / spanCount.toFloat()).toInt()
    private var mPublisherService: PublisherService? = null
    /**
     * When this is 1 and the adapter type is 0, like taps are ignored.
     */
    private var homeType: Int = 0

    /**
     * The publisher service is looked up only for type 0, so for every other type the field stays
     * null.
     */
    init {
        if (this.type == 0) {
            mPublisherService = ARouter.getInstance().build("/hbh_publisher/PublisherServiceImpl").navigation() as PublisherService
        }
    }

    fun setHomeType(homeType: Int) {
        this.homeType = homeType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHomePageDynamicBinding> {
        val binding = MarryAdapterHomePageDynamicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding)
    }

    /**
     * Only items whose itemType is 1 are claimed by this adapter, and a null item never is.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == 1
    }

    /**
     * Partial refresh: when the payloads hold "like", only the like icon and count are redrawn,
     * and any other payload leaves the card unchanged.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHomePageDynamicBinding>, item: HomePageDynamicVo?, position: Int, payloads: MutableList<Any?>) {
        if (item == null) return
        val mViewBinder = holder.mViewBinder
        if (payloads.contains("like")) {
            setLikeNum(item, mViewBinder)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHomePageDynamicBinding>, item: HomePageDynamicVo?, position: Int) {
        if (item == null) return
        val mViewBinder = holder.mViewBinder
        val context = mViewBinder.root.context

        //data tracker
        val map = HashMap<String, String>()
        // The block name depends on the adapter type. Suffixed with the position, it also forms
        // the exposure key, so position 3 in the first kind gives the block name plus "3".
        if (type == 0) {
            map["block_name"] = "动态"
        } else {
            map["block_name"] = "收藏"
        }
        item.initTrackData(map, position)
        // The hosting context must implement ITrackerPage, or this cast throws.
        map.trackListExposure(context as ITrackerPage, mViewBinder.clWrap, map["block_name"] + position, "dynamics_collect_page_element_show")

        // Draft-box card: it is sized to 108/174 of the item width (498 px gives 309 px) and
        // returns early, so none of the regular-card setup below runs.
        if (item.type == 1) {
            var layoutParams = mViewBinder.clDraft.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = (itemWidth * 108 / 174F).toInt()

            mViewBinder.clDraft.visibility = View.VISIBLE
            mViewBinder.clWrap.visibility = View.GONE
            mViewBinder.tvDraftCount.text = "有${item.draftCount}篇笔记待发布"

            mViewBinder.clDraft.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {
                    setClickPosition(position)
                    setBuryingPoint(v, "parm_h211209a", "tap", hashMapOf(
                            "itemName" to "点击草稿箱"
                    ))
                    ARouter.getInstance().build("/hbh_publisher/LocalDraftActivity").navigation()
                }
            })

            val fileUrl: String? = if (item.coverImageUrl?.startsWith("http://") == true) {
                item.coverImageUrl
            } else if (item.coverImageUrl?.startsWith("https://") == true){
                item.coverImageUrl
            } else {
                FrescoLoaderUtils.getInstance().getFileUrl(item.coverImageUrl)
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvDraftCover)
                .setUrl(fileUrl, ImgCropRuleEnum.RULE_750)
                .builder()
            return
        }

        // Holders are recycled, so both visibilities are reset here. Otherwise a holder that last
        // showed a draft card would keep the regular card hidden.
        mViewBinder.clDraft.visibility = View.GONE
        mViewBinder.clWrap.visibility = View.VISIBLE
        // Content type 5 hides the like row and shows the playback tag instead.
        mViewBinder.llLike.visibility = if (item.contentType == 5) View.GONE else View.VISIBLE
        mViewBinder.tvLivePlaybackTag.visibility = if (item.contentType == 5) View.VISIBLE else View.GONE

        val layoutParams = mViewBinder.ivImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = itemWidth
        // The aspect ratio is clamped to between 3:4 and 4:3. With a 498 px width, a 1600x900
        // cover gives 373, a 600x1000 cover gives 664, and an 800x1000 cover gives 498*1000/800 =
        // 622. A zero dimension gives a square card.
        if (item.coverImageWidth != 0 && item.coverImageHeight != 0) {
            val ratio = item.coverImageWidth / (item.coverImageHeight * 1F)
            if (ratio > 4F / 3) {
                layoutParams.height = (itemWidth * 3 / 4F).toInt()
            } else if (ratio < 0.75) {
                layoutParams.height = (itemWidth * 4 / 3F).toInt()
            } else {
                layoutParams.height = (itemWidth * item.coverImageHeight / item.coverImageWidth * 1F).toInt()
            }
        } else {
            layoutParams.height = itemWidth
        }
        mViewBinder.ivImage.layoutParams = layoutParams
        mViewBinder.ivTopTag.visibility = (if (item.contentTop == 1 && type == 0) View.VISIBLE else View.GONE)

        // The label is hidden first so a recycled holder does not keep a stale status. Audit
        // status 1 or 5, 3 and 4 each show their own label on the same background, and every other
        // status leaves it hidden.
        mViewBinder.tvStatus.visibility = View.GONE
        if (type == 0) {
            if (item.auditStatus == 1 || item.auditStatus == 5) {
                mViewBinder.tvStatus.visibility = View.VISIBLE
                mViewBinder.tvStatus.text = "待审核"
                mViewBinder.tvStatus.background = (SkinManagerHelper.getInstance().getCornerBg(context, 10, R.color.service_cl_66000000) as Drawable?)
            } else if (item.auditStatus == 3) {
                mViewBinder.tvStatus.visibility = View.VISIBLE
                mViewBinder.tvStatus.text = "审核未通过"
                mViewBinder.tvStatus.background = (SkinManagerHelper.getInstance().getCornerBg(context, 10, R.color.service_cl_66000000) as Drawable?)
            } else if (item.auditStatus == 4) {
                mViewBinder.tvStatus.visibility = View.VISIBLE
                mViewBinder.tvStatus.text = "待修改"
                mViewBinder.tvStatus.background = (SkinManagerHelper.getInstance().getCornerBg(context, 10, R.color.service_cl_66000000) as Drawable?)
            }
        }

        mViewBinder.ivImage.visibility = View.VISIBLE
        // The cover is requested at the size just computed and center-cropped, with a gray
        // placeholder until it loads.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivImage)
            .setUrl(item.coverImageUrl, ImgCropRuleEnum.RULE_750, layoutParams.width, layoutParams.height)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder()

        FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.ivLogo)
            .setUrl(item.userIcon, ImgCropRuleEnum.RULE_150)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceHolder(R.drawable.service_icon_default_avatar)
            .setRoundImage(true)
            .builder()

        setText(mViewBinder.tvTitle, item.title)
        setText(mViewBinder.tvUsername, item.nickName)
        setLikeNum(item, mViewBinder)
        // The listener captures this item, so the flag is read at tap time. It sends the opposite
        // state, so likeFlag 1 sends 0 and any other value sends 1, and a null note id becomes an
        // empty string.
        mViewBinder.llLike.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                if (homeType == 1 && type == 0) return
                if (!MarryUtils.checkLogin()) return
                val param = HashMap<String, Any?>(2).apply {
                    put("contentId", item.noteIdStr ?: "")
                    put("likeFlag", if (item.likeFlag == 1) 0 else 1)
                }
                viewModel.requestCommonLike(param, item.noteIdStr ?: "")
            }
        })
        // The tap event reuses the tracking map built during this bind, then opens the item's
        // forward URL.
        mViewBinder.clWrap.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                map.trackTap(context as ITrackerPage, "dynamics_collect_page_element_click")
                CiwHelper.startActivity(item.forwardUrl)
            }
        })
    }

    /**
     * The icon is chosen by likeFlag == 1 and the count is formatted by formatNum.
     */
    private fun setLikeNum(item: HomePageDynamicVo, viewBinder: MarryAdapterHomePageDynamicBinding) {
        if (item.likeFlag == 1) {
            viewBinder.ivView.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_select)
        } else {
            viewBinder.ivView.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_normal)
        }
        viewBinder.tvViewNum.text = item.likeNum.formatNum()
    }

    /**
     * Zero and negatives show "0", and 1 to 9999 show as plain digits. Up to 99999999 the value is
     * shown in units of 10000 with one decimal, rounded half up (12345 becomes "1.2w"), and
     * anything larger shows "9999+w".
     */
    fun Long.formatNum(): String {
        return when (this) {
            in Long.MIN_VALUE..0L -> "0"
            in 1..9999 -> {
                "$this"
            }
            in 10000..99999999 -> {
                DecimalFormat("#.0").apply {
                    roundingMode = RoundingMode.HALF_UP
                }.format(this / 1_0000F) + "w"
            }
            else -> "9999+w"
        }
    }
}
