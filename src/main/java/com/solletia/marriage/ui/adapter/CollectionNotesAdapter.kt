/*
 * Binds a notes entry of a collection list by marking the first and last note of the item's note
 * list and showing those notes in a nested vertical list driven by ItemNoteAdapter.
 * canFindItemViewType claims only items whose itemType equals CollectionEnum.NOTES.type.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solletia.marriage.databinding.MarryAdapterNotesLayoutBinding
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 备注
 */
class CollectionNotesAdapter : ListBasedAdapter<CollectionItemVo, ViewHolderHelperWrap<MarryAdapterNotesLayoutBinding>>(){
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MarryAdapterNotesLayoutBinding>, t: CollectionItemVo?, position: Int) {
        t?.let {
            // Clears first/end flags left from an earlier bind, so only the current first and last
            // notes carry them.
            t.appNoteList?.forEach { item ->
                item.first = false
                item.end = false
            }

            // With a single note, that one note ends up with both end and first set to true.
            t.appNoteList?.lastOrNull()?.end = true

            t.appNoteList?.firstOrNull()?.first = true

            // A fresh ItemNoteAdapter and layout manager are attached to rvNote on every bind,
            // replacing whatever the recycled holder showed before.
            UniversalBind.Builder(holder.mViewBinder.rvNote, ItemNoteAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter
                .replaceAll(t.appNoteList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterNotesLayoutBinding> =
        ViewHolderHelperWrap(
            MarryAdapterNotesLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Null items are never claimed.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && CollectionEnum.NOTES.type == item.itemType
    }
}
