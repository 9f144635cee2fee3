/*
 * Renders a mixed feed list by picking a layout from each item's entityType: 1 is content, 2–4 is
 * store goods, 5 is an image or ad, 6 is a note collection and 7 is a wedding-plan card. Each kind
 * is registered as its own delegate at construction. Every full bind first runs tracking and then
 * fills the views. Tracking goes to a host callback, search tracking or feed tracking, and reads
 * the adapter's public context fields at bind time, so the host must set those fields and
 * iTrackerPage before items bind. Like taps go to the optional HomeViewModel after a login check,
 * and wedding-plan cards fill a nested PrepareWeddingAdapter.
 */
package com.solletia.galvitix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.galvitix.R
import com.solletia.galvitix.databinding.HomeAdapterFeedPrepareWeddingProgramItemBinding
import com.solletia.galvitix.model.FeedsListVo.FeedsItemVo
import com.solletia.galvitix.model.FeedsListVo.FeedsItemVo.AppFeedWeddingPlanIndustryVo
import com.solletia.galvitix.utils.ImgScaleUtils
import com.solletia.galvitix.vm.HomeViewModel
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.tracker.lifecycle.ITrackerPage
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * mWidth sets the width of each cover image and is the base for its height. When function is
 * given, it replaces the adapter's own exposure tracking. mChannelFeed turns on tap tracking and
 * turns off the home-feed exposure report in the delegates that send it.
 */
class FeedsAdapter(private val mContext: Context, private val mChannelFeed : Boolean = false, private val mViewModel : HomeViewModel? = null, private val mWidth: Float = AbDisplayUtil.getDisplayWidth(15) / 2f, private val function: ((View, FeedsItemVo, Int) -> Unit)? = null) : MultiItemTypeRecyclerAdapter<FeedsItemVo>(mContext), ITracker {

    /**
     * mCateName, mSearchTrackType and mKeyWords are read only by search-result exposure, and only
     * when mSearchType is neither null nor "0".
     */
    var mCateName : String? = null
    var mSearchTrackType : String? = null;
    var mSearchType  : String? = null
    var mKeyWords  : String? = null
    /**
     * Written into tracking maps with toString(), so a null value is sent as the text "null" and
     * the default 0L is sent as "0".
     */
    var mIndustryCateId: Long? = 0L
    var mTabName: String? = null
    /**
     * Category index sent as cate index by setNewExposure. It goes through toString() in the same
     * way as mIndustryCateId.
     */
    var mPosition: Int? = 0
    /**
     * Only whether this is null matters. Any non-null value switches feed exposure to the
     * store-goods block ids and event name.
     */
    var blockNameValue : String? = null
    /**
     * Floor number copied into every feed exposure map.
     */
    var mFloor = 0
    fun setPosition(position: Int?) {
        mPosition = position
    }
    fun setFloor(floor: Int) {
        mFloor = floor
    }

    /**
     * A function given by the host reports the exposure itself. Otherwise any non-null
     * mSearchType sends every item kind to search tracking instead of feed tracking.
     */
    private fun exposure(view: View, item: FeedsItemVo, layoutPosition: Int) {
        if (function != null) {
            function.invoke(view, item, layoutPosition)
        } else if (mSearchType != null) {
            searchExposure(view, item, layoutPosition)
        } else {
            setNewExposure(view, item, layoutPosition)
        }
    }

    /**
     * Every search exposure uses a fixed block name. When mSearchType is "0", the map stays short
     * and is sent as the search-home event. Any other value, for example "1", also adds category,
     * keyword and search type, and is sent as the search-result event. iTrackerPage is passed
     * through as it is, even when null.
     */
    private fun searchExposure(view: View, item: FeedsItemVo, position: Int) {
        val mapBuilder = BusinessMapBuilder()
            .setBlockName("热门精选")
            .setContentId(item.id)
            .setContentTypeName(item.contentTypeName)
            .setIndustryId(mIndustryCateId.toString())
            .setItemIndex(position.toString())
            .setItemName(item.title)
            .setLink(item.forwardUrl)
        if (mSearchType == "0") { // 搜索主页
            mapBuilder.trackListExposure(iTrackerPage, view, "search_element_show", position.toString())
        } else {
            mapBuilder.setCateName(mCateName)
                .setKeyWord(mKeyWords)
                .setSearchType(mSearchTrackType)
            mapBuilder.trackListExposure(iTrackerPage, view, "search_result_element_show", position.toString())

        }
    }


    /**
     * Treats a null or empty access token as logged out. In that case it opens the login route
     * from the jump config through ARouter and returns false, so callers must stop their action on
     * false.
     */
    fun checkLogin(): Boolean {
        if (TextUtils.isEmpty(BaseApplication.mUserInfoVo.access_token)) {
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
            return false
        }
        return true
    }

    /**
     * Page used for list exposure. setNewExposure sends nothing while this is null.
     */
    var iTrackerPage: ITrackerPage? = null
    /**
     * One radius shared by card backgrounds and image corners. The gradient background takes it
     * truncated to an Int, which is 3.
     */
    private var mItemCorner = 3f

    /**
     * Registers five delegates that each match a separate set of entityType values (1, 2–4, 5, 6,
     * 7). An entityType outside these values has no delegate in this adapter.
     */
    init {
        setContentStyle()
        setStoreGoodsStyle()
        setImageStyle()
        setNoteCollectionStyle()
        setPrepareWeddingProgramStyle()
    }

    /**
     * 内容
     */
    private fun setContentStyle() {
        addItemViewDelegate(object : ItemViewDelegate<FeedsItemVo> {

            override fun getItemViewLayoutId(): Int {
                return R.layout.home_item_bottom_content
            }

            override fun isForViewType(item: FeedsItemVo?, position: Int): Boolean {
                return item != null && item.entityType == 1
            }


            // Partial rebind. A "like" payload redraws only the heart and count, leaving images
            // and text untouched. Any other payload leaves the row unchanged.
            override fun convert(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo, layoutPosition: Int, payloads: MutableList<Any>) {
                if (payloads.contains("like")) {
                    setLikeNum(holder, feedsItemVo)
                }
            }

            // Tracking is attached before any view is filled. Home-feed exposure is reported only
            // outside channel feeds, and a null id is reported as "".
            override fun convert(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo, position: Int) {
                setBuryingPoint(holder.convertView, feedsItemVo, position)
                exposure(holder.convertView, feedsItemVo, position)
                if (!mChannelFeed) {
                    setFeedExposure(holder.convertView, feedsItemVo.id ?: "", position)
                }
                val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.sdv_image)
                setImage(holder, simpleDraweeView, feedsItemVo.faceImg, feedsItemVo.faceImgWidth, feedsItemVo.faceImgHeight, feedsItemVo.entityType)
                holder.setText(R.id.tv_title, feedsItemVo.title)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_avatar))
                        .setUrl(feedsItemVo.subAvatar, null)
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .builder()
                val identityIcon = feedsItemVo.identityIcon
                // The identity badge is shown and loaded only when its URL is non-empty. Otherwise
                // it is hidden, so a recycled row does not keep another item's badge.
                if (!identityIcon.isNullOrEmpty()) {
                    holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.VISIBLE
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                            .setUrl(feedsItemVo.identityIcon, null).setRoundImage(true).builder()
                } else {
                    holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon).visibility = View.GONE
                }
                holder.setVisible(R.id.sdv_identity_icon, !feedsItemVo.identityIcon.isNullOrEmpty())
                holder.setText(R.id.tv_name, feedsItemVo.subName)
                setLikeNum(holder, feedsItemVo)
                // The tap does nothing unless the user is logged in and a view model was given.
                // The flag sent is the reverse of the current one: likeFlag 0 sends 1, and any
                // other value (for example 1) sends 0. The heart is not changed here and is
                // redrawn only when the row is bound again.
                holder.setOnClickListener(R.id.ll_like,  {
                    if(checkLogin() && mViewModel != null) {
                        if (feedsItemVo.id != null) {
                            val params = hashMapOf<String, Any>(
                                    "contentId" to feedsItemVo.id!!,
                                    "likeFlag" to if (feedsItemVo.likeFlag == 0) 1 else 0
                            )
                            mViewModel.requestCommonLike(params, feedsItemVo.id!!)
                        }
                    }
                })
                // A faceType of 1 marks a video cover and shows the play icon. Every other value
                // hides it.
                if (feedsItemVo.faceType == 1) {
                    holder.setVisible(R.id.iv_video, true)
                } else {
                    holder.setVisible(R.id.iv_video, false)
                }
            }

            // Only likeFlag 1 draws the red heart. A count of zero or less shows the text "赞"
            // instead of a number: likeNum 0 shows "赞", and likeNum 12 shows "12".
            private fun setLikeNum(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo) {
                if (feedsItemVo.likeFlag == 1) {
                    holder.setImageResource(R.id.iv_view, R.drawable.service_ic_red_heart)
                } else {
                    holder.setImageResource(R.id.iv_view, R.drawable.service_ic_unred_heart)
                }
                if (feedsItemVo.likeNum <= 0) {
                    holder.setText(R.id.tv_view_num, "赞")
                } else {
                    holder.setText(R.id.tv_view_num, feedsItemVo.likeNum.toString())
                }
            }
        })
    }

    /**
     * 店铺商品
     */
    private fun setStoreGoodsStyle() {
        addItemViewDelegate(object : ItemViewDelegate<FeedsItemVo> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.home_item_bottom_store_goods
            }

            // The range is inclusive, so it matches entityType 2, 3 and 4.
            override fun isForViewType(item: FeedsItemVo?, position: Int): Boolean {
                return item?.entityType!! in 2..4
            }

            // Binds in the same order as the content delegate: tap tracking, exposure, then the
            // home-feed report unless this is a channel feed, and after that the views.
            override fun convert(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo, position: Int) {
                setBuryingPoint(holder.convertView, feedsItemVo, position)
                exposure(holder.convertView, feedsItemVo, position)
                if (!mChannelFeed) {
                    setFeedExposure(holder.convertView, feedsItemVo.id?: "", position)
                }
                val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.sdv_image)
                setImage(holder, simpleDraweeView, feedsItemVo.faceImg, feedsItemVo.faceImgWidth, feedsItemVo.faceImgHeight, feedsItemVo.entityType)
                holder.setText(R.id.tv_title, feedsItemVo.title)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_avatar))
                        .setUrl(feedsItemVo.subAvatar, null)
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .builder()
                // The identity icon is always loaded and is then shown only when its URL is
                // non-empty.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                        .setUrl(feedsItemVo.identityIcon, null)
                        .setRoundImage(true)
                        .builder()
                holder.setVisible(R.id.sdv_identity_icon, !feedsItemVo.identityIcon.isNullOrEmpty())
                holder.setText(R.id.tv_name, feedsItemVo.subName)
                val industryName = feedsItemVo.industryName
                // Visibility checks only for null, so an empty industryName still shows the tag,
                // with empty text.
                holder.setVisible(R.id.tv_industry, industryName != null)
                // The industry tag is filled only when industryName is non-null, and hidden otherwise.
                if (industryName != null) {
                    holder.getView<TextView>(R.id.tv_industry)
                            .setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10,
                                    R.color.service_cl_99000000) as Drawable)
                    holder.setText(R.id.tv_industry, industryName)
                }
                // For entityType 2, desc is shown as a rounded coupon tag and the price is always
                // hidden. For 3 and 4, the coupon is hidden and the price shows only when it is
                // non-empty.
                if (feedsItemVo.entityType == 2) {
                    if (AbStringUtils.isNullOrEmpty(feedsItemVo.desc)) {
                        holder.setVisible(R.id.tv_coupon, false)
                    } else {
                        holder.setVisible(R.id.tv_coupon, true)
                        holder.setText(R.id.tv_coupon, feedsItemVo.desc)
                        holder.getView<TextView>(R.id.tv_coupon).background = SkinManagerHelper.getInstance().getCornerBg(mContext,
                                4, R.color.home_cl_14FF3B50) as Drawable
                    }
                    holder.setVisible(R.id.tv_price, false)
                } else {
                    holder.setVisible(R.id.tv_coupon, false)
                    if (AbStringUtils.isNullOrEmpty(feedsItemVo.price)) {
                        holder.setVisible(R.id.tv_price, false)
                    } else {
                        holder.setVisible(R.id.tv_price, true)
                        holder.setText(R.id.tv_price, AbStringUtils.nullOrString(feedsItemVo.price))
                    }
                }
            }

        })
    }

    /**
     * 图片
     */
    private fun setImageStyle() {
        // Image cells (entityType 5) can also be ads. advertisementType 2 adds a store header
        // under the image.
        addItemViewDelegate(object : ItemViewDelegate<FeedsItemVo> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.home_item_bottom_image
            }

            override fun isForViewType(item: FeedsItemVo?, position: Int): Boolean {
                return item != null && item.entityType == 5
            }

            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo, position: Int) {
                setBuryingPoint(holder.convertView, feedsItemVo, position)
                exposure(holder.convertView, feedsItemVo, position)
                if (!mChannelFeed) {
                    setFeedExposure(holder.convertView, feedsItemVo.id ?: "", position)
                }
                holder.setVisible(R.id.sdv_image, true)
                val simpleDraweeView = holder.getView<SimpleDraweeView>(R.id.sdv_image)
                // advertisementType is passed on so that setImage can pick the corner shape for
                // this image.
                setImage(holder, simpleDraweeView, feedsItemVo.faceImg, feedsItemVo.faceImgWidth, feedsItemVo.faceImgHeight, feedsItemVo.entityType, feedsItemVo.advertisementType)
                // The ad marker's visibility follows isShowAdMarker alone, whatever the ad type.
                holder.setVisible(R.id.tv_ad_tag, feedsItemVo.isShowAdMarker)
                // 店铺广告
                if(feedsItemVo.advertisementType == 2) {
                    // The store-ad header shows the title as the description, and the name row
                    // appears only when subName is non-empty. The avatar and identity icon use
                    // smaller crop rules than the cover image.
                    holder.setVisible(R.id.tv_desc, true)
                    holder.setVisible(R.id.cl_name, !feedsItemVo.subName.isNullOrEmpty())
                    holder.setText(R.id.tv_desc, feedsItemVo.title?: "")
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_header))
                        .setUrl(feedsItemVo.subAvatar, ImgCropRuleEnum.RULE_150, 0, 0)
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .builder()
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_identity_icon))
                        .setUrl(feedsItemVo.identityIcon, ImgCropRuleEnum.RULE_90, 0, 0)
                        .setRoundImage(true)
                        .builder()
                    holder.setText(R.id.tv_store_name, feedsItemVo.subName?: "")
                } else {
                    // Both views are hidden again here because rows are recycled, and a row last
                    // bound to a store ad would otherwise keep them visible.
                    holder.setVisible(R.id.tv_desc, false)
                    holder.setVisible(R.id.cl_name, false)
                }

            }


        })
    }

    /**
     * 笔记合集
     */
    private fun setNoteCollectionStyle() {
        addItemViewDelegate(object : ItemViewDelegate<FeedsItemVo> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.home_adapter_wedding_fashion_collection
            }

            override fun isForViewType(item: FeedsItemVo?, position: Int): Boolean {
                return item != null && item.entityType == 6
            }

            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewRecycleHolder, feedsItemVo: FeedsItemVo, position: Int) {
                setBuryingPoint(holder.convertView, feedsItemVo, position)
                // Note collections report exposure but, unlike content, goods and image cells,
                // send no home-feed exposure report.
                exposure(holder.convertView, feedsItemVo, position)
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView<SimpleDraweeView>(R.id.sdv_cover))
                        .setUrl(feedsItemVo.faceImg, ImgCropRuleEnum.RULE_1190)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder()
                // The title is built from the industry name and the note count around the fixed
                // suffix text.
                holder.getView<TextView>(R.id.tv_title).text =
                        "${feedsItemVo.industryName}合集·${feedsItemVo.noteSize}篇笔记"
                // The user name is written with an "@" prefix when subName is non-empty, and cleared otherwise.
                if (!feedsItemVo.subName.isNullOrEmpty()) {
                    holder.setText(R.id.tv_user_name, "@${feedsItemVo.subName}")
                } else {
                    holder.setText(R.id.tv_user_name, "")
                }
            }

        })
    }

    /**
     * Tap parameters are set only in channel feeds, with a fixed block name and cate index "2".
     * itemIndex is the bound position, and noteId comes from contentId rather than id. The map
     * goes, with the event key and "tap", to the four-argument setBuryingPoint.
     */
    private fun setBuryingPoint(view: View, item: FeedsItemVo, position: Int) {
        if (mChannelFeed) {
            val map = hashMapOf<String, String>("blockName" to "内容流",
                    "cateName" to mTabName.toString(),
                    "cateIndex" to "2",
                    "itemIndex" to position.toString(),
                    "noteId" to item.contentId.toString(),
                    "industryId" to mIndustryCateId.toString())
            setBuryingPoint(view, "parm_h211209a", "tap", map)
        }
    }

    /**
     * 备婚方案
     */
    private fun setPrepareWeddingProgramStyle() {
        addItemViewDelegate(object : ItemViewDelegate<FeedsItemVo> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.home_adapter_feed_prepare_wedding_program
            }

            override fun isForViewType(item: FeedsItemVo?, position: Int): Boolean {
                return item != null && item.entityType == 7
            }

            // Wedding-plan cards run tap tracking and exposure but send no home-feed report.
            // setNewExposure also adds a plan-status block name for entityType 7.
            override fun convert(holder: ViewRecycleHolder, item: FeedsItemVo, position: Int) {
                setBuryingPoint(holder.convertView, item, position)
                exposure(holder.convertView, item, position)
                // The card background is a rounded top-to-bottom gradient between two colour
                // resources, replacing any background set on the recycled row.
                holder.convertView.background =
                        SkinManagerHelper.getInstance().getGradientCornerBg(
                                mContext,
                                mItemCorner.toInt(),
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(R.color.service_cl_FFF9F9,
                                R.color.service_cl_FFF7F8)) as Drawable

                holder.setText(R.id.tv_title, item.title)
                // The price field fills the cost text with no check for empty values.
                holder.setText(R.id.tv_cost, item.price)
                // A new nested adapter is created on every bind and attached to the
                // ll_prepare_wedding container through UniversalBind. The cast back is valid
                // because the adapter handed to the builder is a PrepareWeddingAdapter, and
                // replaceAll then swaps in this item's industry list.
                val adapter = PrepareWeddingAdapter(holder.convertView.context)
                (UniversalBind.Builder(holder.getView<ViewGroup>(R.id.ll_prepare_wedding), adapter).build().adapter as PrepareWeddingAdapter)
                        .replaceAll(item.weddingPlanIndustryList)
            }
        })
    }

    /**
     * The image is always mWidth wide, and its height comes from the value returned by
     * getWidthHeightScaleValue. A value of exactly 1 gives a square. Otherwise the height is
     * mWidth divided by that value: with mWidth 180, a value of 0.75 gives a height of 240.
     */
    private fun setImage(holder: ViewRecycleHolder, sdvImage: SimpleDraweeView, url: String?, width: Int, height: Int, type: Int, advertisementType: Int = 0) {
        // Every delegate that calls this method gets a white rounded root background with the
        // shared radius.
        holder.getView<ConstraintLayout>(R.id.root).background = SkinManagerHelper.getInstance().getCornerBg(mContext, mItemCorner, R.color.white) as Drawable
        val widthHeightScale = ImgScaleUtils().getWidthHeightScaleValue(width, height)
        sdvImage.layoutParams.width = mWidth.toInt()
        if (widthHeightScale == 1f) {
            sdvImage.layoutParams.height = mWidth.toInt()
        } else {
            sdvImage.layoutParams.height = (mWidth / widthHeightScale).toInt()
        }
        // 非店铺广告的图片项四角都圆角，其余只圆上方两角
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(url, ImgCropRuleEnum.RULE_500, 0, 0)
                .setCornerRadii(if (type == 5 && advertisementType != 2) floatArrayOf(
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner) else floatArrayOf(
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,
                        mItemCorner,

                        0f,
                        0f,
                        0f,
                        0f))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .builder()
    }

    /**
     * Defaults to the feed block and feed event. A non-null blockNameValue switches all three to
     * the store-goods list values. The base map comes from the builder's create(), and the fields
     * added after it are written as "" when null.
     */
    private fun setNewExposure(view: View, item: FeedsItemVo, layoutPosition: Int) {
        var blockId = "feed"
        var blockName = "feed流"
        var exposureDate = "element_feed_show"
        if(blockNameValue != null) {
            blockId = "goods_stores_list"
            blockName = "店铺商品列表"
            exposureDate = "industry_page_shop_click"
        }
        val builder = BusinessMapBuilder()
                .setContentTypeName(item.contentTypeName)
                .setContentType(item.contentType.toString())
                .setContentId(item.contentId)
                .setItemName(item.title)
                .setLink(item.forwardUrl)
                .setCateName(mTabName)
                .setBlockId(blockId)
                .setBlockName(blockName)
                .setCateIndex(mPosition.toString())
                .setItemIndex(layoutPosition.toString())
                .setFloor(mFloor.toString())
                .setIsAd(if (item.is_ad) "1" else "0")
                .setAdGroupId(item.crowdId)
                .setAdGroupName(item.crowdName)
                .create()
        builder.put("recommend_trace_id", item.recommendTraceId ?: "")
        builder.put("recommend_trace_info", item.recommendTraceInfo ?: "")
        builder.put("recommend_match_info", item.recommendMatchInfo ?: "")
        builder.put("\$sf_msg_image_url", item.faceImg ?: "")
        // Wedding-plan cards override block_name by plan status: planStatus 3 or 4 gives the
        // married label, and any other value, for example 1, gives the in-preparation label.
        // item_name is also replaced with the fixed card name.
        if (item.entityType == 7) {
            if (item.planStatus == 3 || item.planStatus == 4) {
                builder.put("block_name", "备婚方案.已完婚")
            } else {
                builder.put("block_name", "备婚方案.筹备中")
            }
            builder.put("item_name", "备婚方案信息卡")
        }
        iTrackerPage?.let { page ->
            trackListExposure(page, view,
                    exposureDate,
                    builder, layoutPosition.toString())
        }
    }

    /**
     * Wraps a single ContentReportVo for this content id under "contentList" and hands it, with
     * the view and the id, to the shared analysis helper as a home-feed exposure. A missing id
     * arrives here as "".
     */
    private fun setFeedExposure(view: View, contentId: String, layoutPosition: Int) {
        val params = HashMap<String, Any>()
        params["contentList"] = ContentReportVo(contentId, 1)
        AnalysisUtils.getInstance()
            .setFeedExposureData(view, params, contentId, ExposureType.HOME_FEED)
    }

    /**
     * Nested adapter for the industry tiles inside a wedding-plan card. Each tile is bound from
     * one AppFeedWeddingPlanIndustryVo through view binding.
     */
    class PrepareWeddingAdapter(private val context: Context, private val paddingLeft: Int = 0, private val spanCount: Int = 1) :
        ListBasedAdapter<AppFeedWeddingPlanIndustryVo?, ViewHolderHelperWrap<HomeAdapterFeedPrepareWeddingProgramItemBinding>>(), IUiHandler {

        override fun needSetListener(): Boolean {
            return false
        }


        /**
         * Inflates the item binding without attaching it to the parent, since attaching is left to
         * the list, and wraps it so bind can reach the views through mViewBinder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<HomeAdapterFeedPrepareWeddingProgramItemBinding> {
            val binding = HomeAdapterFeedPrepareWeddingProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderHelperWrap(binding)
        }


        /**
         * Null entries are skipped before any view is touched.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<HomeAdapterFeedPrepareWeddingProgramItemBinding>, item: AppFeedWeddingPlanIndustryVo?, position: Int) {
            if (item == null) {
                return
            }
            val binder = holder.mViewBinder
            // Each tile gets a white background with 4-unit rounded corners.
            binder.root.background = SkinManagerHelper.getInstance().getCornerBg(context, 4, R.color.service_cl_ffffff) as Drawable
            // The image's own width and height are passed with the crop rule and drawn
            // centre-cropped with 4-unit rounded corners. A grey placeholder shows while it loads.
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(binder.sdvImage)
                    .setUrl(item.faceImg, ImgCropRuleEnum.RULE_150, item.faceImgWidth, item.faceImgHeight)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(4)
                    .builder()
            // A null industry name is shown as empty text.
            binder.tvPrepareTitle.text =  item.industryName ?: ""


        }

    }


}
