/*
 * Shows a single placeholder card when there are no hand book entries. The message differs for the
 * owner and for other viewers. canFindItemViewType makes this adapter claim only rows whose
 * itemType matches the empty view type.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.marriage.databinding.MarryAdapterHandBookEmptyLayoutBinding
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class HandBookEmptyAdapter(val isSelf: Boolean) :
        ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterHandBookEmptyLayoutBinding>>() {

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookEmptyLayoutBinding>, item: HandBookVo?, position: Int) {
        holder.mViewBinder.apply {
            // The owner is prompted to start recording; other viewers are told nothing has been
            // recorded.
            tvEmptyContent.text = if (isSelf) {
                "这是一个崭新的结婚手帐\n点击记录按钮，记录每一步结婚费用"
            } else "新人未记录手账"

        }

    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // A null item is never claimed.
        return (item != null && item.itemType == DiaryViewEnum.EMPTY_VIEW.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookEmptyLayoutBinding> {
        return ViewHolderHelperWrap(MarryAdapterHandBookEmptyLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }
}
