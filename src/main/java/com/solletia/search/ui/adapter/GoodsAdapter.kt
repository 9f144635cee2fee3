/*
 * Binds each search-result product to a card: it sizes the image from the product's stored
 * dimensions, fills in the name, store, address and price text, and attaches exposure and tap
 * tracking. The host sets the public fields (highlight words and color, tracker page, keyword,
 * industry, search type, area, category and industry names). They are read on every bind, so a
 * change affects only cards bound afterwards. One BusinessMapBuilder per bind feeds both the
 * exposure event and the click handler.
 */
package com.solletia.search.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.component.utils.AbViewUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.componentservice.analysis.ITracker
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.search.R
import com.solletia.search.model.SearchGoodsVo
import com.solletia.tracker.lifecycle.ITrackerPage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GoodsAdapter(mContext: Context) : CommonRecyclerViewAdapter<SearchGoodsVo>(mContext, R.layout.search_item_goods), ITracker {
    /**
     * Card width in pixels, half of what AbDisplayUtil.getDisplayWidth(15) returns. It is set once
     * at construction and used as the image view width and as the requested image width.
     */
    private var mWidth = 0f
    /**
     * When this is null or empty, the product name is shown plain; otherwise matching words are
     * highlighted in mHighColor.
     */
    var mWordList: List<String>? = null
    var mHighColor: String? = null
    var iTrackerPage: ITrackerPage? = null
    var keyWord: String? = null
    var industryId: Long? = null
    var searchType: String? = null

    var areaName: String? = null
    var cateName: String? = null
    var industryName: String? = null


    init {
        mWidth = AbDisplayUtil.getDisplayWidth(15) / 2f
    }

    /**
     * Scales the image height so its aspect ratio holds at card width. For example, with mWidth
     * 170, a 340x500 image gives 250. A zero width has no ratio to keep, so the image is shown
     * square at card width.
     */
    private fun computeImgHeight(width: Int, height: Int): Int {
        if (width == 0) return mWidth.toInt()
        return (mWidth * height / width).toInt()
    }

    override fun convert(holder: ViewRecycleHolder, goodsVo: SearchGoodsVo, position: Int) {
        val clGoods = holder.getView(R.id.cl_goods) as ConstraintLayout
        val sdvImage = holder.getView(R.id.sdv_image) as SimpleDraweeView
        val tvName = holder.getView(R.id.tv_name) as TextView
        val tvStoreName = holder.getView(R.id.tv_store_name) as TextView
        val tvPrice = holder.getView(R.id.tv_price) as TextView
        val tvUnit = holder.getView(R.id.tv_unit) as TextView
        val tvAddress = holder.getView(R.id.tv_address) as TextView
        clGoods.background = SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_ffffff) as Drawable?
        val itemParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Margins are set on every bind because holders are recycled. Positions 0 and 1 get a 12dp
        // top margin and all others get 5dp, so a reused view never keeps the margin of its
        // previous position.
        if (position == 0 || position == 1) {
            itemParams.setMargins(AbDisplayUtil.dip2px(2.5f), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(2.5f), 0)
        } else {
            itemParams.setMargins(AbDisplayUtil.dip2px(2.5f), AbDisplayUtil.dip2px(5f), AbDisplayUtil.dip2px(2.5f), 0)
        }
        // The same height and mWidth size both the view and the setUrl request, so the loaded
        // image matches the view.
        val height = computeImgHeight(goodsVo.imgWidth, goodsVo.imgHeight)
        val params = sdvImage.layoutParams
        params.height = height
        params.width = mWidth.toInt()
        sdvImage.layoutParams = params
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                .setUrl(goodsVo.productImg, mWidth.toInt(), height)
                .setCornerRadii(floatArrayOf(3f, 3f, 3f, 3f, 0f, 0f, 0f, 0f))
                .setPlaceHolder(R.color.service_cl_eeeeee).builder()
        tvName.text = if (mWordList == null || mWordList!!.isEmpty()) AbStringUtils.nullOrString(goodsVo.productName) else AbStringUtils.highLightWord(mWordList, goodsVo.productName, mHighColor)
        tvName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        tvPrice.setFontTypeFace(FontTypeFace.FONT_BOLD)
        tvUnit.setFontTypeFace(FontTypeFace.FONT_BOLD)
        if (goodsVo.storeArea.isNullOrEmpty()) {
            tvAddress.visibility = View.GONE
        } else {
            tvAddress.visibility = View.VISIBLE
            tvAddress.text = goodsVo.storeArea
        }
        // 价格处理
        if (goodsVo.showPrice.isNullOrEmpty()) {
            // With no price, the price view stays INVISIBLE while the address is shown, which
            // keeps its space in the row, and is GONE otherwise. This reads tvAddress.visibility,
            // so the address must be set first.
            tvPrice.visibility =
                    if (tvAddress.visibility == View.VISIBLE) View.INVISIBLE else View.GONE
            tvUnit.visibility = View.GONE
        } else {
            tvPrice.visibility = View.VISIBLE
            tvUnit.visibility = View.VISIBLE
            // A leading ¥ moves into tvUnit: for "¥12.5" the price shows "12.5" and the unit shows
            // "¥". Without it the unit is emptied, so a recycled card drops the previous symbol.
            // The !! holds because the empty check above ruled out null.
            if (goodsVo.showPrice!!.startsWith("¥")) {
                tvPrice.text = AbStringUtils.nullOrString(goodsVo.showPrice?.replaceFirst("¥", ""))
                tvUnit.text = "¥"
            } else {
                tvPrice.text = AbStringUtils.nullOrString(goodsVo.showPrice)
                tvUnit.text = ""
            }
        }
        tvStoreName.text = AbStringUtils.nullOrString(goodsVo.storeName)

        val builder = BusinessMapBuilder()
            .setItemIndex("$position")
            .setCateName(cateName)
            .setContentId("${goodsVo.productId}")
            .setItemName(goodsVo.productName)
            .setIndustryId("$industryId")
            .setKeyWord(keyWord)
            .setLink("")
            .setRecommendTraceId(goodsVo.recommendTraceId)
            .setSearchType(searchType)
            .setContentTypeName("商品")
            .setAreaName(areaName)
            .setIndustryName(industryName)

        builder.trackListExposure(
            iTrackerPage,
            holder.itemView,
            "search_result_view",
            "$position"
        )

        // The listener is replaced on each bind and captures this bind's builder and goodsVo, so a
        // recycled view reports and opens the product it currently shows. The tap is tracked
        // before navigation starts.
        AbViewUtils.setOnclickLis(holder.itemView) {
            builder.trackTap(
                iTrackerPage,
                "search_result_click"
            )
            CiwHelper.startProductDetails(goodsVo.productId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
