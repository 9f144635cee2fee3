/*
 * Supplies the pages of an endlessly scrolling banner carousel built from a list of featured
 * wedding fashion entries. Each page is inflated fresh and its image is loaded through Fresco. Two
 * analytics channels record an impression when the view is made and a tap when it is clicked, and
 * a click also opens the entry's url. Pager positions are wrapped onto the list by modulo, so the
 * pager may ask for more positions than the list holds.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.internal.DebouncingOnClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.base.IUiHandler
import com.solletia.component.config.BaseLibConfig
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.trackListExposure
import com.solletia.componentservice.analysis.trackTap
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.marriage.R
import com.solletia.marriage.model.WeddingFashionFeaturedVo
import com.solletia.marriage.utils.InfinitePagerAdapterWrap
import com.solletia.tracker.exposure.Exposure
import com.solletia.tracker.lifecycle.ITrackerPage
import java.util.ArrayList
import java.util.HashMap

/**
 * 轮播图
 */
class WeddingFashionBannerAdapter(
    private val context: Context,
    private val adList: ArrayList<WeddingFashionFeaturedVo>?,
) : InfinitePagerAdapterWrap(), IUiHandler, ITracker {

    private val width = BaseLibConfig.UI_WIDTH - dip2px(context, 32f)
    private val height = ((BaseLibConfig.UI_WIDTH - dip2px(context, 32f)) * 90 / 342f).toInt()

    override fun getItemCount(): Int {
        // A null list counts as having no pages.
        return adList?.size ?: 0
    }

    override fun getItemView(position: Int, convertView: View?, container: ViewGroup): View {
        return makeView(container, convertView, position)
    }

    private fun makeView(container: ViewGroup, convertView: View?, position: Int): View {
        // position % size wraps pager positions onto the list; with 3 entries, position 5 shows
        // entry 2.
        val vo = adList!![position % adList.size]
        val bannerView = (LayoutInflater.from(container.context)
            .inflate(R.layout.marry_adapter_wedding_fashion_banner_item, null)) as ViewGroup

        val imgView = bannerView.findViewById<SimpleDraweeView>(R.id.sdv_banner_image)

        if (vo != null) {

            // 埋点
            val exposureMap = HashMap<String, String>()
            exposureMap["blockName"] = "banner"
            exposureMap["itemName"] = vo.content ?: ""
            exposureMap["itemIndex"] = "${position % adList.size}"
            exposureMap["link"] = vo.url ?: ""
            // The page name is tagged on the view, and the exposure key joins the url with that
            // same page name.
            bannerView.setTag(Exposure.getInstance().pageNameTagId, "wedding_fashion_home")
            AnalysisUtils.getInstance().setExposureData(bannerView as View, exposureMap, "parm_h220113a", vo.url + "wedding_fashion_home")

            // 神策
            val map = HashMap<String, String>()
            vo.initTrackData(map, position)
            map["block_name"] = "banner"
            // The container's context must implement ITrackerPage, otherwise the cast throws. The
            // element id uses the raw position, not the wrapped index.
            container.context.let {
                map.trackListExposure(
                    it as ITrackerPage, bannerView, "banner$position",
                    "conent_tab_element_show"
                )
            }


            FrescoLoaderUtils.FrescoBuilder(imgView)
                .setUrl(vo.imgUrl, ImgCropRuleEnum.RULE_750, 0, 0).builder()
            // The debouncing listener ignores clicks that arrive right after one it has handled,
            // so a quick double tap sends one set of reports and causes one navigation.
            bannerView.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View) {

                    // 埋点
                    val exposureMap = HashMap<String, String>()
                    exposureMap["blockName"] = "banner"
                    exposureMap["itemName"] = vo.content ?: ""
                    exposureMap["itemIndex"] = "${position % adList.size}"
                    exposureMap["link"] = vo.url ?: ""
                    // Sends the same fields as the exposure report, as a tap event under the same
                    // event id.
                    setBuryingPoint(v, "parm_h220113a", "tap", exposureMap)

                    // 神策
                    container.context.let {
                        map.trackTap(
                            it as ITrackerPage, "conent_tab_element_click"
                        )
                    }

                    // Navigation happens last, after both tap reports have been sent.
                    CiwHelper.startActivity(vo.url)

                }
            })
        }
        return bannerView
    }
}
