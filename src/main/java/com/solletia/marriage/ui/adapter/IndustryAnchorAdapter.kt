/*
 * Binds the anchor row of a collection list. For an item with a note list, it builds a navigator
 * from the notes through the supplied factory, installs it on the row's indicator and attaches
 * that indicator to the shared FragmentContainerHelper. It also records the indicator's measured
 * height after layout so callers can read it.
 */
package com.solletia.marriage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.marriage.databinding.MarryAdapterIndustryAnchorBinding
import com.solletia.marriage.ui.vo.CollectionEnum
import com.solletia.marriage.ui.vo.CollectionItemVo
import com.solletia.marriage.ui.vo.Note
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class IndustryAnchorAdapter(
    private val fragmentContainerHelper: FragmentContainerHelper,
    val getCommonNavigator: (Context, List<Note>) -> CommonNavigator
) : ListBasedAdapter<CollectionItemVo, ViewHolderHelperWrap<MarryAdapterIndustryAnchorBinding>>() {

    /**
     * Stays 0 until the posted read runs after layout, and is overwritten on every bind of a row
     * with a note list.
     */
    var magicHeight = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MarryAdapterIndustryAnchorBinding> {
        return ViewHolderHelperWrap<MarryAdapterIndustryAnchorBinding>(
            MarryAdapterIndustryAnchorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only items whose itemType equals the ANCHOR type are claimed.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return null !== item && CollectionEnum.ANCHOR.type == item.itemType
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterIndustryAnchorBinding>,
        item: CollectionItemVo?,
        position: Int
    ) {
        // A null item or a null note list leaves the holder untouched.
        item?.let {
            val list = it.noteList
            list?.let {
                val magic = holder.mViewBinder.magic
                // The read is posted because measuredHeight can still be 0 before the view's first
                // measure pass.
                magic.post {
                    magicHeight = magic.measuredHeight
                }
                magic.navigator = getCommonNavigator(magic.context, list)
                // Each bind attaches the shared helper to this row's indicator.
                fragmentContainerHelper.attachMagicIndicator(magic)
            }
        }
    }
}
