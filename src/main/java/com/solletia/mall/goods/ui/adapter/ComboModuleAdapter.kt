/*
 * Binds the combo property module in the product detail list. The adapter accepts only items of
 * the NEW_PRODUCT_PROPERTY type and inflates one binding per holder. On each bind it fills a
 * title, a nested property list and an optional more link. The nested list's adapter and layout
 * manager are chosen per item, and the more link hands the item's check details to the callback
 * given at construction.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.component.utils.AbViewUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailComboModuleBinding
import com.solletia.mall.goods.vo.CheckDetail
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商品详情 —— 套餐属性模块：按 displayStyle 展示属性（1 图标四列，2 竖排，3 两列表格），有检测单时“查看更多”打开套餐详情
 */
class ComboModuleAdapter(private val onMoreClick: (List<CheckDetail>) -> Unit) :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailComboModuleBinding>>() {

    /**
     * A null item or any other item type returns false, so this adapter does not bind it.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.NEW_PRODUCT_PROPERTY.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailComboModuleBinding> {
        return ViewHolderHelperWrap(MallAdapterProductDetailComboModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailComboModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // The position tag is set before the null check below, so items without property data
        // still carry it.
        item?.viewIndex?.let { holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, it) }
        // Without newProductProperty the bind stops here and touches no other view.
        val property = item?.newProductProperty ?: return
        holder.mViewBinder.apply {
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.setTextColorSkin("text/Color-text-1")
            tvTitle.text = property.moduleName ?: ""
            // Any displayStyle other than 2 or 3, including null, falls back to the horizontal
            // list. A new adapter and layout manager are set up on rv at every bind.
            when (property.displayStyle) {
                2 -> UniversalBind.Builder(rv, ComboModuleItem2Adapter()).setLinearLayoutManager(LinearLayoutManager.VERTICAL)
                    .build().adapter.replaceAll(property.property)
                3 -> UniversalBind.Builder(rv, ComboModuleItem3Adapter()).setGridLayoutManager(2)
                    .build().adapter.replaceAll(property.property)
                else -> UniversalBind.Builder(rv, ComboModuleItemAdapter()).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                    .build().adapter.replaceAll(property.property)
            }
            // Held in a local so the click lambda receives the same non-null list that was checked
            // here.
            val checkDetail = property.checkDetail
            if (checkDetail.isNullOrEmpty()) {
                tvMore.visibility = View.GONE
            } else {
                tvMore.visibility = View.VISIBLE
                tvMore.setTextColorSkin("text/Color-text-3")
                AbViewUtils.setOnclickLis(tvMore) { onMoreClick(checkDetail) }
            }
            cl.setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, cornerRadio = 7.dp.toFloat())
        }
    }
}
