/*
 * Renders the remark-status filter chips of a store's comment section and reports an exposure
 * event for each chip as it binds. The chip at position 0 always gets the selected look. Every
 * other chip gets a selector drawable and a color state list instead. Each chip's label is the
 * status name followed by its count. The industry, store id and tracker page come from the
 * setters, so they should be set before the list binds, or the events carry nulls.
 */
package com.solletia.mall.store.commonstore.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solletia.component.utils.AbStringUtils
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage

class CommentFiltrateAdapter(mContext: Context): CommonRecyclerViewAdapter<StoreDetailExtendVo.RemarkStatusListBean>(mContext, R.layout.mall_adapter_comment_filtrate_item) {

    /**
     * Tracking context only: these three fields are read solely when building the exposure event
     * in convert.
     */
    private var mITrackerPage: ITrackerPage? = null
    private var mIndustry: String? = null
    private var mStoreId: String? = null

    fun setIndustry(industry: String?) {
        mIndustry = industry
    }

    fun setITrackerPage(mITrackerPage: ITrackerPage?) {
        this.mITrackerPage = mITrackerPage
    }

    fun setStoreId(storeId: String?) {
        mStoreId = storeId
    }

    override fun convert(
        holder: ViewRecycleHolder,
        item: StoreDetailExtendVo.RemarkStatusListBean?,
        position: Int
    ) {
        val tvFilter = holder.getView<TextView>(R.id.item_flow_tag)
        // Selection is fixed by position, not by item state, so whichever status arrives first is
        // always drawn as selected. The resource defaults are applied first, and the skin keys
        // follow them.
        if (position == 0) {
            tvFilter.setTextColor(mContext.resources.getColor(R.color.service_cl_FF3A5B))
            tvFilter.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvFilter.setBackgroundResource(R.drawable.mall_bg_store_hall_tag_shape_selected)
            tvFilter.setTextColorSkin("shop_buttonModuleNav_text_selected")
            tvFilter.setBackgroundRadioSkin(
                "shop_buttonModuleNav_bg_selected",
                0,
                15f.getDp().toFloat(),
                0.5f.getDp(),
                "shop_buttonModuleNav_border_selected"
            )
        } else {
            // The selector drawable and color state list let the view's own state pick the look,
            // instead of hard-coding the unselected style.
            tvFilter.setBackgroundResource(R.drawable.mall_bg_comment_filtrate_selector)
            tvFilter.setTextColor(
                ContextCompat.getColorStateList(
                    mContext,
                    R.color.mall_comment_tab_text_selector
                )
            )
            tvFilter.setFontTypeFace(FontTypeFace.FONT_REGULAR)
            tvFilter.setTextColorSkin("shop_buttonModuleNav_text_notselected")
            tvFilter.setBackgroundRadioSkin(
                "shop_buttonModuleNav_bg_notselected",
                0,
                15f.getDp().toFloat()
            )
        }
        // A null or empty name becomes "", and the count is appended after a space only when
        // present. For example, name "Good" with num "12" gives "Good 12", and name "Good" with no
        // num gives "Good".
        var name = if (!AbStringUtils.isNullOrEmpty(item?.name)) item?.name else ""
        if (!AbStringUtils.isNullOrEmpty(item?.num)) name = "$name ${item?.num}"
        tvFilter.text = name

        // The exposure is reported on every bind, using the position both as the item index and as
        // the exposure key.
        MallBusinessMapBuilder()
            .setIndustryId(mIndustry)
            .setItemIndex("$position")
            .setItemName(item?.name)
            .setLink("").setStoreId(mStoreId)
            .setBlockName("点评").setContentTypeName("点评")
            .trackListExposure(mITrackerPage, tvFilter, "shop_page_element_show", "$position")
    }

}
