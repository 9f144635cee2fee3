/*
 * Lists industry orders as rows, each an industry label followed by that industry's store names
 * joined into one line. onBindViewHolder formats both texts and sets the row's padding from the
 * parity of its position.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.lib_utils.getDp
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterWeddingAttributesLayoutBinding
import com.solletia.marriage.ui.vo.IndustryOrder
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingAttributesAdapter :
    ListBasedAdapter<IndustryOrder, ViewHolderHelperWrap<MarryAdapterWeddingAttributesLayoutBinding>>() {

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterWeddingAttributesLayoutBinding>,
        item: IndustryOrder?,
        position: Int
    ) {
        item?.run {
            // A label equal to the marry_more_service_store string is shown bare. Every other
            // label gets a full-width colon appended.
            holder.mViewBinder.tvIndustry.text =
                if (this.industryName == holder.mViewBinder.tvIndustry.context.getString(R.string.marry_more_service_store))
                    industryName
                else industryName + "："

            var s = ""
            // Names are joined with 、 and no separator follows the last, so [A, B, C] gives A、B、C.
            // A null list leaves the text empty.
            this.storeName?.forEachIndexed { index, name ->
                s = s +
                        if (this.storeName.size - 1 == index) name else "$name、"
            }
            holder.mViewBinder.tvStore.text = s

            // Odd positions drop the bottom padding, while even positions keep 4 dp on every side.
            if (position % 2 != 0) {
                holder.mViewBinder.root.setPadding(getDp(4), getDp(4), getDp(4), 0)
            } else {
                holder.mViewBinder.root.setPadding(getDp(4), getDp(4), getDp(4), getDp(4))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MarryAdapterWeddingAttributesLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

}
