/*
 * Binds IndustryOrder items into rows that show an industry label and the names of its stores. The
 * label's text depends on a comparison with a string resource. The store text is built by joining
 * the storeName entries.
 */
package com.solletia.marriage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.marriage.R
import com.solletia.marriage.databinding.MarryAdapterCollectionAttributesLayoutBinding
import com.solletia.marriage.ui.vo.IndustryOrder
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.util.ViewHolderHelperWrap

class AttributesAdapter :
    ListBasedAdapter<IndustryOrder, ViewHolderHelperWrap<MarryAdapterCollectionAttributesLayoutBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(
            MarryAdapterCollectionAttributesLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MarryAdapterCollectionAttributesLayoutBinding>,
        item: IndustryOrder?, position: Int
    ) {
        // For a null item nothing is bound, so the recycled row keeps whatever text it showed
        // before.
        item?.let {
            // Only a name equal to the marry_more_service_store string is shown as it is; any
            // other name gets a full-width colon, so "X" becomes "X：".
            holder.mViewBinder.tvIndustry.text =
                if (it.industryName == holder.mViewBinder.tvIndustry.context.getString(
                        R.string.marry_more_service_store
                    )
                ) {
                    it.industryName
                } else {
                    "${it.industryName}："
                }

            holder.mViewBinder.tvStore.text = buildString {
                // The names are joined with "、" and no separator follows the last one, so ["A",
                // "B", "C"] yields "A、B、C". A null storeName leaves the text empty.
                it.storeName?.forEachIndexed { index, item ->
                    append(item)
                    if (it.storeName?.size!! - 1 != index) {
                        append("、")
                    }
                }
            }
            holder.mViewBinder.tvStore.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        }

    }

}
