/*
 * Renders the product-detail module whose item type is PRODUCT_RECOMMEND_LIST. Each bind tags the
 * root with the item's view index, sets the title, and fills a nested two-column staggered grid
 * from recommendListVo.recommendList through a new RecommendProductModuleItemAdapter.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailRecommendProductModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商品详情 —— 为你推荐模块：标题和两列推荐内容
 */
class RecommendProductModuleAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleBinding>>() {

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        // A null item compares as null against the type, so this adapter never claims it.
        return item?.itemType == ProductModuleType.PRODUCT_RECOMMEND_LIST.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleBinding> {
        return ViewHolderHelperWrap(MallAdapterProductDetailRecommendProductModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailRecommendProductModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // The index is stored under the mall_product_detail_position tag even when the item has no
        // recommendation data, because the early return comes after this line.
        item?.viewIndex?.let { holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, it) }
        val recommend = item?.recommendListVo ?: return
        holder.mViewBinder.apply {
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.setTextColorSkin("text/Color-text-1")
            // A null or empty server title falls back to the mall_goods_recommend_title string.
            tvTitle.text = if (recommend.title.isNullOrEmpty()) root.context.getString(R.string.mall_goods_recommend_title) else recommend.title
            // A new item adapter and layout manager are attached on every bind. Nested scrolling
            // is turned off on the inner grid so it takes no part in nested scroll dispatch.
            UniversalBind.Builder(rv, RecommendProductModuleItemAdapter())
                .setStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .setNestedScrollingEnabled(false)
                .build().adapter.replaceAll(recommend.recommendList)
        }
    }
}
