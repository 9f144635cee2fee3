/*
 * Binds community feed items into list adapters, and each adapter claims its items by the
 * `itemType` code checked in `canFindItemViewType`, then inflates its own view binding. The shared
 * `FeedUi` interface supplies default helpers: image sizing with the aspect ratio clamped between
 * 3:4 and 4:3, heart and count display, and a login gate. The content, store-goods and image
 * adapters register an exposure record with `AnalysisUtils` on every bind. The prepare-wedding
 * adapter builds a fresh nested `PrepareWeddingAdapter` on each bind and fills it with the item's
 * industry list. Like requests go through an optional `CommonViewModel`, and a bind carrying the
 * "like" payload refreshes only the like views.
 */
package com.solletia.marriage.ui.adapter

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
import com.solletia.galvitix.model.FeedsListVo
import com.solletia.application.vo.ContentReportVo
import com.solletia.component.base.IUiHandler
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.application.AppManager
import com.solletia.componentservice.application.BaseApplication
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterFeedPrepareWeddingProgramBinding
import com.solletia.marriage.databinding.MarryAdapterFeedPrepareWeddingProgramItemBinding
import com.solletia.marriage.databinding.MarryAdapterWeddingFashionCollectionBinding
import com.solletia.marriage.databinding.MarryItemBottomContentBinding
import com.solletia.marriage.databinding.MarryItemBottomImageBinding
import com.solletia.marriage.databinding.MarryItemBottomStoreGoodsBinding
import com.solletia.marriage.vm.CommonViewModel
import com.solletia.tracker.vo.ExposureType
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Serves only as a namespace. The nested classes are not `inner`, so they hold no reference to an
 * instance of this class and can be created on their own.
 */
class CommunityFeedAdapter {

    /**
     * Renders note-collection cards with a cover, a title built from the industry name and note
     * count, and an "@" author line.
     */
    public class FeedNoteCollectionAdapter(private val context: Context,
    private val paddingLeft: Int = 0,
    private val spanCount : Int = 1)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo, ViewHolderHelperWrap<MarryAdapterWeddingFashionCollectionBinding>>(), IUiHandler {

        override fun onCreateViewHolder(parent: ViewGroup,
        itemType: Int): XViewHolder {
            val binding: MarryAdapterWeddingFashionCollectionBinding =
                MarryAdapterWeddingFashionCollectionBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        /**
         * Claims only item type 6. A null item is rejected rather than dereferenced.
         */
        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == 6
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterWeddingFashionCollectionBinding>,
        item: FeedsListVo.FeedsItemVo?,
        position: Int) {
            // A null item returns early, so the holder keeps whatever the previous bind put there.
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context
            // The cover uses a grey placeholder colour while the image is loading or when the URL
            // is missing.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.getView<View>(R.id.sdv_cover) as SimpleDraweeView)
                .setUrl(item.faceImg, ImgCropRuleEnum.RULE_1190)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder()

            (holder.getView(R.id.tv_title) as TextView).text = item.industryName + "合集·" + item.noteSize + "篇笔记";
            // A null or empty `subName` writes an empty string explicitly. Without that branch a
            // recycled holder would still show the previous item's author.
            if (item.subName != null && item.subName!!.isNotEmpty())
            {
                holder.setText(R.id.tv_user_name, "@" + item.subName!!)
            } else {
                holder.setText(R.id.tv_user_name, "")
            }
        }
    }

    /**
     * Renders wedding-plan cards of item type 7, with title, cost and a nested list of industries.
     * It implements `FeedUi` only to reuse `mItemCorner`.
     */
    public class FeedPrepareWeddingProgramAdapter(private val context: Context)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo, ViewHolderHelperWrap<MarryAdapterFeedPrepareWeddingProgramBinding>>(), IUiHandler, FeedUi {

        override fun onCreateViewHolder(parent: ViewGroup,
        itemType: Int): XViewHolder {
            val binding: MarryAdapterFeedPrepareWeddingProgramBinding =
                MarryAdapterFeedPrepareWeddingProgramBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == 7
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterFeedPrepareWeddingProgramBinding>,
        item: FeedsListVo.FeedsItemVo?,
        position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context
            // The card background is a top-to-bottom gradient between two pale colours.
            // `mItemCorner` is 3f in `FeedUi` and becomes a 3 radius after `toInt()`.
            mViewBinder.root.background = SkinManagerHelper.getInstance()
                .getGradientCornerBg(context, mItemCorner.toInt(), GradientDrawable.Orientation.TOP_BOTTOM,  intArrayOf(
                    R.color.service_cl_FFF9F9,
                    R.color.service_cl_FFF7F8))

            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_cost, item.price)

            // `ll_prepare_wedding` must be a `ViewGroup` in this layout, or the cast throws.
            val view = holder.getView(R.id.ll_prepare_wedding) as ViewGroup

            // A new `PrepareWeddingAdapter` is created on every bind and attached to the container
            // through `UniversalBind`. `replaceAll` then swaps in the whole
            // `weddingPlanIndustryList` of this item, so nothing carries over from the previous
            // item.
            val adapter = PrepareWeddingAdapter(context)
            UniversalBind.Builder(view, adapter)
                .build().adapter.replaceAll(item.weddingPlanIndustryList)

        }
    }


    /**
     * Item adapter for one industry tile inside a wedding-plan card. It does not override
     * `canFindItemViewType`, so type matching is left to `ListBasedAdapter`. Backgrounds use the
     * constructor `context`, not the holder's.
     */
    public class PrepareWeddingAdapter(private val context: Context,
                                       private val paddingLeft: Int = 0,
                                       private val spanCount : Int = 1)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo.AppFeedWeddingPlanIndustryVo, ViewHolderHelperWrap<MarryAdapterFeedPrepareWeddingProgramItemBinding>>(), IUiHandler{


        override fun onCreateViewHolder(parent: ViewGroup,
                                        itemType: Int): XViewHolder {
            val binding: MarryAdapterFeedPrepareWeddingProgramItemBinding = MarryAdapterFeedPrepareWeddingProgramItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }



        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterFeedPrepareWeddingProgramItemBinding>,
                             item: FeedsListVo.FeedsItemVo.AppFeedWeddingPlanIndustryVo?,
                             position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder

            // A white rounded background with radius 4, matching the 4 corner radius given to the
            // image below so both share the same rounding.
            mViewBinder.root.background = SkinManagerHelper.getInstance()
                .getCornerBg(context,  4, R.color.service_cl_ffffff);
            // The image's own width and height are passed along with crop rule 150. `CENTER_CROP`
            // fills the tile and trims any overflow instead of letterboxing.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvImage)
                .setUrl(item.faceImg, ImgCropRuleEnum.RULE_150, item.faceImgWidth, item.faceImgHeight)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(4).builder()
            // A null industry name becomes an empty string so a recycled tile is cleared.
            mViewBinder.tvPrepareTitle.text =  item.industryName ?: ""

        }

        /**
         * Reports false to `ListBasedAdapter` for this adapter's items.
         */
        override fun needSetListener(): Boolean {
            return  false
        }
    }

    /**
     * Default helpers mixed into the feed adapters. Both properties have getters that compute on
     * every access rather than storing a value. `mItemCorner` is 3f, and `mOneSpanWidth` is half
     * of what `AbDisplayUtil.getDisplayWidth(35)` returns; that half is the image width used by
     * `setImage`.
     */
    public interface FeedUi {
        val mItemCorner: Float
            get() = 3f
        private val mOneSpanWidth: Float
            private get() = AbDisplayUtil.getDisplayWidth(35) / 2f

        /**
         * Returns width/height clamped to the range [0.75, 1.333…]. For example, 1200×600 gives
         * 2.0, which clamps to 4/3; 300×600 gives 0.5, which clamps to 3/4; 800×900 keeps 0.889. A
         * zero height short-circuits to 1 to avoid dividing by zero. A zero width with a non-zero
         * height gives 0, which clamps to 0.75.
         */
        fun getWidthHeightScaleValue(width: Int, height: Int): Float {
            if (height == 0) return 1f
            var scaleValue = width.toFloat() / height
            if (scaleValue >= 4f / 3f) {
                scaleValue = 4f / 3f
            } else if (scaleValue <= 3f / 4f) {
                scaleValue = 3f / 4f
            }
            return scaleValue
        }

        /**
         * Sizes and loads a feed cover. Width is fixed at `mOneSpanWidth`, and height is width
         * divided by the clamped ratio, so if `mOneSpanWidth` were 500 a 4:3 image would get
         * height 375 and a 3:4 image 666. All eight radii are rounded only when `type` is 5 and
         * `advertisementType` is not 2. Otherwise only the first four radii are non-zero.
         */
        fun setImage(holder: ViewHolderHelperWrap<*>, sdvImage: SimpleDraweeView, url: String?, width: Int, height: Int, type: Int, advertisementType :Int = 0) {
            val root = holder.getView(R.id.root) as ConstraintLayout
            // Every layout passed here must have a `ConstraintLayout` with id `root`, or the cast
            // throws. Its background is replaced with a white rounded shape of radius
            // `mItemCorner`.
            root!!.background = (SkinManagerHelper.getInstance()
                .getCornerBg(holder.context, mItemCorner, R.color.white) as Drawable?)
            val widthHeightScaleValue = getWidthHeightScaleValue(width, height)
            sdvImage.layoutParams.width = mOneSpanWidth.toInt()
            // The `1f` branch gives the same result as the division below. It covers both the
            // zero-height case and exact square images.
            if (widthHeightScaleValue == 1f) {
                sdvImage.layoutParams.height = mOneSpanWidth.toInt()
            } else {
                sdvImage.layoutParams.height = (mOneSpanWidth / widthHeightScaleValue).toInt()
            }
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvImage)
                .setUrl(url, ImgCropRuleEnum.RULE_500, 0, 0)
                .setCornerRadii(if (type == 5 && advertisementType != 2) floatArrayOf(mItemCorner, mItemCorner, mItemCorner, mItemCorner, mItemCorner, mItemCorner, mItemCorner, mItemCorner) else floatArrayOf(
                    mItemCorner, mItemCorner, mItemCorner, mItemCorner, 0f, 0f, 0f, 0f))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).builder()
        }

        /**
         * A `likeFlag` of exactly 1 shows the red heart, and any other value shows the outline
         * heart. A count of zero or less shows the "赞" label instead of a number, so a card never
         * displays "0".
         */
        fun setLikeNum(holder: ViewHolderHelperWrap<*>, item: FeedsListVo.FeedsItemVo) {
            if (item.likeFlag == 1) {
                holder.setImageResource(R.id.iv_view, R.drawable.service_ic_red_heart)
            } else {
                holder.setImageResource(R.id.iv_view, R.drawable.service_ic_unred_heart)
            }
            if (item.likeNum <= 0) {
                holder.setText(R.id.tv_view_num, "赞")
            } else {
                holder.setText(R.id.tv_view_num, item.likeNum.toString())
            }
        }

        /**
         * Requires `BaseApplication.mUserInfoVo` to be set, because `!!` throws when it is null. A
         * null or empty access token opens the configured login route and returns false, so
         * callers must stop their action on false.
         */
        fun checkLogin(): Boolean {
            if (TextUtils.isEmpty(BaseApplication.mUserInfoVo!!.access_token)) {
                ARouter.getInstance().build(AppManager.getInstance().jumpConfig.loginPath).navigation()
                return false
            }
            return true
        }

    }

    /**
     * Renders content cards of item type 1. When `mViewModel` is null, like taps still pass the
     * tracking call but send no request.
     */
    public class FeedContentAdapter(private val context: Context,
                                    private val mViewModel: CommonViewModel? = null)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo, ViewHolderHelperWrap<MarryItemBottomContentBinding>>(), IUiHandler, FeedUi {

        /**
         * Wraps the content id in a `ContentReportVo` with count 1 under the key `contentList`.
         * The id followed by "community_tab" is passed as the exposure key together with the
         * `HOME_FEED` type.
         */
        private fun setFeedExposure(view: View, s: String?, position: Int) {
            val ext: HashMap<String, Any> = HashMap()
            val contentList = ContentReportVo(s, 1)
            ext["contentList"] = contentList
            AnalysisUtils.getInstance().setFeedExposureData(view, ext, s + "community_tab", ExposureType.HOME_FEED)
        }

        override fun onCreateViewHolder(parent: ViewGroup,
                                        itemType: Int): XViewHolder {
            val binding: MarryItemBottomContentBinding =
                MarryItemBottomContentBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == 1
        }

        /**
         * Partial rebind entry point. After the base class handles it, a payload containing "like"
         * redraws only the heart and count through `setLikeNum`, leaving the image and text as
         * they are.
         */
        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemBottomContentBinding>,
                             item: FeedsListVo.FeedsItemVo?,
                             position: Int,
                             payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, item, position, payloads)
            item ?: return
            if (payloads.contains("like")) {
                setLikeNum(holder, item)
            }
        }


        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemBottomContentBinding>,
                             item: FeedsListVo.FeedsItemVo?,
                             position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder
            val context = holder.itemView.context;
            // Exposure is registered on every full bind, including rebinds of recycled holders.
            setFeedExposure(holder.itemView, item.id, position)
            // `entityType` is passed as the `type` to `setImage`, so a content item rounds all
            // corners only when its `entityType` is 5.
            setImage(holder, holder.getView<View>(R.id.sdv_image) as SimpleDraweeView, item.faceImg, item.faceImgWidth, item.faceImgHeight, item.entityType)
            mViewBinder.tvTitle.text = item.title ?: ""
            // The avatar loads round, with a default avatar drawable as placeholder.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(mViewBinder.sdvAvatar)
                .setUrl(item.subAvatar, ImgCropRuleEnum.RULE_750)
                .setRoundImage(true)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).builder()

            // A null or empty identity icon hides the view. Otherwise it is shown again and
            // loaded, so a recycled holder never shows a stale badge.
            if (item.identityIcon.isNullOrEmpty()) {
                mViewBinder.sdvIdentityIcon.visibility = View.GONE
            } else {
                mViewBinder.sdvIdentityIcon.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView(R.id.sdv_identity_icon) as SimpleDraweeView)
                    .setUrl(item.identityIcon, null).setRoundImage(true)
                    .builder();
            }

            mViewBinder.tvName.text = item.subName ?: ""
            setLikeNum(holder, item)

            // A tap sends a like only when the user is logged in, a view model exists and the item
            // has an id. `likeFlag` is toggled in the request only: 0 sends 1, and any other value
            // sends 0. The item itself is not modified here, so the heart changes only when the
            // item is rebound. The tracking call runs whether or not the request was sent.
            holder.setOnClickListener(R.id.ll_like) { view: View? ->
                if (checkLogin() && mViewModel != null && item?.id != null) {
                    val map: HashMap<String, Any?> = HashMap()
                    map["contentId"] = item?.id!!
                    map["likeFlag"] = if (item?.likeFlag == 0) 1 else 0
                    mViewModel.requestCommonLike(map, item?.id!!)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The video marker appears only when `faceType` is 1.
            mViewBinder.ivVideo.visibility = if (item.faceType == 1) View.VISIBLE else View.GONE
        }


    }

    /**
     * Renders store and goods cards, sharing one layout across item types 2, 3 and 4.
     */
    public class FeedStoreGoodsAdapter(private val context: Context)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo, ViewHolderHelperWrap<MarryItemBottomStoreGoodsBinding>>(), IUiHandler, FeedUi {

        private fun setFeedExposure(view: View, s: String?, position: Int) {
            val ext: HashMap<String, Any> = HashMap()
            val contentList = ContentReportVo(s, 1)
            ext["contentList"] = contentList
            AnalysisUtils.getInstance().setFeedExposureData(view, ext, s + "community_tab", ExposureType.HOME_FEED)
        }

        override fun onCreateViewHolder(parent: ViewGroup,
                                        itemType: Int): XViewHolder {
            val binding: MarryItemBottomStoreGoodsBinding =
                MarryItemBottomStoreGoodsBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            // The range 2..4 is inclusive, so exactly three type codes map to this adapter.
            return item?.itemType!! in 2..4
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemBottomStoreGoodsBinding>, item: FeedsListVo.FeedsItemVo?, position: Int) {
            item ?: return
            val c = holder.mViewBinder
            val context = holder.itemView.context;
            setFeedExposure(holder.itemView, item.id, position)
            setImage(holder, holder.getView<View>(R.id.sdv_image) as SimpleDraweeView, item.faceImg, item.faceImgWidth, item.faceImgHeight,
                item.entityType)
            holder.setText(R.id.tv_title, item.title)
            // The avatar passes a null crop rule, unlike the content adapter, which uses rule 750.
            FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(holder.getView<View>(R.id.sdv_avatar) as SimpleDraweeView)
                .setUrl(item.subAvatar, null)
                .setRoundImage(true)
                .setPlaceHolder(R.drawable.service_icon_default_avatar).builder()

            if (item.identityIcon.isNullOrEmpty()) {
                c.sdvIdentityIcon.visibility = View.GONE
            } else {
                c.sdvIdentityIcon.visibility = View.VISIBLE
                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView(R.id.sdv_identity_icon) as SimpleDraweeView)
                    .setUrl(item.identityIcon, null).setRoundImage(true)
                    .builder();
            }

            // A null `subName` becomes an empty string so recycled cards do not keep an old name.
            c.tvName.text = if (item.subName == null) "" else item.subName
            val industryName = item.industryName
            // With an industry name, the tag gets a translucent dark rounded background of radius
            // 10. Without one, both the background and text are cleared so the tag shows nothing
            // on a recycled view.
            if (industryName != null) {
                (holder.getView(R.id.tv_industry) as TextView).background = (SkinManagerHelper.getInstance()
                    .getCornerBg(context, 10, R.color.service_cl_99000000) as Drawable)
                holder.setText(R.id.tv_industry, industryName)
            } else {
                (holder.getView(R.id.tv_industry) as TextView).background = null
                holder.setText(R.id.tv_industry, "")
            }
            // For `entityType` 2, the coupon line shows `desc` only when it is non-empty, and the
            // price is always hidden. For every other type, the coupon is hidden and the price
            // appears only when non-empty. Each branch sets both views, so no visibility is left
            // over from a previous item.
            if (item.entityType == 2) {
                if (AbStringUtils.isNullOrEmpty(item.desc)) {
                    c.tvCoupon.visibility = View.GONE
                } else {
                    c.tvCoupon.visibility = View.VISIBLE
                    holder.setText(R.id.tv_coupon, item.desc)
                    (holder.getView(R.id.tv_coupon) as TextView).background = (
                            SkinManagerHelper.getInstance()
                                .getCornerBg(context, 4, R.color.service_cl_14FF3B50) as Drawable)
                }
                c.tvPrice.visibility = View.GONE
            } else {
                c.tvCoupon.visibility = View.GONE
                if (AbStringUtils.isNullOrEmpty(item.price)) {
                    c.tvPrice.visibility = View.GONE
                } else {
                    c.tvPrice.visibility = View.VISIBLE
                    holder.setText(R.id.tv_price, AbStringUtils.nullOrString(item.price))
                }
            }
        }
    }

    /**
     * Renders image and advertisement cards of item type 5.
     */
    public class FeedImageAdapter(private val context: Context)
        : ListBasedAdapter<FeedsListVo.FeedsItemVo, ViewHolderHelperWrap<MarryItemBottomImageBinding>>(), IUiHandler, FeedUi {

        private fun setFeedExposure(view: View, s: String?, position: Int) {
            val ext: HashMap<String, Any> = HashMap()
            val contentList = ContentReportVo(s, 1)
            ext["contentList"] = contentList
            AnalysisUtils.getInstance().setFeedExposureData(view, ext, s + "community_tab", ExposureType.HOME_FEED)
        }

        override fun onCreateViewHolder(parent: ViewGroup,
        itemType: Int): XViewHolder {
            val binding: MarryItemBottomImageBinding =
                MarryItemBottomImageBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            return ViewHolderHelperWrap(binding) as XViewHolder
        }

        override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
            return item != null && item.itemType == 5
        }

        override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemBottomImageBinding>,
        item: FeedsListVo.FeedsItemVo?,
        position: Int) {
            item ?: return
            val mViewBinder = holder.mViewBinder

            val context = holder.itemView.context;
            setFeedExposure(holder.itemView, item.id, position)

            // The image is forced visible on each bind.
            mViewBinder.sdvImage.visibility = View.VISIBLE
            // `advertisementType` is passed through so that, for an entity type of 5, a type-2
            // advertisement gets only its first four radii rounded while others get all eight.
            setImage(holder, holder.getView<View>(R.id.sdv_image) as SimpleDraweeView, item.faceImg, item.faceImgWidth, item.faceImgHeight, item.entityType, item.advertisementType)

            // The ad marker follows `isShowAdMarker` alone, independent of the advertisement type.
            mViewBinder.tvAdTag.visibility = if (item.isShowAdMarker) View.VISIBLE else View.GONE
            // Only advertisement type 2 shows the description, taken from `title`, and loads the
            // header avatar, identity icon and store name. The name row is shown only when
            // `subName` is non-empty. Every other type hides both the description and the name
            // row, so views from a previous type-2 card are hidden on reuse.
            if (item.advertisementType == 2){
                mViewBinder.tvDesc.visibility = View.VISIBLE
                mViewBinder.clName.visibility = if (item.subName != null && item.subName!!.isNotEmpty()) View.VISIBLE else View.GONE
                holder.setText(R.id.tv_desc, item.title ?: "")

                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView(R.id.sdv_header) as SimpleDraweeView)
                    .setUrl(item.subAvatar, ImgCropRuleEnum.RULE_150, 0, 0)
                    .setRoundImage(true)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).builder()

                FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(holder.getView(R.id.sdv_identity_icon) as SimpleDraweeView)
                    .setUrl(item.identityIcon, ImgCropRuleEnum.RULE_90, 0, 0)
                    .setRoundImage(true)
                    .builder();
                holder.setText(R.id.tv_store_name, item.subName ?: "")
            }else{
                mViewBinder.tvDesc.visibility = View.GONE
                mViewBinder.clName.visibility = View.GONE
            }
        }
    }
}
