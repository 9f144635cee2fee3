/*
 * Builds the search-result advertisement card from search_result_ad and fills it once from an AdVo
 * while the object is constructed. initView hides the card for adId 0, sizes the image from the
 * shared banner ratio, then configures either an image ad (adType 1) or a store ad (adType 2),
 * calling setImageAd to load the picture. For each of these two types it builds a
 * BusinessMapBuilder carrying the search context and uses it for both exposure and tap tracking
 * against iTrackerPage. Callers add the view property, llAd, to their layout.
 */
package com.solletia.search.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.databinding.SearchResultAdBinding
import com.solletia.search.model.AdVo
import com.solletia.tracker.lifecycle.ITrackerPage

/**
 * The industryId parameter is a String used only in tracking. Store routing instead switches on
 * mAdVo.industryId, a Long.
 */
class NewAdView(private val mContext: Context, mViewParent: ViewGroup, private val mAdVo: AdVo, val cateName: String?, var industryId: String,private var mKeyword: String?,val searchType: String?,val iTrackerPage: ITrackerPage?) {
    /**
     * Inflated without attaching to mViewParent. It is declared before the init block so the
     * binding exists when initView runs.
     */
    private val mViewBinding: SearchResultAdBinding = SearchResultAdBinding.bind(LayoutInflater.from(mContext)
            .inflate(R.layout.search_result_ad, mViewParent, false))

    init {
        initView()
    }

    private fun initView() {
        // For adId 0 the root is hidden and no image, click handler or tracking is set up.
        if (mAdVo.adId == 0L) {
            mViewBinding.root.visibility = View.GONE
            return
        }

        var imageWidth = AbDisplayUtil.getDisplayWidth(24)

        var mImageWidth = 0
        var mImageHeight = 0

        // search_banner is "width:height"; fall back to 343:150
        if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.search_banner != null) {
            var randOld = ImgSizeHelper.sAdAppImageRatio.search_banner;
            var split = randOld.split(":")
            mImageWidth = imageWidth
            // The height is width * second part / first part, truncated. For example, "2:1" with a
            // width of 700 gives 700 * 1 / 2.0 = 350. The value needs a colon and two numeric
            // parts.
            mImageHeight = (mImageWidth * split[1].toInt() / split[0].toFloat()).toInt()
        } else {
            mImageWidth = imageWidth
            // Fallback 343:150. With a width of 1000 this gives 150000 / 343 ≈ 437.3, which
            // becomes 437.
            mImageHeight = (imageWidth * 150 / 343f).toInt()
        }

        // Only the height is set here. The computed width is passed to the image loader in
        // setImageAd.
        mViewBinding.sdvImage.layoutParams.height = mImageHeight

        if (mAdVo.adType == 1) {
            mViewBinding.clStore.visibility = View.GONE
            mViewBinding.ivVideo.visibility = View.GONE
            (mViewBinding.clVideo.layoutParams as ViewGroup.MarginLayoutParams).topMargin = AbDisplayUtil.dip2px(16f)
            setImageAd(mAdVo.adImg,mViewBinding.sdvImage,mImageWidth,mImageHeight,mViewBinding.clVideo)

            var business = BusinessMapBuilder()
                    .setBlockName("广告")
                    .setCateName(cateName)
                    .setIndustryId(industryId)
                    .setKeyWord(mKeyword)
                    .setLink(mAdVo.adUrl)
                    .setSearchType(searchType)
            // For image ads, exposure is tied to clVideo, which setImageAd hides when adImg is
            // empty.
            business.trackExposure(iTrackerPage, mViewBinding.clVideo, "search_result_element_show")

            // The tap is tracked before adUrl is opened.
            AbViewUtils.setOnclickLis(mViewBinding.clVideo) {
                business.trackTap(iTrackerPage, "search_result_element_click")
                CiwHelper.startActivity(mAdVo.adUrl)

            }

        } else if (mAdVo.adType == 2) {
            mViewBinding.clStore.visibility = View.VISIBLE
            mViewBinding.tvStoreName.text = AbStringUtils.nullOrString(mAdVo.storeName)
            mViewBinding.tvStoreName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            mViewBinding.tvPrice.setText(AbStringUtils.nullOrString(mAdVo.price))

            // Corner background for the enter-store label, built from a white fill and a red
            // accent.
            mViewBinding.tvEnterStore.background = SkinManagerHelper.getInstance().getCornerBg(mContext,14, R.color.service_cl_ffffff,3, R.color.service_cl_FF3A5B)

            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinding.sdvStoreLogo)
                    .setUrl(mAdVo.storeLogo, AbDisplayUtil.dip2px(40f), AbDisplayUtil.dip2px(40f))
                    .setStroke(R.color.service_cl_F2F2F2,1)
                    .setPlaceHolder(R.color.service_cl_eeeeee).builder()
            mViewBinding.ivVideo.visibility = if (mAdVo.isVideo == 1) View.VISIBLE else View.GONE

            setImageAd(mAdVo.storeImage,mViewBinding.sdvImage,mImageWidth,mImageHeight,mViewBinding.clVideo)

            // Image taps are forwarded to clStore, so they reuse its tap tracking and store
            // navigation.
            mViewBinding.clVideo.setOnClickListener {
                mViewBinding.clStore.performClick()
            }

            var business = BusinessMapBuilder()
                    .setBlockName("广告")
                    .setCateName(cateName)
                    .setContentId(mAdVo.storeId.toString())
                    .setContentTypeName("店铺")
                    .setIndustryId(industryId)
                    .setItemName(mAdVo.storeName)
                    .setKeyWord(mKeyword)
                    .setSearchType(searchType)

            // For store ads, exposure is tied to the whole card, llAd, rather than the image.
            business.trackExposure(iTrackerPage, mViewBinding.llAd, "search_result_element_show")

            AbViewUtils.setOnclickLis(mViewBinding.clStore) {
                business.trackTap(iTrackerPage, "search_result_element_click")
                // The store id is a Long extra for 2071 and a String for 1080 and the hotel route.
                // Every other industryId opens the hotel page.
                when (mAdVo.industryId) {
                    2071L -> {
                        ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                                .withLong("store_id", mAdVo.storeId)
                                .navigation()
                    }
                    1080L -> {
                        ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                                .withString("store_id", mAdVo.storeId.toString())
                                .navigation()
                    }
                    else -> {
                        JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", mAdVo.storeId.toString());
                    }
                }

            }
        }


    }

    private fun setImageAd(adImg: String?, sdvImage: SimpleDraweeView, mImageWidth: Int, mImageHeight: Int, clVideo: ConstraintLayout) {
        // A null or empty URL hides the clVideo container. Otherwise the image loads at the size
        // computed in initView, with 6-unit rounded corners.
        if (adImg.isNullOrEmpty()) {
            clVideo.visibility = View.GONE
        } else {
            clVideo.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(adImg, mImageWidth, mImageHeight)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(6)
                    .builder()
        }
    }

    /**
     * Returns llAd, which the caller must add to its layout. The adId == 0 case changes the
     * binding root's visibility instead.
     */
    public val view: View
        get() = mViewBinding.llAd


}
