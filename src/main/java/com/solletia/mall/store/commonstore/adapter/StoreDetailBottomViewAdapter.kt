/*
 * Supplies the empty placeholder row at the bottom of the store-detail list. It inflates a fixed
 * layout and binds no data.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solletia.mall.databinding.MallAdapterStoreDetialBottomViewBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商家底部占位
 */
class StoreDetailBottomViewAdapter : ListBasedAdapter<StoreDetailExtendVo.BottomViewVo, ViewHolderHelperWrap<MallAdapterStoreDetialBottomViewBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterStoreDetialBottomViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Matches only items whose itemType is StoreViewType.BOTTOM_VIEW, so this adapter claims just
     * that placeholder row.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == StoreViewType.BOTTOM_VIEW.value
    }

    /**
     * Left empty because the layout's inflated content needs no per-item data.
     */
    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetialBottomViewBinding>, item: StoreDetailExtendVo.BottomViewVo?, position: Int) {
    }

}
