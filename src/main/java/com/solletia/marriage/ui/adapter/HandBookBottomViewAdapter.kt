/*
 * Adapter for one row type in a multi-type list: it claims only items whose itemType is the
 * bottom-view type and inflates the bottom-view layout for them. Binding sets nothing, so the row
 * shows only what the layout itself defines.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.marriage.databinding.MarryAdapterHandBookBottomViewBinding
import com.solletia.marriage.ui.vo.DiaryViewEnum
import com.solletia.marriage.ui.vo.HandBookVo
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class HandBookBottomViewAdapter : ListBasedAdapterWrap<HandBookVo, ViewHolderHelperWrap<MarryAdapterHandBookBottomViewBinding>>() {

    /**
     * A null item gives a null itemType, which does not match the type and is rejected.
     */
    override fun canFindItemViewType(itemWrap: TypeItem?, position: Int): Boolean {
        if (itemWrap?.itemType == DiaryViewEnum.BOTTOM_VIEW.type) {
            return true
        }

        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterHandBookBottomViewBinding> {
        return ViewHolderHelperWrap(MarryAdapterHandBookBottomViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Left empty on purpose: the row has no data to bind, and the HandBookVo item is ignored.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterHandBookBottomViewBinding>, item: HandBookVo?, position: Int) {
    }
}
