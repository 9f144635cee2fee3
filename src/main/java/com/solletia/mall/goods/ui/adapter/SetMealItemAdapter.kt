/*
 * Shows each GroupProperty as a name and value pair, and serves as the nested list SetMealAdapter
 * fills from groupPropertyList.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.mall.databinding.MallAdapterSetMealItemBinding
import com.solletia.mall.goods.vo.GroupProperty
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * @desc 套餐详情
 */
class SetMealItemAdapter : ListBasedAdapter<GroupProperty, ViewHolderHelperWrap<MallAdapterSetMealItemBinding>>() {


    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterSetMealItemBinding>, item: GroupProperty?, position: Int) {
        // A null item returns early, leaving the recycled row's previous texts in place.
        if (item == null) {
            return
        }
        holder.mViewBinder.run {
            // Name and value take different text skin keys, text-3 and text-1, applied on every
            // bind before their texts are set.
            tvTitle.setTextColorSkin("text/Color-text-3")
            tvTitle.text = item.propertyName
            tvDesc.setTextColorSkin("text/Color-text-1")
            tvDesc.text = item.propertyValue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterSetMealItemBinding> {
        val binding: MallAdapterSetMealItemBinding =
            MallAdapterSetMealItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(binding)
    }
}
