/*
 * Shows a store's honour entries as rows, each a small rounded dot in the shop_cardHonorIcon skin
 * colour followed by the entry's text. Only items with itemType 0 are accepted.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solletia.lib_utils.dp
import com.solletia.mall.databinding.MallItemStoreIntroduceHonorBinding
import com.solletia.mall.store.vo.StoreIntroduceVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreIntroduceHonorAdapter :
    ListBasedAdapter<StoreIntroduceVo.HonorItemVo, ViewHolderHelperWrap<MallItemStoreIntroduceHonorBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallItemStoreIntroduceHonorBinding> {
        val mViewBinding: MallItemStoreIntroduceHonorBinding =
            MallItemStoreIntroduceHonorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderHelperWrap(mViewBinding)
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item !== null && item.itemType == 0
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallItemStoreIntroduceHonorBinding>,
        item: StoreIntroduceVo.HonorItemVo?,
        position: Int
    ) {
        // The dot and text colour are styled even for a null item; its text is then set to null,
        // which clears the row's text.
        holder.mViewBinder.vPoint.setBackgroundRadioSkin("shop_cardHonorIcon", cornerRadio = 2f.dp.toFloat())
        holder.mViewBinder.tvContent.text = item?.showText
        holder.mViewBinder.tvContent.setTextColorSkin("shop_cardHonor_text")
    }

}
