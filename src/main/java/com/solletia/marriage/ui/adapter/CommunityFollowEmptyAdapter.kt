/*
 * Supplies a placeholder row for an empty follow list. Items of type -100, such as
 * CommunityFollowEmptyVo, get the inflated empty-state layout, and no data is ever bound into it.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryItemCommunityFollowEmptyBinding
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommunityFollowEmptyAdapter : ITracker,
    ListBasedAdapterWrap<CommunityFollowEmptyAdapter.CommunityFollowEmptyVo, ViewHolderHelperWrap<MarryItemCommunityFollowEmptyBinding>>() {

    /**
     * Rejects null items and items of any other type.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == -100
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryItemCommunityFollowEmptyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * Left empty because the layout shows fixed content with no per-item data.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunityFollowEmptyBinding>, item: CommunityFollowEmptyVo?, position: Int) {

    }
    
    /**
     * Carries no data; it only reports type -100 so the adapter above will claim it.
     */
    class CommunityFollowEmptyVo : TypeItem {
        override fun getItemType(): Int = -100
        
    }
}
