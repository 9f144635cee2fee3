/*
 * Binds each brand aggregate to one section: a medium-weight title showing the aggregate's name,
 * and a nested three-column grid of its store logos built through UniversalBind around
 * BrandPavilionStoreItemAdapter.
 */
package com.solletia.mall.channel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.channel.vo.BrandPavilionVo
import com.solletia.mall.databinding.MallViewChannelBrandAggrStoreBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 品牌馆右侧列表：一个品牌聚合一段，标题下三列展示其店铺
 */
class BrandPavilionStoreAdapter :
    ListBasedAdapter<BrandPavilionVo, ViewHolderHelperWrap<MallViewChannelBrandAggrStoreBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallViewChannelBrandAggrStoreBinding> {
        // The binding is inflated with attachToRoot false, so the RecyclerView attaches each row
        // itself.
        return ViewHolderHelperWrap(MallViewChannelBrandAggrStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallViewChannelBrandAggrStoreBinding>,
        item: BrandPavilionVo?,
        position: Int
    ) {
        // A null item returns before any view is touched, so a recycled holder keeps showing its
        // previous contents.
        item ?: return
        holder.mViewBinder.tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
        holder.mViewBinder.tvTitle.text = item.brandAggrName
        // A fresh BrandPavilionStoreItemAdapter and three-column grid are set up on every bind,
        // then filled with this aggregate's storeLogoList through replaceAll.
        UniversalBind.Builder(holder.mViewBinder.rvStore, BrandPavilionStoreItemAdapter())
            .setGridLayoutManager(3)
            .build().adapter.replaceAll(item.storeLogoList)
    }
}
