/*
 * Binds one cell of a two-column property grid showing a name and a value. It picks which divider
 * lines to show from the cell's position and the adapter list's size. Every visibility flag is set
 * again on each bind, so a recycled cell does not keep another position's dividers.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.solletia.mall.databinding.MallAdapterProductDetailComboModuleItem3Binding
import com.solletia.mall.goods.vo.Property
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ComboModuleItem3Adapter :
    ListBasedAdapter<Property, ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem3Binding>>() {

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem3Binding>,
        item: Property?,
        position: Int
    ) {
        holder.mViewBinder.run {
            item?.apply {
                // A null name or value is shown as empty text.
                tvType.text = propertyName ?: ""
                tvDesc.text = propertyValue ?: ""

                // 偶数位置只显示第二条横线，奇数位置显示横线和竖线
                if (position % 2 == 0) {
                    viewHorizontalLine.isGone = true
                    viewHorizontalLine2.isVisible = true
                    viewVerticalLine.isGone = true
                } else {
                    viewHorizontalLine.isVisible = true
                    viewHorizontalLine2.isGone = true
                    viewVerticalLine.isVisible = true
                }

                // 最后一行不显示横线
                if (list.size % 2 == 0) {
                    if (position == list.size - 1 || position == list.size - 2) {
                        viewHorizontalLine.isGone = true
                        viewHorizontalLine2.isGone = true
                    }
                } else {
                    if (position == list.size - 1) {
                        viewHorizontalLine.isGone = true
                        viewHorizontalLine2.isGone = true
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailComboModuleItem3Binding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailComboModuleItem3Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
