/*
 * Builds the top advertisement card for search from search_layout_ad and fills it once from an
 * AdVo while the object is constructed. initView sizes the image area from the shared banner
 * ratio. It then shows either a plain image ad (adType 1) or a store ad (adType 2) with logo,
 * name, price and an optional top label, and hands image loading to setImage. The same pass
 * registers a click handler that navigates and records a tracking event, and registers exposure
 * reporting on the binding root. Callers read the view property and add rlAd to their own layout.
 */
package com.solletia.search.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgSizeHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.search.R
import com.solletia.search.databinding.SearchLayoutAdBinding
import com.solletia.search.model.AdVo
import com.solletia.tracker.exposure.Exposure

class AdView(private val mContext: Context, private val mViewParent: ViewGroup, private val mAdVo: AdVo
             , private val mKeyword: String?) {
    /**
     * Inflated with attachToRoot false, so mViewParent only supplies layout params and the caller
     * must add the view itself. This property is declared before the init block, so it is already
     * set when initView runs.
     */
    private val mViewBinding: SearchLayoutAdBinding = SearchLayoutAdBinding.bind(LayoutInflater.from(mContext)
            .inflate(R.layout.search_layout_ad, mViewParent, false))

    init {
        initView()
    }

    private fun initView() {
        // An adId of 0 hides the card and returns early, so no sizing, click handler or exposure
        // report is set up for it.
        if (mAdVo.adId == 0L) {
            mViewBinding.root.visibility = View.GONE
            return
        }

        var imageWidth = AbDisplayUtil.getDisplayWidth(32)
        var imageHeight: Float
        var ratio: Float

        // search_banner is "width:height"; fall back to 343:150
        if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.search_banner != null) {
            var randOld = ImgSizeHelper.sAdAppImageRatio.search_banner;
            var split = randOld.split(":")
            // The width is multiplied by the second part of the ratio and divided by the first
            // part further down. For example, "2:1" with a width of 700 gives 700 * 1 / 2 = 350.
            // The value must contain a colon, and both parts must parse as numbers.
            imageHeight = (imageWidth * split[1].toInt()).toFloat()
            ratio = split[0].toFloat()
        }else{
            // Fallback 343:150. With a width of 1000 this gives 150000 / 343 ≈ 437.3, which the
            // toInt below truncates to 437 pixels.
            imageHeight = (imageWidth * 150).toFloat()
            ratio = 343f
        }

        imageHeight /= ratio
        mViewBinding.rlImage.layoutParams.height = imageHeight.toInt()
        // An image ad hides every store-specific view, including the video marker, and loads adImg
        // instead of storeImage.
        if (mAdVo.adType == 1) {
            mViewBinding.sdvStore.visibility = View.GONE
            mViewBinding.tvStoreName.visibility = View.GONE
            mViewBinding.llTop.visibility = View.GONE
            mViewBinding.ivArrowGo.visibility = View.GONE
            mViewBinding.ivVideo.visibility = View.GONE
            setImage(mAdVo.adImg)
        } else if (mAdVo.adType == 2) {
            mViewBinding.sdvStore.visibility = View.VISIBLE
            mViewBinding.tvStoreName.visibility = View.VISIBLE
            mViewBinding.llTop.visibility = View.VISIBLE
            mViewBinding.ivArrowGo.visibility = View.VISIBLE


            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinding.sdvStore)
                    .setUrl(mAdVo.storeLogo, null)
                    .setCornerRadii(7)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setStroke(R.color.service_cl_e1e1e1, 1)
                    .builder()
            mViewBinding.tvStoreName.text = AbStringUtils.nullOrString(mAdVo.storeName)
            mViewBinding.tvPrice.setText(AbStringUtils.nullOrString(mAdVo.price))
            // Posted so it runs after layout, when tvPrice has a measured width. tvTop is then
            // capped to the width returned for 109 minus the price width.
            mViewBinding.tvPrice.post {
                var maxWidth = AbDisplayUtil.getDisplayWidth(109) - mViewBinding.tvPrice.width
                mViewBinding.tvTop.maxWidth = maxWidth
            }

            if (AbStringUtils.isNullOrEmpty(mAdVo.topShow)) {
                mViewBinding.tvTop.visibility = View.GONE
            } else {
                mViewBinding.tvTop.visibility = View.VISIBLE
                mViewBinding.tvTop.text = mAdVo.topShow
                mViewBinding.tvTop.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 2, R.color.service_cl_FFE6E5)
            }
            // Only isVideo == 1 shows the video marker; any other value hides it.
            mViewBinding.ivVideo.visibility = if (mAdVo.isVideo == 1) View.VISIBLE else View.GONE
            setImage(mAdVo.storeImage)
        }


        // Registered for every non-zero adId. For adType 1 it opens adUrl; for adType 2 it opens a
        // store page chosen by industryId. Both cases record "parm_h210315a" afterwards.
        AbViewUtils.setOnclickLis(mViewBinding.rlAd, object : View.OnClickListener {
            override fun onClick(v: View?) {
                var map = HashMap<String, String?>()
                map.put("blockName", "顶部广告位")
                map.put("cateName", mKeyword)
                if (mAdVo.adType == 1) {
                    map.put("itemName", "图片")
                    map.put("link", mAdVo.adUrl)
                    CiwHelper.startActivity(mAdVo.adUrl)
                } else if (mAdVo.adType == 2) {
                    map.put("itemName", mAdVo.storeName)
                    map.put("storeId", mAdVo.storeId.toString())
                    // The store id is passed as a Long extra for 2071 but as a String for 1080 and
                    // for the hotel route. Any other industryId falls through to the hotel page.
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
                // Runs after the navigation call for any adType. Types other than 1 and 2
                // therefore send only the block name and keyword.
                AnalysisUtils.getInstance().setBuryingPoint(mViewBinding.root, "parm_h210315a", map)
            }

        })


        // Reported under the same event id as the click, with "show" as the action.
        var exposuremap = HashMap<String, Any?>()

        exposuremap.put("blockName", "顶部广告位")
        exposuremap.put("cateName", mKeyword)
        if (mAdVo.adType == 1) {
            exposuremap.put("itemName", "图片")
            exposuremap.put("link", mAdVo.adUrl)
        } else {
            // Any adType other than 1 lands here and reports store fields. Here storeId stays a
            // Long, while the click map stores it as a String.
            exposuremap.put("itemName", mAdVo.storeName)
            exposuremap.put("storeId", mAdVo.storeId)
        }
        Exposure.getInstance().setReportData(mViewBinding.root, exposuremap, "parm_h210315a", "show", null, null)
    }

    private fun setImage(adImg: String?) {
        // A null or empty URL hides the whole rlImage container instead of showing the placeholder
        // colour.
        if (AbStringUtils.isNullOrEmpty(adImg)) {
            mViewBinding.rlImage.visibility = View.GONE
        } else {
            mViewBinding.rlImage.visibility = View.VISIBLE
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinding.sdvImage)
                    .setUrl(adImg, null).setCornerRadii(10)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setOverlayColor(mContext.getResources().getColor(R.color.white))
                    .builder()
        }
    }
    /**
     * Returns rlAd rather than the binding root. The adId == 0 case changes the root's visibility.
     */
    public val view: View
        get() = mViewBinding.rlAd


}
