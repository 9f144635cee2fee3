/*
 * Shows each wedding group as a medium-weight, skinned title above a nested vertical list whose
 * rows come from WeddingFeastContentAdapter. Every bind builds a new inner adapter and layout
 * manager through UniversalBind and fills it with the group's weddingList. Because of this, no
 * inner adapter from an earlier item is reused on a recycled row.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallAdapterWeddingFeastModuleWeddingTeamBinding
import com.solletia.mall.goods.vo.PackageDataVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

class WeddingFeastWeddingTeamAdapter: ListBasedAdapter<PackageDataVo.Wedding, ViewHolderHelperWrap<MallAdapterWeddingFeastModuleWeddingTeamBinding>>() {
    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterWeddingFeastModuleWeddingTeamBinding>,
        item: PackageDataVo.Wedding?,
        position: Int
    ) {
        // Null items are skipped without clearing the title or the inner list, so a recycled row
        // keeps its earlier content.
        if (item == null) {
            return
        }

        holder.mViewBinder.apply {
            tvDecorationTitle.run {
                setFontTypeFace(this, FontTypeFace.FONT_MEDIUM)
                text = item.title
                setTextColorSkin("text/Color-text-1")
            }
            // A new WeddingFeastContentAdapter replaces whatever the recycled inner RecyclerView
            // held; weddingList is passed to replaceAll as it is.
            UniversalBind.Builder(rvWeddingContent, WeddingFeastContentAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter
                .replaceAll(item.weddingList)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterWeddingFeastModuleWeddingTeamBinding> {
        return ViewHolderHelperWrap(
            MallAdapterWeddingFeastModuleWeddingTeamBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
