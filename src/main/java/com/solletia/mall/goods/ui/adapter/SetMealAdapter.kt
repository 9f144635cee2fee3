/*
 * Shows set-meal groups, one row per CheckDetail: a skinned divider, a medium-weight title with
 * the group name, and a nested vertical list of that group's properties. onCreateViewHolder
 * inflates and wraps the row binding; onBindViewHolder fills its views and passes
 * item.groupPropertyList to a SetMealItemAdapter on the row's inner RecyclerView.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solletia.font.setFontTypeFace
import com.solletia.font.FontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallSetMealItemLayoutBinding
import com.solletia.mall.goods.vo.CheckDetail
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @desc 套餐详情
 */
class SetMealAdapter : ListBasedAdapter<CheckDetail, ViewHolderHelperWrap<MallSetMealItemLayoutBinding>>() {

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallSetMealItemLayoutBinding>, item: CheckDetail?, position: Int) {
        // A null item returns before any view is touched, so the holder keeps whatever it showed
        // last.
        if (item == null) {
            return
        }
        // On every bind a new SetMealItemAdapter is built for rv with a vertical linear layout,
        // then cast back from the built adapter so replaceAll can fill it.
        holder.mViewBinder.run {
            viewLine.setBackgroundRadioSkin("fill/Color-fill-brand-r6", R.color.service_cl_FF3A5B, cornerRadio = 1.dp.toFloat())
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.text = item.groupName
            tvTitle.setTextColorSkin("text/Color-text-1")
            (UniversalBind.Builder(rv, SetMealItemAdapter())
                    .setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                    .build()
                    .adapter as SetMealItemAdapter).replaceAll(item.groupPropertyList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallSetMealItemLayoutBinding> {
        val binding: MallSetMealItemLayoutBinding = MallSetMealItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding)
    }
}
