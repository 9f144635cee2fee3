/*
 * Renders the product-detail STORE_INFO module: logo, name, score line, a horizontal row of store
 * tags, a three-column grid of hot-selling products, and a tap area that opens the merchant page.
 * The page supplies a store id and an industry id through the setters. The industry id is read at
 * bind time and the store id at tap time, so each only takes effect after it is set.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solletia.component.utils.AbViewUtils
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.databinding.MallAdapterProductDetailStoreHotModuleBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * 商品详情 —— 店铺模块：店铺信息、标签和店铺热卖商品，点击进店
 */
class StoreHotModuleAdapter :
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleBinding>>() {

    /**
     * When set, this overrides the item's own storeId in the merchant link.
     */
    private var _storeId: String? = null
    /**
     * This is passed to each hot-product adapter created on bind.
     */
    private var _industryId: String? = null

    fun setStoreId(storeId: String?) {
        _storeId = storeId
    }

    fun setIndustryId(industryId: String?) {
        _industryId = industryId
    }

    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item?.itemType == ProductModuleType.STORE_INFO.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleBinding> {
        return ViewHolderHelperWrap(MallAdapterProductDetailStoreHotModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailStoreHotModuleBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        item?.viewIndex?.let { holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, it) }
        val store = item?.store ?: return
        holder.mViewBinder.apply {
            // The logo is requested at 44dp square with 4 corner radii, and shows the placeholder
            // color resource while loading.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo).setUrl(store.logo, 44.dp, 44.dp)
                .setCornerRadii(4).setPlaceHolder(R.color.service_cl_eeeeee).builder()
            tvName.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvName.setTextColorSkin("text/Color-text-1")
            tvName.text = store.name
            // The score is converted to text and passed as the first format argument of
            // mall_goods_store_score, with productNum as the second.
            tvScore.text = root.context.getString(R.string.mall_goods_store_score, store.score.toString(), store.productNum)
            val tags = store.tagArray
            // The tag and hot-product lists each hide their RecyclerView when null or empty. Each
            // bind still attaches a new adapter and hands it the list.
            rvContent.visibility = if (tags.isNullOrEmpty()) View.GONE else View.VISIBLE
            UniversalBind.Builder(rvContent, StoreHotModuleContentAdapter()).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                .build().adapter.replaceAll(tags)
            val hot = store.hotSellProduct
            rvProduct.visibility = if (hot.isNullOrEmpty()) View.GONE else View.VISIBLE
            UniversalBind.Builder(rvProduct, StoreHotModuleProductAdapter().apply { setIndustryId(_industryId) })
                .setGridLayoutManager(3).build().adapter.replaceAll(hot)
            // The link is built at tap time, so a setStoreId call made after binding still changes
            // it. For example, with _storeId s1 the store_id parameter is s1 whatever
            // store.storeId holds, and with _storeId null it falls back to store.storeId.
            AbViewUtils.setOnclickLis(llStore) {
                CiwHelper.startActivity("ciw://mall/merchant?store_id=${_storeId ?: store.storeId}")
            }
            cl.setBackgroundRadioSkin("bg/Color-bg-2", R.color.service_cl_ffffff, cornerRadio = 7.dp.toFloat())
        }
    }
}
