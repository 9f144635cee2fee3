/*
 * Provides a fixed empty-state row for a list of typed items. It inflates the no-data layout and
 * binds nothing, because that layout uses no item data.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.marriage.databinding.MarryAdapterNoDataBinding
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 描述 : 通用空视图
 */
class NoDataAdapter : ListBasedAdapterWrap<TypeItem, ViewHolderHelperWrap<MarryAdapterNoDataBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterNoDataBinding> {
        return  ViewHolderHelperWrap<MarryAdapterNoDataBinding>(
            MarryAdapterNoDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterNoDataBinding>,
        item: TypeItem?,
        position: Int
    ) {

    }

    /**
     * This adapter claims any item whose type is 1, which is NoData's default. A null item gives
     * false.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == 1
    }

    /**
     * NoData() with no argument matches this adapter. NoData(2) makes canFindItemViewType return
     * false for it.
     */
    data class NoData(val type: Int = 1) : TypeItem {
        override fun getItemType(): Int = type
    }

}
