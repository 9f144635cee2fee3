/*
 * Supplies a placeholder row for an empty note list. Items of type -100, such as
 * CommunityNoteEmptyVo, get the inflated empty-state layout, which is never filled with data.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.component.universalAdapter.ListBasedAdapterWrap
import com.solletia.componentservice.analysis.ITracker
import com.solletia.marriage.databinding.MarryItemCommunityNoteEmptyBinding
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class CommunityNoteEmptyAdapter : ITracker,
    ListBasedAdapterWrap<CommunityNoteEmptyAdapter.CommunityNoteEmptyVo, ViewHolderHelperWrap<MarryItemCommunityNoteEmptyBinding>>() {

    /**
     * Matches only non-null items whose type is -100.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == -100
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryItemCommunityNoteEmptyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * Nothing to bind, since the empty-state layout has no fields that depend on the item.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryItemCommunityNoteEmptyBinding>, item: CommunityNoteEmptyVo?, position: Int) {

    }
    
    /**
     * Holds no fields; its only role is to report type -100 so this adapter claims it.
     */
    class CommunityNoteEmptyVo : TypeItem {
        override fun getItemType(): Int = -100
        
    }
}
