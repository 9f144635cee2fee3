/*
 * Renders the entries of a journey route's otherList, which form the inner list inside each
 * JourneyModuleAdapter card. Each row gets a medium-weight title from moduleName, a body from
 * description and a thin rounded line, all styled through skin keys. A null item leaves the
 * recycled row as it was.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailJourneyModuleInstructionsBinding
import com.solletia.mall.goods.vo.JourneyRouteVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 行程路线 -- 行程及注意事项 Adapter
 */
class JourneyModuleItemAdapter :
    ListBasedAdapter<JourneyRouteVo.Other, ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleInstructionsBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleInstructionsBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailJourneyModuleInstructionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailJourneyModuleInstructionsBinding>,
        item: JourneyRouteVo.Other?,
        position: Int
    ) {
        // Every view is restyled on each bind, so a recycled row carries no styling over from its
        // previous entry.
        item?.apply {
            holder.mViewBinder.tvTitle.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                text = moduleName
                setTextColorSkin("text/Color-text-1")
            }
            holder.mViewBinder.tvContent.apply {
                setTextColorSkin("text/Color-text-2")
                text = description
            }
            // The line uses a 1 dp corner radius, with service_cl_FF3A5B passed as its
            // defaultColor.
            holder.mViewBinder.viewLine.apply {
                setBackgroundRadioSkin(
                    "border/Color-border-r6",
                    cornerRadio = 1.dp.toFloat(),
                    defaultColor = R.color.service_cl_FF3A5B
                )
            }
        }
    }
}
