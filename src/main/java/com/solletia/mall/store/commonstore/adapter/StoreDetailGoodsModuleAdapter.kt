/*
 * Binds each store-detail goods module as one row. The row shows a title, a "more" link with the
 * total count, an optional horizontal tag strip and a nested goods RecyclerView. onBindViewHolder
 * picks a loader from the product's template, and loadElse picks again by style. Each loader
 * removes the first decoration on the nested list, rebinds the list through UniversalBind with a
 * fresh adapter, and fills it with replaceAll. Taps either route through ARouter or go to
 * onItemClick, which opens product details through CiwHelper and reports through trackClick. Every
 * tracked tap is sent as "shop_page_element_click", tagged with the constructor's industryId and
 * storeId.
 */
package com.solletia.mall.store.commonstore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.component.utils.ParseUtil
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessConstant
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallStoreDetailGoodsBinding
import com.solletia.mall.goods.vo.GoodsListItemVo
import com.solletia.mall.store.commonstore.StoreViewType
import com.solletia.mall.store.commonstore.decoration.GoodsHorizontalRowDecoration
import com.solletia.mall.store.commonstore.decoration.GoodsVerticalRowDecoration
import com.solletia.mall.store.commonstore.vm.StoreDetailsViewModel
import com.solletia.mall.store.vo.StoreDetailExtendVo
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.XViewHolder
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

/**
 * industryId and storeId are forwarded unchanged into every route and tracking event.
 * mDetailsViewModel is asked only whether a "more" tap for an anchor is already consumed.
 */
class StoreDetailGoodsModuleAdapter constructor(
    val industryId: String?,
    val storeId: String?,
    private val iTrackerPage: ITrackerPage,
    val mDetailsViewModel: StoreDetailsViewModel
) :
    ListBasedAdapter<StoreDetailExtendVo.Product, ViewHolderHelperWrap<MallStoreDetailGoodsBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        // The binding is inflated with attachToParent false because the RecyclerView attaches the
        // item view itself.
        val viewBinder = MallStoreDetailGoodsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolderHelperWrap(viewBinder)
    }

    /**
     * Only items whose itemType equals StoreViewType.PRODUCT.value are claimed by this adapter; a
     * null item is never claimed.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && StoreViewType.PRODUCT.value == item.itemType
    }

    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallStoreDetailGoodsBinding>,
        item: StoreDetailExtendVo.Product?,
        position: Int
    ) {
        // A null item returns without touching any view. The product@ label lets the nested
        // lambdas reach Product fields even though the binding is the inner receiver.
        item?.apply product@{
            holder.mViewBinder.apply {
                tvGoodsTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                tvGoodsTitle.text = this@product.title ?: ""
                tvGoodsTitle.setTextColorSkin("shop_moduleTitle_text")
                //更多按钮 & 共X款
                tvMore.visibility = if (this@product.totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvMore.setTextColorSkin("shop_moduleJump_text")
                // total is passed as the format argument of the mall_total_ge string resource.
                tvMore.text = holder.context.getString(R.string.mall_total_ge, this@product.total)
                val count = this@product.total?.toInt()
                tvMore.setOnClickListener {
                    // The tap is tracked before any navigation check, so it is recorded even when
                    // the view model consumes the click; the block name comes from the template.
                    MallBusinessMapBuilder()
                        .setBlockName(MallBusinessConstant.getBlockName(template))
                        .setContentTypeName("商品")
                        .setIndustryId(industryId)
                        .setStoreId(storeId)
                        .setItemName("更多")
                        .setLink("")
                        .trackTap(iTrackerPage, "shop_page_element_click")
                    // When the view model reports the anchorName tap as consumed, no navigation
                    // happens here.
                    if (!mDetailsViewModel.moreClickIsConsume(anchorName)) {
                        // Template 0, 1 or 2 opens the product list, which receives style and
                        // template. Templates 3 and 5 open the menu list, and 4 opens the hall
                        // list with the module title. Any other template is tracked but goes
                        // nowhere.
                        when (template) {
                            0, 1, 2 -> {
                                ARouter.getInstance().build("/hbh_mall/store/StoreProductListActivity")
                                    .withBoolean("KEY_IS_NEED_REFRESH", true)
                                    .withString(
                                        "param_child_title",
                                        childTitle
                                    )
                                    .withString("store_id", storeId)
                                    .withString("cate_id", industryId)
                                    .withInt("KEY_PRODUCT_LIST_STYLE", style)
                                    .withInt("KEY_PRODUCT_LIST_TEMPLATE", template)
                                    .navigation()
                            }
                            3 -> {
                                ARouter.getInstance().build("/hbh_mall/store/StoreMenuListActivity")
                                    .withString(
                                        "param_child_title",
                                        childTitle
                                    )
                                    .withString("store_id", storeId)
                                    .withString("cate_id", industryId)
                                    .navigation()
                            }
                            5 -> {
                                ARouter.getInstance().build("/hbh_mall/store/StoreMenuListActivity")
                                    .withString(
                                        "param_child_title",
                                        childTitle
                                    )
                                    .withString("store_id", storeId)
                                    .withString("cate_id", industryId)
                                    .navigation()
                            }
                            4 -> {
                                ARouter.getInstance().build("/hbh_mall/goods/hall_list")
                                    .withString("store_id", storeId)
                                    .withString("industryId", industryId)
                                    .withString(
                                        "param_child_title",
                                        childTitle
                                    )
                                    .withString("hall_title", this@product.title)
                                    .withBoolean("is_need_refresh", true)
                                    .navigation()
                            }
                        }
                    }
                }

                //更多图标
                ivMore.visibility = if (this@product.totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The icon delegates to tvMore.performClick, so it shares the same tracking,
                // consumed check and routing.
                ivMore.setOnClickListener {
                    tvMore.performClick()
                }
                //标签
                val goodsTagList = this@product.tagList
                // The tag strip is shown only when tagList has at least one element.
                if (goodsTagList != null && !goodsTagList.isNullOrEmpty()) {
                    rvTag.visibility = View.VISIBLE
                    //标签 item click
                    val tagAdapter = StoreDetailGoodsTagAdapter {
                        ARouter.getInstance()
                            .build("/hbh_mall/store/StoreProductListActivity")
                            .withBoolean("KEY_IS_NEED_REFRESH", true)
                            .withString(
                                "param_child_title",
                                this@product.childTitle
                            )
                            .withString("store_id", storeId)
                            .withString("cate_id", industryId)
                            .withInt("KEY_PRODUCT_LIST_STYLE", this@product.style)
                            .withInt("KEY_PRODUCT_LIST_TEMPLATE", this@product.template)
                            .navigation()
                    }
                    // The holder is bound again on recycling, so the previous decoration at index
                    // 0 is removed first. Without this, each bind would stack one more decoration,
                    // because only index 0 is ever removed.
                    if (rvTag.itemDecorationCount > 0) {
                        rvTag.removeItemDecorationAt(0)
                    }
                    // The empty anonymous decoration adds no offsets. It occupies slot 0, which
                    // the removal above clears on the next bind.
                    UniversalBind.Builder(rvTag, tagAdapter)
                        .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                        .addItemDecoration(object : RecyclerView.ItemDecoration() {})
                        .build()
                    // tagList is read again from the product here; it is the same list checked
                    // above.
                    tagAdapter.replaceAll(this@product.tagList)
                } else {
                    rvTag.visibility = View.GONE
                }

                //商品列表
                val list = this@product.data
                // With null or empty data the nested list is hidden, so none of the loaders is
                // ever called with an empty list.
                if (list == null || list.isNullOrEmpty()) {
                    rvGoods.visibility = View.GONE
                } else {
                    rvGoods.visibility = View.VISIBLE
                    // Templates 3 and 5 load the menu list, and 4 loads horizontal rows in hall
                    // mode. Template 2 loads the bare-diamond list. Every other template falls to
                    // loadElse, which decides by style.
                    when (template) {
                        3, 5 -> {
                            loadMenusAdapter(rvGoods, this@product, template)
                        }
                        4 -> {
                            loadHorizontalAdapter(rvGoods, this@product, true)
                        }
                        2 -> {
                            loadBareDiamondAdapter(rvGoods, this@product)
                        }
                        else -> {
                            loadElse(rvGoods, this@product)
                        }
                    }
                }
            }
        }
    }

    /**
     * 裸钻
     */
    private fun loadBareDiamondAdapter(
        rvGoods: RecyclerView,
        item: StoreDetailExtendVo.Product
    ) {
        // The callback passes (anchor, vo) to onItemClick in swapped order, so the anchor ends up
        // as the tracked item index.
        val bareDiamondAdapter =
            BareDiamondAdapter(iTrackerPage, storeId, industryId, item.template) { anchor, vo ->
                onItemClick(vo, anchor)
            }
        if (rvGoods.itemDecorationCount > 0) {
            rvGoods.removeItemDecorationAt(0)
        }
        // The list uses a vertical linear layout with GoodsHorizontalRowDecoration, matching the
        // horizontal-style loader.
        UniversalBind.Builder(rvGoods, bareDiamondAdapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(GoodsHorizontalRowDecoration())
            .build()
        bareDiamondAdapter.replaceAll(item.data)
    }

    /**
     * 菜单
     */
    private fun loadMenusAdapter(
        rvGoods: RecyclerView,
        item: StoreDetailExtendVo.Product,
        type: Int
    ) {
        // type is the template chosen by the caller, always 3 or 5 here. Any other value would
        // make the tap do nothing.
        val storeDetailMenusAdapter =
            StoreDetailMenusAdapter(
                iTrackerPage,
                storeId,
                industryId,
                item.template
            ) { position: Int, goodsListItemVo: GoodsListItemVo ->
                //菜单 item click
                when (type) {
                    // The tapped entry is not passed to the menu list; only the module's
                    // childTitle, storeId and industryId are sent.
                    3 -> {
                        ARouter.getInstance().build("/hbh_mall/store/StoreMenuListActivity")
                            .withString(
                                "param_child_title",
                                item.childTitle
                            )
                            .withString("store_id", storeId)
                            .withString("cate_id", industryId)
                            .navigation()

                        // The clicked menu is tracked by its title, position and productId.
                        trackClick(goodsListItemVo.productTitle, position, goodsListItemVo.productId, item.template)
                    }
                    // This branch is identical to the template 3 branch, including the tracking
                    // call below.
                    5 -> {
                        ARouter.getInstance().build("/hbh_mall/store/StoreMenuListActivity")
                            .withString(
                                "param_child_title",
                                item.childTitle
                            )
                            .withString("store_id", storeId)
                            .withString("cate_id", industryId)
                            .navigation()

                        // Tracking runs after navigation is requested and uses the module's
                        // template, not the tapped item's.
                        trackClick(goodsListItemVo.productTitle, position, goodsListItemVo.productId, item.template)
                    }
                }
            }
        if (rvGoods.itemDecorationCount > 0) {
            rvGoods.removeItemDecorationAt(0)
        }
        UniversalBind.Builder(rvGoods, storeDetailMenusAdapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(GoodsHorizontalRowDecoration())
            .build()
        storeDetailMenusAdapter.replaceAll(item.data)
    }

    /**
     * 按 style 加载横向样式或双列样式的商品列表
     */
    private fun loadElse(rvGoods: RecyclerView, item: StoreDetailExtendVo.Product) {
        // Style 1 gives a two-column grid. Style 0 and every other value give horizontal rows,
        // with hall mode off.
        when (item.style) {
            0 -> {
                loadHorizontalAdapter(rvGoods, item, false)
            }
            1 -> {
                loadVerticalAdapter(rvGoods, item)
            }
            else -> {
                loadHorizontalAdapter(rvGoods, item, false)
            }
        }
    }

    /**
     * 双列网格
     */
    private fun loadVerticalAdapter(rvGoods: RecyclerView, item: StoreDetailExtendVo.Product) {
        // sourceList collects even-index goods and leftList odd-index goods. rightList becomes the
        // final display order. For data [A,B,C,D,E], sourceList is [A,C,E] and leftList is [B,D].
        val sourceList = ArrayList<GoodsListItemVo>()
        val leftList = ArrayList<GoodsListItemVo>()
        val rightList = ArrayList<GoodsListItemVo>()
        val dataList = item.data
        if (dataList != null) {
            dataList.forEachIndexed { index, goodsListItemVo ->
                if (index % 2 == 0) {
                    sourceList.add(goodsListItemVo)
                } else {
                    leftList.add(goodsListItemVo)
                }
            }
        }
        // Each grid row is sourceList[i] paired with leftList[i]. tag is true only when both items
        // in the row have empty flavourLabel and propertyLabel. For rows (A,B) with both empty,
        // tag is true for both. A trailing single item such as E always gets false, because
        // isRightEmpty defaults to false.
        sourceList.forEachIndexed { index, goodsListItemVo ->
            val isEmpty = goodsListItemVo.flavourLabel.isNullOrEmpty()
                    && goodsListItemVo.propertyLabel.isNullOrEmpty()
            val isRightEmpty = if (leftList.size > index) {
                leftList[index].flavourLabel.isNullOrEmpty() && leftList[index].propertyLabel.isNullOrEmpty()
            } else {
                false
            }
            val empty = isEmpty && isRightEmpty
            goodsListItemVo.tag = empty
            if (leftList.size > index) {
                leftList[index].tag = empty
            }
        }
        // Interleaving restores the original order: [A,C,E] and [B,D] become [A,B,C,D,E], now with
        // row-level tags set.
        sourceList.forEachIndexed { index, goodsListItemVo ->
            rightList.add(goodsListItemVo)
            if (leftList.size > index) {
                rightList.add(leftList[index])
            }
        }
        val storeDetailVerticalGoodsAdapter =
            StoreDetailVerticalGoodsAdapter(iTrackerPage, storeId, industryId, item.template) { anchor, vo ->
                onItemClick(vo, anchor)
            }
        if (rvGoods.itemDecorationCount > 0) {
            rvGoods.removeItemDecorationAt(0)
        }
        // setGridLayoutManager(2) places consecutive rightList items side by side, matching the
        // pairs used for tagging.
        UniversalBind.Builder(rvGoods, storeDetailVerticalGoodsAdapter)
            .setGridLayoutManager(2)
            .addItemDecoration(GoodsVerticalRowDecoration())
            .build()
        storeDetailVerticalGoodsAdapter.replaceAll(rightList)
    }

    /**
     * 横向样式商品列表
     */
    private fun loadHorizontalAdapter(
        rvGoods: RecyclerView,
        item: StoreDetailExtendVo.Product,
        isHall: Boolean
    ) {
        // The lambda's item parameter shadows this method's item, so inside the lambda it is the
        // tapped goods entry.
        val adapter = StoreDetailHorizontalGoodsAdapter(
            iTrackerPage,
            storeId,
            item.template,
            industryId
        ) { anchor, item ->
            if (isHall) {
                // In hall mode the tap opens the goods detail route directly, with productId and
                // the parsed industryId, and sends no tracking event.
                ARouter.getInstance().build("/hbh_mall/goods/detail")
                    .withLong(
                        "goods_id",
                        item.productId
                    ).withLong(
                        "industryId",
                        ParseUtil.parseLong(this.industryId)
                    )
                    .navigation()
            } else {
                // Outside hall mode the tap goes through onItemClick, which both opens details and
                // tracks.
                onItemClick(item, anchor)
            }
        }
        if (rvGoods.itemDecorationCount > 0) {
            rvGoods.removeItemDecorationAt(0)
        }
        UniversalBind.Builder(rvGoods, adapter)
            .setLinearLayoutManager(RecyclerView.VERTICAL)
            .addItemDecoration(GoodsHorizontalRowDecoration())
            .build()
        adapter.replaceAll(item.data)
    }

    /**
     * 商品列表item click
     */
    private fun onItemClick(
        goodItem: GoodsListItemVo?,
        position: Int
    ) {
        // A null goods entry is ignored. The tracked template comes from the goods entry itself,
        // not from the module.
        goodItem?.let {
            CiwHelper.startProductDetails(
                it.productId,
                industryId
            )
            trackClick(it.productTitle, position, it.productId, it.template)
        }
    }

    private fun trackClick(
        productTitle: String?,
        index: Int,
        productId: Long,
        template: Int
    ) {
        // productId and index are sent as strings. The link is always empty, and the block name is
        // derived from the template passed in.
        MallBusinessMapBuilder()
            .setBlockName(MallBusinessConstant.getBlockName(template))
            .setContentTypeName("商品")
            .setIndustryId(industryId)
            .setStoreId(storeId)
            .setContentId(productId.toString())
            .setLink("")
            .setItemName(productTitle)
            .setItemIndex(index.toString())
            .trackTap(iTrackerPage, "shop_page_element_click")
    }

}
