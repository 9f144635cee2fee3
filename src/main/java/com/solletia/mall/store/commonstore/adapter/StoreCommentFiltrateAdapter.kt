/*
 * Binds comment filter tags of item type 1 from LabelVo items. Each tag is styled as selected or
 * not selected, shows the label name with its count, reports an exposure event, and passes the
 * tapped label's val to the callback given to the constructor. Store id, industry and tracker page
 * sit in fields filled by the setters and are read on every bind, so they need to be set before
 * items are bound for the exposure data to carry them. Selection state is read from each item; the
 * adapter keeps none of its own.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.solletia.comment.list.model.entity.LabelVo
import com.solletia.component.utils.AbStringUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterCommentFiltrateItemBinding
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreCommentFiltrateAdapter(private val filterItemClick: (filterGradeCode: String?) -> Unit) :
    ListBasedAdapter<LabelVo?, ViewHolderHelperWrap<MallAdapterCommentFiltrateItemBinding>>() {

    /**
     * These three fields are used only for the exposure tracking during bind, and nothing in the
     * adapter resets them.
     */
    private var mStoreId: String? = null
    private var mIndustry: String? = null
    private var mITrackerPage: ITrackerPage? = null

    fun setStoreId(storeId: String?) {
        mStoreId = storeId
    }

    fun setIndustry(industry: String?) {
        mIndustry = industry
    }

    fun setITrackerPage(iTrackerPage: ITrackerPage?) {
        mITrackerPage = iTrackerPage
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && 1 == item.itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterCommentFiltrateItemBinding> {
        return ViewHolderHelperWrap(
            MallAdapterCommentFiltrateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterCommentFiltrateItemBinding>,
        item: LabelVo?,
        position: Int
    ) {
        val itemFlowTag = holder.mViewBinder.itemFlowTag
        // A null item or a null flag is treated as not selected.
        val isSelected = item?.isSelected ?: false
        // Both branches set text color, typeface, background and skin, because a recycled holder
        // would otherwise keep the previous item's styling; the skin calls come after the resource
        // values in each branch.
        if (isSelected) {
            itemFlowTag.setTextColor(
                ContextCompat.getColorStateList(
                    holder.context, R.color.service_cl_FF3A5B
                )
            )
            itemFlowTag.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            itemFlowTag.setBackgroundResource(R.drawable.mall_bg_store_hall_tag_shape_selected)
            itemFlowTag.setTextColorSkin("shop_buttonModuleNav_text_selected")
            // The selected variant passes two more arguments, a 0.5dp value and a border skin key,
            // that the not-selected call below leaves out.
            itemFlowTag.setBackgroundRadioSkin(
                "shop_buttonModuleNav_bg_selected",
                0,
                15f.getDp().toFloat(),
                0.5f.getDp(),
                "shop_buttonModuleNav_border_selected"
            )
        } else {
            itemFlowTag.setBackgroundResource(R.drawable.mall_bg_comment_filtrate_selector)
            itemFlowTag.setTextColor(
                ContextCompat.getColorStateList(
                    holder.context, R.color.mall_comment_tab_text_selector
                )
            )
            itemFlowTag.setFontTypeFace(FontTypeFace.FONT_REGULAR)
            itemFlowTag.setTextColorSkin("shop_buttonModuleNav_text_notselected")
            itemFlowTag.setBackgroundRadioSkin(
                "shop_buttonModuleNav_bg_notselected",
                0,
                15f.getDp().toFloat()
            )
        }
        // Example: name "Good" with num "12" gives "Good 12"; a missing name with num "12" gives "
        // 12" with a leading space; if both are missing the text is empty.
        var name = ""
        if (!AbStringUtils.isNullOrEmpty(item?.name)) {
            name = item?.name ?: ""
        }
        if (!AbStringUtils.isNullOrEmpty(item?.num)) {
            name += " " + item?.num + ""
        }
        itemFlowTag.text = name
        // Exposure is registered on every bind, using the position as item index, an empty link
        // and fixed block and content-type names.
        MallBusinessMapBuilder()
            .setIndustryId(mIndustry)
            .setItemIndex(position.toString())
            .setItemName(item?.name)
            .setLink("")
            .setStoreId(mStoreId)
            .setBlockName("点评")
            .setContentTypeName("点评")
            .trackListExposure(mITrackerPage, itemFlowTag, "shop_page_element_show", position.toString())
        // The listener is set again on each bind so it captures the current item; selection is not
        // changed here, and the callback receives only the label's val.
        itemFlowTag.setOnClickListener { filterItemClick(item?.`val`) }
    }
}
