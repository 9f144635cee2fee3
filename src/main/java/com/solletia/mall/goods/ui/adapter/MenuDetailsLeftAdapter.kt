/*
 * Binds the left-hand list of menu entries, showing each entry's price and title and styling the
 * row as selected or not from its selectStatus flag. Tapping a row reports the adapter and the row
 * position to the constructor callback, which is left to change the selection state and refresh
 * the list, since this adapter never alters selectStatus itself.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.utils.AbViewUtils
import com.solletia.lib_utils.getDp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterMenuDetailsLeftBinding
import com.solletia.mall.goods.vo.MenuData
import com.solletia.skin.setBackgroundRadiiSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class MenuDetailsLeftAdapter(val callback: (MenuDetailsLeftAdapter, Int) -> Unit) : ListBasedAdapter<MenuData, ViewHolderHelperWrap<MallAdapterMenuDetailsLeftBinding>>() {
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterMenuDetailsLeftBinding>, item: MenuData?, position: Int) {
        item?.let { data ->
            holder.mViewBinder.apply {
                tvPrice.text = data.menuPrice
                tvMenuName.text = data.productTitle
                // Only an explicit true selects the row; false and null both fall to the
                // unselected style.
                if (data.selectStatus == true) {
                    tvPrice.setTextColorSkin("text/Color-text-white")
                    tvMenuName.setTextColorSkin("text/Color-text-white")
                    // The eight radii are zero in the first and last pairs and 7 dp in the middle
                    // four, so only two corners of the selected row are rounded.
                    root.setBackgroundRadiiSkin(
                        "fill/Color-fill-brand-r6",
                        R.color.service_cl_FF3A5B,
                        cornerRadii = floatArrayOf(0f, 0f, getDp(7).toFloat(), getDp(7).toFloat(), getDp(7).toFloat(), getDp(7).toFloat(), 0f, 0f)
                    )
                } else {
                    tvPrice.setTextColorSkin("text/Color-text-2")
                    tvMenuName.setTextColorSkin("text/Color-text-2")
                    root.setBackgroundRadiiSkin(
                        "brand/Red-1",
                        R.color.transparent,
                        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    )
                }
                // The position is captured at bind time, and the listener is set again on every
                // bind.
                AbViewUtils.setOnclickLis(root) {
                    callback.invoke(this@MenuDetailsLeftAdapter, position)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterMenuDetailsLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
