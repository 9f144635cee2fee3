/*
 * Binds the rows of a wedding-fashion content list laid out in a staggered grid: a carousel
 * banner, a featured block with a live image and a horizontal list, horizontal brand and Q&A
 * lists, a section title, an end-of-list footer, and feed cards. Each item's viewType picks both
 * the binding inflated in onCreateViewBinding and the branch taken in onBindViewHolder, so the two
 * must stay in step. Every non-feed row is forced to span the full width, while feed cards fill a
 * single column sized by itemWidth. Feed cards report exposure and taps, and send like requests
 * through the shared ContentViewModel. A partial rebind with the payload "like" refreshes only the
 * like icon and count. Banner rows pair an auto-scrolling pager with a circle indicator, and the
 * indicator's page listener is tracked per pager so that a rebind replaces it instead of adding
 * another.
 */
package com.solletia.marriage.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.TransitionSet
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.WeakHashMap

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import butterknife.internal.DebouncingOnClickListener

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.github.demono.AutoScrollViewPager
import com.github.demono.adapter.InfinitePagerAdapter
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.component.widgets.tabview.CircleNavigator
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionBannerBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionBrandReBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeaturedBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionFeedBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionNoMoreDataBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionQaBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionTitleBinding
import com.solletia.marriage.model.WeddingFashionFeedVo
import com.solletia.marriage.model.WeddingFashionVo
import com.solletia.marriage.utils.InfinitePagerAdapterWrap
import com.solletia.marriage.utils.MarryUtils
import com.solletia.marriage.vm.ContentViewModel
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.norrorio.lib.utils.AParseUtils

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * paddingLeft is both passed to the nested horizontal adapters and subtracted twice (left and
 * right) when sizing feed cards. spanCount is used only to compute itemWidth. context is later
 * cast to ITrackerPage and, on the shared-image path, to Activity, so it must implement both or
 * those casts throw ClassCastException.
 */
class WeddingFashionAdapter constructor(
    val context: Context,
    private val paddingLeft: Int,
    spanCount: Float,
    private val viewModel: ContentViewModel
) : ListBasedAdapter<WeddingFashionVo?, ViewHolderHelperWrap<ViewBinding>>(), ITracker, IUiHandler {
    /**
     * Per-card gap in dp, converted to pixels once per column when computing itemWidth.
     */
    private val itemMargin = 5

    /**
     * Maps each banner pager to the indicator listener it currently carries, so a recycled pager's
     * old listener can be found and removed. Weak keys let an entry go away once its pager is no
     * longer referenced elsewhere.
     */
    private val mPageChangeListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

    /**
     * Pixel width of one feed card: the screen width minus one gap per column and both side
     * paddings, divided by the column count. For example, UI_WIDTH 1080, spanCount 2, 5dp equal to
     * 15px and paddingLeft 30 give (1080 - 30 - 60) / 2 = 495.
     */
    private val itemWidth = ((BaseLibConfig.UI_WIDTH - spanCount * dip2px(context, itemMargin.toFloat()) - paddingLeft * 2) / spanCount).toInt()

    /**
     * Adds a view's content id to the view model's batch exposure set each time the view attaches
     * to the window. Detaching does nothing, so ids stay in the set.
     */
    private val mOnAttachStateChangeListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View?) {
            if (view != null) {
                // The content id is read from the view's tag under tracker_content_id. Views with
                // no such tag are ignored.
                val contentId = view.getTag(R.id.tracker_content_id) as String?
                if (contentId != null) {
                    viewModel.mBatchExposureData.add(contentId)
                }
            }
        }

        override fun onViewDetachedFromWindow(view: View?) {}
    }


    /**
     * Null items bind nothing. For every non-feed type, the full-span layout params are set before
     * any early return, so an empty block still occupies a whole row even though its content is
     * left as it was.
     */
    override fun onBindViewHolder(helperWrap: ViewHolderHelperWrap<ViewBinding>, item: WeddingFashionVo?, position: Int) {
        if (item == null) {
            return
        }
        when (getItemViewType(position)) {
            // A fresh StaggeredGridLayoutManager.LayoutParams with isFullSpan set makes this row
            // cross all columns. Feed rows (type 0) never get these params, so each keeps a single
            // column.
            1 -> { // banner
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams
                val binding: MarryAdapterWeddingFashionBannerBinding = helperWrap.mViewBinder as MarryAdapterWeddingFashionBannerBinding
                // The pager gets 12dp side margins and a 10dp top margin. Its height is derived
                // from the full UI_WIDTH, not from the width left after the margins.
                val ultralp = binding.ultraViewpager.layoutParams as FrameLayout.LayoutParams
                ultralp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                ultralp.marginStart = dip2px(context, 12f)
                ultralp.marginEnd = dip2px(context, 12f)
                ultralp.topMargin = dip2px(context, 10f)
                // When a configured ratio exists it must hold an integer height after the colon.
                // For example, "2:1" with UI_WIDTH 1080 gives 1080 * 1 / 2 = 540. If the colon is
                // missing, ratios[1] throws, and a non-integer height makes toInt throw.
                if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.bbs_banner != null) {
                    // ratio is "width:height"
                    val imageRatioStr = ImgSizeHelper.sAdAppImageRatio.bbs_banner
                    val ratios = imageRatioStr.split(":")
                    ultralp.height = (BaseLibConfig.UI_WIDTH * ratios[1].toInt() / ratios[0].toFloat()).toInt()
                } else {
                    // Fallback height when no ratio is configured: with UI_WIDTH 1080 this gives
                    // 1080 * 90 / 351 = 276 after truncation.
                    ultralp.height = (BaseLibConfig.UI_WIDTH * 90 / 351f).toInt()
                }
                val bannerList = item.bannerList
                // With no banners, the pager keeps whatever adapter and scroll state it had from
                // an earlier bind.
                if (isEmpty(bannerList)) {
                    return
                }
                // Null entries are dropped before the list reaches the banner adapter. The size
                // checks below use the unfiltered list, so null entries still count toward them.
                binding.ultraViewpager.adapter = WeddingFashionBannerAdapter(context, ArrayList(bannerList!!.filterNotNull()))
                // Cycling, the indicator and auto-scroll are set up only for two or more banners.
                // A single banner has its auto-scroll stopped so that a recycled pager does not
                // keep scrolling.
                if (bannerList.size > 1) {
                    (binding.ultraViewpager as AutoScrollViewPager).setCycle(true)
                    val indicator: MagicIndicator = binding.indicator
                    initPagerIndicator(indicator, binding.ultraViewpager, bannerList.size)
                    if (binding.ultraViewpager.adapter is InfinitePagerAdapterWrap) {
                        // count is the number of real banners, and adapter.count is the larger
                        // virtual page count of the infinite pager.
                        val pagerAdapterWrap: InfinitePagerAdapterWrap? = binding.ultraViewpager.adapter as InfinitePagerAdapterWrap
                        val count = pagerAdapterWrap!!.itemCount
                        // Setting the item to count - center % count + center lands on a multiple
                        // of count near the middle, which maps to the first real banner. For
                        // example, count 7 and a virtual count of 3000 give center 1500, 1500 % 7
                        // = 2, and 7 - 2 + 1500 = 1505, and 1505 % 7 = 0.
                        val center: Int = binding.ultraViewpager.adapter!!.count / 2
                        // start near the middle, aligned to the first real item
                        binding.ultraViewpager.currentItem = count - center % count + center
                    }
                    // startAutoScroll checks the adapter type and its real count again before
                    // starting.
                    startAutoScroll(binding.ultraViewpager as AutoScrollViewPager)
                } else {
                    binding.ultraViewpager.stopAutoScroll()
                }
            }
            2 -> { // featured

                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams
                val binding = helperWrap.mViewBinder as MarryAdapterWeddingFashionFeaturedBinding
                // selectedList may be null or empty; that case only hides the list further down,
                // while the title and live image are still bound.
                val datas = item.selectedList
                // The red 2-unit-corner background on the title's indicator bar is set the same
                // way in the brand, Q&A and section-title branches.
                binding.clTitle.vIndicator.background = SkinManagerHelper
                        .getInstance()
                        .getCornerBg(context, 2, R.color.service_cl_FF3B50)
                setText(binding.clTitle.tvTitle, "芭莎精编")
                // A debouncing listener drops rapid repeat taps. The click records a tap event
                // with the block and item names, then opens selectedForwardUrl.
                binding.clTitle.tvMore.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(view: View) {
                        val params1 : HashMap<String, String> = HashMap()
                        params1 ["blockName"] = ("芭莎精编")
                        params1 ["itemName"] = ("更多")
                        setBuryingPoint(view, "parm_h220113a", "tap", params1)
                        CiwHelper.startActivity(item.selectedForwardUrl)
                    }
                })
                // Loads the live image with center-crop and a light grey placeholder. The size
                // passed in comes from the full-span params, that is, the MATCH_PARENT and
                // WRAP_CONTENT constants, not measured pixels.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvLive)
                        .setUrl(item.selectedLiveImg,
                                ImgCropRuleEnum.RULE_750, layoutParams.width, layoutParams.height)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
                // The same map backs both the exposure event here and the tap event in the click
                // listener below, so the two report identical fields. selectedLiveUrl must be
                // non-null, or the !! throws.
                var map = HashMap<String, String>()
                map["item_name"] = ("直播")
                map["block_name"] = ("芭莎精编")
                map["link"] = item.selectedLiveUrl!!
                map.trackListExposure(context as ITrackerPage, binding.sdvLive, "-1", "conent_tab_element_show")
                binding.sdvLive.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(v: View) {

                        map.trackTap(context as ITrackerPage, "conent_tab_element_click")
                        CiwHelper.startActivity(item.selectedLiveUrl)
                    }
                })
                if (isEmpty(datas)) {
                    // INVISIBLE keeps the list's space in the layout, so the block's height does
                    // not collapse when there is nothing to show.
                    binding.rvFeatured.visibility = View.INVISIBLE
                } else {
                    binding.rvFeatured.visibility = View.VISIBLE
                    // Only one divider is kept: the decoration from an earlier bind is removed
                    // before a new one is added. Without this, each rebind would stack another 8dp
                    // gap between items.
                    if (binding.rvFeatured.itemDecorationCount > 0) {
                        binding.rvFeatured.removeItemDecorationAt(0)
                    }
                    val horizontalItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                    horizontalItemDecoration.setDrawable(getCompatDrawable(context, R.drawable.shape_divider_transparent_8dp))
                    binding.rvFeatured.addItemDecoration(horizontalItemDecoration)
                    // A new horizontal adapter is built and attached on every bind, so a recycled
                    // row never shows items from its previous binding.
                    val adapter =
                            UniversalBind.Builder(binding.rvFeatured, WeddingFashionFeaturedAdapter(context, paddingLeft, 1F, viewModel))
                                    .setLinearLayoutManager(OrientationHelper.HORIZONTAL)
                                    .build()
                            .adapter as WeddingFashionFeaturedAdapter
                    adapter.addAll(datas!!)
                }
            }
            3 -> { // brand
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams
                val binding: MarryAdapterWeddingFashionBrandReBinding = helperWrap.mViewBinder as MarryAdapterWeddingFashionBrandReBinding
                val brandList = item.brandList
                // An empty brand list returns before the title or click handler is set, leaving
                // the recycled row's previous title and listener in place.
                if (isEmpty(brandList)) {
                    return
                }
                binding.clTitle.vIndicator.background = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.service_cl_FF3B50)
                setText(binding.clTitle.tvTitle, "品牌说")
                binding.clTitle.tvMore.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(view: View) {
                        val params1 : HashMap<String, String> = HashMap()
                        params1 ["blockName"] = ("品牌说")
                        params1 ["itemName"] = ("更多")
                        setBuryingPoint(view, "parm_h220113a", "tap", params1)

                        // "More" records the same tap event as the other blocks, with this block's
                        // name, and then routes to the brand list screen by its route path.
                        ARouter.getInstance().build("/hbh_wedding_fashion/WeddingFashionBrandActivity").navigation()
                    }
                })
                // The 2.5f span passed to the nested adapter applies to both the brand and Q&A
                // rows.
                val adapter = UniversalBind.Builder(binding.rvBrand, WeddingFashionBrandAdapter(context, paddingLeft, 2.5f, viewModel))
                        .setLinearLayoutManager(OrientationHelper.HORIZONTAL)
                        .build()
                        .adapter as WeddingFashionBrandAdapter
                adapter.addAll(brandList!!)
            }
            4 -> { // Q&A
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams
                val binding = helperWrap.mViewBinder as MarryAdapterWeddingFashionQaBinding
                val qaList = item.qaList
                // Like the brand row, an empty Q&A list skips binding the title and list entirely.
                if (isEmpty(qaList)) {
                    return
                }
                binding.clTitle.vIndicator.background = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.service_cl_FF3B50)
                setText(binding.clTitle.tvTitle, "问答泡泡")
                binding.clTitle.tvMore.setOnClickListener(object : DebouncingOnClickListener() {
                    override fun doClick(view: View) {
                        val params : HashMap<String, String> = HashMap()
                        params ["blockName"] = ("问答泡泡")
                        params ["itemName"] = ("更多")
                        setBuryingPoint(view, "parm_h220113a", "tap", params)

                        // Routes to the question home screen after recording the tap.
                        ARouter.getInstance().build("/bbs/askHomeActivity").navigation()
                    }
                })
                val adapter =
                        UniversalBind.Builder(binding.rvQa, WeddingFashionQaAdapter(context, paddingLeft, 2.5f, viewModel))
                                .setLinearLayoutManager(OrientationHelper.HORIZONTAL)
                                .build()
                                .adapter as WeddingFashionQaAdapter
                adapter.addAll(qaList!!)
            }
            5 -> { // section title
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams
                val binding = helperWrap.mViewBinder as MarryAdapterWeddingFashionTitleBinding
                // The title row gets a top-to-bottom gradient from white to light grey with square
                // corners, and its "more" link is hidden because this row has no target.
                binding.root.background = SkinManagerHelper.getInstance()
                        .getGradientCornerBg(context, 0, GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(R.color.service_cl_ffffff, R.color.service_cl_F5F6F7))
                binding.clTitle.vIndicator.background = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.service_cl_FF3B50)
                setText(binding.clTitle.tvTitle, "新人婚享")
                binding.clTitle.tvMore.visibility = View.GONE
            }
            6 -> { // no more data
                // The footer needs only full-span params. Its layout is static, so nothing else is
                // bound.
                val layoutParams = StaggeredGridLayoutManager.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.isFullSpan = true
                helperWrap.itemView.layoutParams = layoutParams

            }
            // Feed cards fill one staggered column and are skipped entirely when item.feed is
            // null.
            0 -> { // feed
                val binding = helperWrap.mViewBinder as MarryAdapterWeddingFashionFeedBinding
                val feed = item.feed
                if (feed != null) {
                    var map = HashMap<String, String>()
                    // position - sectionIndex gives the card's index within the feed section. For
                    // example, adapter position 8 with sectionIndex 5 gives index 3, which is also
                    // appended to the exposure label.
                    feed.initTrackData(map, position - item.sectionIndex)
                    map.trackListExposure(context as ITrackerPage, helperWrap.itemView, "新人婚享" + (position - item.sectionIndex), "conent_tab_element_show")
                    var extMap = HashMap<String, Any>()
                    // contentId is set only when dataReport exists and has a bizContentId.
                    // Otherwise extMap stays empty and no feed exposure data is attached.
                    var contentId: String?
                    if (feed.dataReport != null) {
                        contentId = feed.dataReport?.bizContentId
                        if (contentId != null) {
                            extMap.put("contentList", contentId)
                        }
                    }

                    if (extMap.size > 0) {
                        // The exposure key is the content id followed by a fixed suffix. Its
                        // null-safe template would print "null" only if the id were null, which
                        // the size check above rules out.
                        AnalysisUtils.getInstance().setFeedExposureData(binding.root, extMap, "${feed.dataReport?.bizContentId}wedding_fashion_home")
                    }
                    // showType 1 shows the video badge. Any other value clears the icon so that a
                    // recycled card loses a stale badge.
                    if (feed.showType == 1) {
                        binding.ivIcon.setImageDrawable(getCompatDrawable(helperWrap.context, R.drawable.marry_ic_wedding_fashion_item_video))
                    } else {
                        binding.ivIcon.setImageDrawable(null)
                    }
                    // 宽度固定为itemWidth,根据图片比例设置高度
                    val params: ConstraintLayout.LayoutParams = binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
                    params.width = itemWidth

                    // The height follows the image's aspect ratio, clamped between 3:4 and 4:3.
                    // With itemWidth 500: a 1000x500 image (ratio 2) gets 375, a 400x1000 image
                    // (ratio 0.4) gets 666, and a 900x1000 image gets 555. A zero width or height
                    // gives a square of 500.
                    if (feed.imgWidth != 0 && feed.imgHeight != 0) {
                        val pictureRatio = (1f * feed.imgWidth) / (feed.imgHeight * 1F)

                        if (pictureRatio > 4f / 3) { // 比例大于4:3时,图片不能超过3:4
                            params.height = (itemWidth * 3f / 4f).toInt()
                        } else if (pictureRatio < 3f / 4) { // 比例小于3:4时,图片不能超过4:3
                            params.height = (itemWidth * 4f / 3f).toInt()
                        } else {
                            params.height = (itemWidth * feed.imgHeight / (feed.imgWidth * 1F)).toInt()
                        }
                    } else {
                        params.height = itemWidth
                    }
                    // The params object is assigned back so the new width and height take effect.
                    binding.ivImage.layoutParams = params

                    binding.ivImage.visibility = View.VISIBLE
                    // Sizes 0, 0 are passed for the feed image, unlike the live image, which
                    // receives explicit layout dimensions.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.ivImage)
                            .setUrl(feed.imgUrl, ImgCropRuleEnum.RULE_500, 0, 0)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.color.service_cl_eeeeee).builder()

                    // only the first line of the title is shown
                    if (feed.title != null && feed.title!!.contains("\n")) {
                        // Only the text before the first newline is kept. For example, "a\nb"
                        // shows "a", and a title starting with a newline passes an empty string
                        // on.
                        var titles: List<String> = feed.title?.split("\n")!!
                        setTextGoneIfEmpty(binding.tvTitle, titles[0])
                    } else {
                        setTextGoneIfEmpty(binding.tvTitle, feed.title)
                    }


                    // The author portrait is loaded rounded, with the default avatar as its
                    // placeholder.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.ivLogo)
                            .setUrl(feed.userPortrait, ImgCropRuleEnum.RULE_150)
                            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                            .setPlaceHolder(R.drawable.service_icon_default_avatar)
                            .setRoundImage(true)
                            .builder()


                    // The identity icon is shown only for a non-empty URL. Otherwise it is set to
                    // GONE, so the row collapses around the username.
                    if (feed.identityIcon != null && feed.identityIcon!!.length > 0) {
                        binding.sdvIdentityIcon.visibility = View.VISIBLE
                        FrescoLoaderUtils.getInstance().getFrescoBuilder(binding.sdvIdentityIcon)
                                .setUrl(feed.identityIcon, null)
                                .setRoundImage(true)
                                .builder()
                    } else {
                        binding.sdvIdentityIcon.visibility = View.GONE
                    }

                    // user names longer than 10 characters are cut off
                    var userName: String? = if (feed.userName.isNullOrEmpty() || feed.userName!!.length <= 10) {
                        feed.userName
                    } else {
                        feed.userName!!.subSequence(0, 10).toString() + "..."
                    }
                    setText(binding.tvUsername, userName)

                    // setLikeNum is also the only thing the payload rebind runs, so the full bind
                    // and the "like" refresh draw the like state identically.
                    setLikeNum(feed, binding)
                    binding.llLike.setOnClickListener(object : DebouncingOnClickListener() {
                        override fun doClick(view: View) {
                            val contentId = feed.contentId
                            // checkLogin opens the login screen and returns false when there is no
                            // access token, so a logged-out tap navigates away without sending a
                            // request.
                            if (checkLogin() && contentId != null) {
                                val params = HashMap<String, Any?>()
                                params["contentId"] = contentId
                                // The requested flag toggles: 0 becomes 1, and any other value
                                // becomes 0. The card itself is not changed here; it is redrawn
                                // when a "like" payload arrives.
                                params["likeFlag"] = if (feed.likeFlag == 0) 1 else 0
                                viewModel.requestCommonLike(params, contentId)
                            }
                        }
                    })
                    // The transition name is made unique per adapter position, for example
                    // "4_imgTransition". It is also passed to the detail screen so both sides use
                    // the same shared-element name.
                    ViewCompat.setTransitionName(binding.ivImage, position.toString() + "_imgTransition")
                    helperWrap.itemView.setOnClickListener(object : DebouncingOnClickListener() {
                        override fun doClick(v: View) {
                            map.trackTap(context as ITrackerPage, "conent_tab_element_click")

                            // The shared-image animation is used only when the forward URL points
                            // at the photo note detail and zhuangchang is true. Every other case
                            // opens forwardUrl through CiwHelper.
                            if (feed.forwardUrl != null
                                    && feed.forwardUrl!!.contains("ciw://note/photo/detail")
                                    && feed.zhuangchang) {
                                (context as Activity).window.sharedElementExitTransition = TransitionSet()
                                        .addTransition(ChangeImageTransform())
                                        .addTransition(ChangeBounds())
                                (context as Activity).window.sharedElementReenterTransition = TransitionSet()
                                        .addTransition(ChangeImageTransform())
                                        .addTransition(ChangeBounds())

                                // Every extra below is added only when the URL yields a parameter
                                // map. If it yields null, the detail screen still opens, but with
                                // no extras.
                                val gotoParams = CiwHelper.getCusParamsMap(feed.forwardUrl)
                                val postcard = ARouter.getInstance().build("/hbh_wedding_fashion/PhotoNoteDetailActivity")
                                // id and needLogin come from the URL's query parameters and are
                                // parsed with AParseUtils. The rest come from the feed, so the
                                // detail screen can draw the author and image before loading.
                                gotoParams?.let { postcard.withLong("KEY_NOTE_ID", AParseUtils.parseLong(it["id"])) }
                                gotoParams?.let { postcard.withInt("needLogin", AParseUtils.parseInt(it["needLogin"])) }
                                gotoParams?.let { postcard.withString("user_name", feed.userName) }
                                gotoParams?.let { postcard.withString("user_icon", feed.userPortrait) }
                                gotoParams?.let { postcard.withString("identity_icon", feed.identityIcon) }
                                gotoParams?.let { postcard.withString("KEY_IMAGE_URL", feed.imgUrl) }
                                gotoParams?.let { postcard.withInt("KEY_WIDTH", feed.imgWidth) }
                                gotoParams?.let { postcard.withInt("KEY_HEIGHT", feed.imgHeight) }
                                gotoParams?.let { postcard.withString("transitionName", binding.ivImage.transitionName) }

                                // The scene transition pairs ivImage with its transition name, and
                                // navigation uses context as the Activity, which the options
                                // require.
                                var compat = ActivityOptionsCompat.makeSceneTransitionAnimation((context as Activity), binding.ivImage, binding.ivImage.transitionName)
                                postcard.withOptionsCompat(compat)
                                postcard.navigation(context)
                            } else {
                                CiwHelper.startActivity(feed.forwardUrl)
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Partial rebinds arrive here with the payload list. This override acts only on feed cards
     * carrying the "like" payload and leaves every other type and payload untouched.
     */
    override fun onBindViewHolder(helperWrap: ViewHolderHelperWrap<ViewBinding>, item: WeddingFashionVo?,
                                  position: Int, payloads: MutableList<Any>) {
        if (item == null) {
            return
        }
        when (getItemViewType(position)) {
            0 -> {
                val binding = helperWrap.mViewBinder as MarryAdapterWeddingFashionFeedBinding
                if (payloads.contains("like")) {
                    // A feed that has become null in the meantime is skipped.
                    item.feed?.let {
                        setLikeNum(it, binding)
                    }
                }
            }
        }
    }

    /**
     * likeFlag 1 selects the filled heart, and any other value the outline. The count text comes
     * from MarryUtils.formatNum.
     */
    private fun setLikeNum(item: WeddingFashionFeedVo, binding: MarryAdapterWeddingFashionFeedBinding) {
        if (item.likeFlag == 1) {
            binding.ivLike.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_select)
        } else {
            binding.ivLike.setImageResource(R.drawable.marry_ic_wedding_fashion_item_like_normal)
        }
        binding.tvViewNum.text = MarryUtils.formatNum(item.likeNum)
    }

    fun checkLogin(): Boolean {
        // A missing or empty access token counts as logged out: the configured login route is
        // opened and false is returned.
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance().build(AppManager.getInstance().jumpConfig.loginPath)
                    .navigation()
            return false
        }
        return true
    }

    /**
     * 开始自动滚动，只有1张图片时不滚动
     */
    private fun startAutoScroll(viewpager: AutoScrollViewPager?) {
        // Auto-scroll starts only when the adapter is an InfinitePagerAdapter with more than one
        // real item. A null pager or any other adapter type is left as it is.
        if (viewpager?.adapter != null && viewpager.adapter is InfinitePagerAdapter) {
            val adapter = viewpager.adapter as InfinitePagerAdapter
            if (adapter.itemCount > 1) {
                viewpager.startAutoScroll()
            }
        }
    }


    /**
     * 初始化指示器
     */
    private fun initPagerIndicator(indicator: MagicIndicator, viewPager: ViewPager, itemCount: Int) {
        // The indicator is made visible here. The single-banner path never calls this, so it does
        // not hide the indicator.
        indicator.visibility = View.VISIBLE
        // One circle per banner, 3dp radius, no stroke: grey for inactive circles and the skin's
        // main color for the current one. Following touch is turned off.
        val circleNavigator = CircleNavigator(indicator.context)
        circleNavigator.setCircleCount(itemCount)
        circleNavigator.setFollowTouch(false)
        circleNavigator.setRadius(dip2px(viewPager.context, 3f))
        circleNavigator.setStrokeWidth(0)
        circleNavigator.setCircleColor(getCompatColor(indicator.context, R.color.service_cl_e1e1e1))
        circleNavigator.setIndicatorColor(SkinManagerHelper.getInstance().getSkinMainColor(indicator.context))
        indicator.navigator = circleNavigator
        // map the infinite pager position to the real item index
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position % itemCount, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position % itemCount)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        }
        // put returns the listener this pager held before, if any. That listener is removed before
        // the new one is added, so a rebound pager never drives the indicator twice.
        mPageChangeListeners.put(viewPager, pageChangeListener)?.let { viewPager.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding? {
        // Types 1 to 6 match the branches in onBindViewHolder. Every other value, including 0,
        // inflates the feed card layout.
        return when (viewType) {
            1 -> MarryAdapterWeddingFashionBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            2 -> MarryAdapterWeddingFashionFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            3 -> MarryAdapterWeddingFashionBrandReBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            4 -> MarryAdapterWeddingFashionQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            5 -> MarryAdapterWeddingFashionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            6 -> MarryAdapterWeddingFashionNoMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            else -> MarryAdapterWeddingFashionFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }


    /**
     * Stable ids are turned off, so the hash-based ids from getItemId are not used for change
     * animations.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        val vo = get(position)
        // The id is the item's hashCode, or 0 for a null item, so items with equal hashes share an
        // id.
        return (vo?.hashCode() ?: 0).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, or the default of 0, maps to the feed type.
        return get(position)?.viewType ?: 0
    }


}
