/*
 * Renders the store detail page's recommended module as a title plus a nested vertical list whose
 * rows are bound by StoreDetailRecommendAdapter. canFindItemViewType lets a multi-type host send
 * only RECOMMENDED items here. Each bind builds a fresh inner adapter from the page-level ids and
 * tracker page, attaches it to the nested RecyclerView, then loads the item's recommendList.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.databinding.MallAdapterStoreDetailRecommendModuleBinding
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.decoration.GoodsHorizontalRowDecoration
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class StoreDetailRecommendModuleAdapter : ListBasedAdapter<StoreDetailExtendVo.RecommendVo, ViewHolderHelperWrap<MallAdapterStoreDetailRecommendModuleBinding>> {
    val industryId: String?
    val storeId: String?
    val iTrackerPage: ITrackerPage
    /**
     * This adapter does not use these values itself; it passes them unchanged into every inner
     * StoreDetailRecommendAdapter for tracking.
     */
    constructor(industryId: String?, storeId: String?,iTrackerPage: ITrackerPage) {
        this.industryId = industryId
        this.storeId = storeId
        this.iTrackerPage = iTrackerPage
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): ViewHolderHelperWrap<MallAdapterStoreDetailRecommendModuleBinding> {
        val binding = MallAdapterStoreDetailRecommendModuleBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolderHelperWrap(binding)
    }

    /**
     * Claims a position only when the item's itemType equals StoreViewType.RECOMMENDED's value; a
     * null item is never claimed.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        if (item == null) {
            return false
        }
        return StoreViewType.RECOMMENDED.value == item.itemType
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterStoreDetailRecommendModuleBinding>,
        item: StoreDetailExtendVo.RecommendVo?,
        position: Int
    ) {
        if (null != item) {
            with(holder.mViewBinder) {

                tvRecommendTitle.apply {
                    setFontTypeFace(tvRecommendTitle, FontTypeFace.FONT_MEDIUM)
                    text = item?.title ?: ""
                    setTextColorSkin("shop_moduleTitle_text")
                }

                rvRecommend.apply {
                    // A new inner adapter is created on every bind, so a rebound holder drops the
                    // previous adapter along with its data.
                    val storeDetailRecommendAdapter = StoreDetailRecommendAdapter(industryId, storeId,iTrackerPage)
                    // Removing the decoration at index 0 before the builder adds a new
                    // GoodsHorizontalRowDecoration keeps repeated binds from stacking row spacing.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    UniversalBind.Builder(this, storeDetailRecommendAdapter)
                        .setLinearLayoutManager(
                            RecyclerView.VERTICAL
                        )
                        .addItemDecoration(GoodsHorizontalRowDecoration())
                        .build()
                    // Data is loaded only after build() has attached the adapter, and replaceAll
                    // swaps out any list it already held.
                    storeDetailRecommendAdapter.replaceAll(item.recommendList)
                }

            }
        }

    }
}
