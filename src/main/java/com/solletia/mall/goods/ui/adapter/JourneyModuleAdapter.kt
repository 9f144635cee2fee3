/*
 * Binds the journey-route module of a product detail page. Each module is one card with a title,
 * an address line, a ticket label and a nested vertical list of further route entries.
 * canFindItemViewType decides which items this adapter takes, and onCreateViewHolder inflates the
 * card. onBindViewHolder fills the card from the item's journeyRoute and hands otherList to a
 * JourneyModuleItemAdapter on the inner RecyclerView. Every text and background gets a skin key,
 * and each background also gets a fallback color resource.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailJourneyModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商品详情 —— 行程路线模块 Adapter
 */
class JourneyModuleAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleBinding>>() {
    /**
     * Accepts only items whose itemType equals the JOURNEY_ROUTE type; a null item yields false.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.JOURNEY_ROUTE.type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailJourneyModuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // Stores viewIndex on the root under mall_product_detail_position, so code that holds only
        // the view can read it back. When viewIndex is null the tag is not touched, and a recycled
        // root keeps its previous value.
        item?.takeIf { null != it.viewIndex }?.apply {
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, item.viewIndex)
        }
        // If journeyRoute is null, none of the card's views are bound.
        item?.journeyRoute?.apply {
            holder.mViewBinder.tvTitle.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                text = moduleName
                setTextColorSkin("text/Color-text-1")
            }
            holder.mViewBinder.tvAddress.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                setBackgroundRadioSkin(
                    "bg/Color-bg-1",
                    cornerRadio = 7.dp.toFloat(),
                    defaultColor = R.color.service_cl_F9F9F9
                )
                text = description
                setTextColorSkin("text/Color-text-1")
            }
            holder.mViewBinder.tvTicket.apply {
                text = containTickets
                setTextColorSkin("text/Color-text-white")
                setBackgroundRadioSkin(
                    "fill/Color-fill-brand-r6",
                    cornerRadio = 2.dp.toFloat(),
                    defaultColor = R.color.service_cl_FF3A5B
                )
            }
            // Each bind builds a fresh JourneyModuleItemAdapter for the inner list, with a
            // vertical linear layout, and fills it with otherList.
            UniversalBind.Builder(holder.mViewBinder.rv, JourneyModuleItemAdapter())
                .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                .build()
                .adapter.replaceAll(otherList)

            holder.mViewBinder.cl.apply {
                setBackgroundRadioSkin(
                    "bg/Color-bg-2",
                    cornerRadio = 7.dp.toFloat(),
                    defaultColor = R.color.service_cl_ffffff
                )
            }
        }
    }
}
