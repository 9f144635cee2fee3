/*
 * Renders a column of brand aggregation tabs, each showing brandAggrName and styled as selected or
 * unselected from the item's own selectStatus flag. Selection state lives only in the items, so a
 * tap rewrites the flags across the whole list, requests a full rebind, and then reports the
 * tapped position to the callBack passed at construction.
 */
package com.solletia.mall.channel.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.solletia.component.utils.AbViewUtils
import com.solletia.font.FontTypeFace.Companion.FONT_MEDIUM
import com.solletia.font.FontTypeFace.Companion.FONT_REGULAR
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.vo.BrandPavilionVo
import com.solletia.mall.databinding.MallViewChannelBrandAggrBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * callBack receives the adapter position of the tapped row, after selection flags have already
 * been updated.
 */
class BrandPavilionAdapter(val callBack:(tabPosition:Int)->Unit) :
    ListBasedAdapter<BrandPavilionVo, ViewHolderHelperWrap<MallViewChannelBrandAggrBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallViewChannelBrandAggrBinding> {
        return ViewHolderHelperWrap(
            MallViewChannelBrandAggrBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewChannelBrandAggrBinding>,
        item: BrandPavilionVo?,
        position: Int
    ) {
        // A null item binds nothing, so a recycled holder keeps whatever text, style and listener
        // its previous bind left.
        item?.let {
            val binder = holder.mViewBinder

            binder.tvAggr.setFontTypeFace(FONT_MEDIUM)
            binder.tvAggr.text = item.brandAggrName


            // The listener captures the position from this bind and is replaced on every bind, so
            // after the full refresh each row clicks with its current index.
            AbViewUtils.setOnclickLis(binder.root) { view ->
                list.forEachIndexed { index, any ->
                    (any as BrandPavilionVo?)?.selectStatus = position == index
                }
                // Every row must rebind, not just the tapped one, because the previously selected
                // row's style depends on its flag having turned false.
                notifyDataSetChanged()
                // Runs after the flags change, so the receiver already sees the new selection in
                // the list.
                callBack.invoke(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }


            // Both branches set font, size, colour, underline visibility and background, so a
            // recycled holder never keeps the other state's look.
            if (item.selectStatus) {
                //选中
                binder.tvAggr.setFontTypeFace(FONT_MEDIUM)
                binder.tvAggr.text = item.brandAggrName

                binder.tvAggr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binder.tvAggr.setTextColor(
                    ContextCompat.getColor(
                        binder.tvAggr.context,
                        R.color.service_cl_FF3A5B
                    )
                )
                // isInvisible rather than gone keeps the underline's space, so the row height does
                // not change between states.
                binder.viewLine.isInvisible = false
                binder.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binder.root.context,
                        R.color.service_cl_ffffff
                    )
                )
            } else {
                binder.tvAggr.setFontTypeFace(FONT_REGULAR)
                binder.tvAggr.text = item.brandAggrName
                binder.tvAggr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binder.tvAggr.setTextColor(
                    ContextCompat.getColor(
                        binder.tvAggr.context,
                        R.color.service_cl_666666
                    )
                )
                binder.viewLine.isInvisible = true
                binder.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binder.root.context,
                        R.color.service_cl_F9F9F9
                    )
                )
            }
        }
    }
}
