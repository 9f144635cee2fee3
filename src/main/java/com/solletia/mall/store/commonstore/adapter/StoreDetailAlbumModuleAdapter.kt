/*
 * Renders the store-detail album module: a title, an optional "more" link that opens the album
 * list, and a nested list of albums shown either as a two-column grid (style 1) or as a
 * single-column list. onBindViewHolder picks the layout. loadVerticalAlbumAdapter or
 * loadHorizontalAlbumAdapter then builds a child adapter whose item clicks all go through
 * jumpAlbumDetail. Both the "more" link and each album click send the same
 * "shop_page_element_click" tap event, built with MallBusinessMapBuilder from the constructor's
 * storeId and industryId.
 */
package com.solletia.mall.store.commonstore.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.componentservice.base.route.JHRoute
import com.solletia.componentservice.helper.CiwHelper
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.analysis.MallBusinessMapBuilder
import com.solletia.mall.databinding.MallAdapterStoreDetailAlbumModuleBinding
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
 * Takes the page ids used for routing and tracking, the tracker page for tap events, and the view
 * model that can take over the "more" click.
 */
class StoreDetailAlbumModuleAdapter(val industryId: String?,
                                    val storeId: String?,
                                    val iTrackerPage: ITrackerPage,
                                    val mDetailsViewModel: StoreDetailsViewModel
) : ListBasedAdapter<StoreDetailExtendVo.AlbumPage, ViewHolderHelperWrap<MallAdapterStoreDetailAlbumModuleBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): XViewHolder {
        return ViewHolderHelperWrap(MallAdapterStoreDetailAlbumModuleBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Claims only items whose itemType equals StoreViewType.ALBUM, so this adapter handles just
     * the album rows of the mixed store-detail list.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == StoreViewType.ALBUM.value
    }

    override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallAdapterStoreDetailAlbumModuleBinding>, item: StoreDetailExtendVo.AlbumPage?, position: Int) {
        item?.run {
            holder.mViewBinder.tvAlbumTitle.apply {
                setFontTypeFace(FontTypeFace.FONT_MEDIUM)
                this.text = title ?: ""
                setTextColorSkin("shop_moduleTitle_text")
            }
            holder.mViewBinder.tvMore.apply {
                text = holder.context.getString(R.string.mall_total_ge, total)
                setTextColorSkin("shop_moduleJump_text")
                total?.toInt()
                visibility = if (totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE

                setOnClickListener {
                    val needCallBack = true
                    // If the view model reports the click as consumed for this anchorName, the
                    // album list screen is not opened, but the tap below is still tracked.
                    if (!mDetailsViewModel.moreClickIsConsume(anchorName)) { 
                        ARouter.getInstance().build("/hbh_mall/store/StoreAlbumListActivity")
                            .withString("store_id", storeId)
                            .withString("cate_id", industryId)
                            .withBoolean("is_need_refresh", needCallBack)
                            .withString("param_child_title", childTitle)
                            .navigation()
                    } 
                    MallBusinessMapBuilder().setBlockName("相册").setLink("").setContentTypeName("相册").setItemName("更多")
                        .setStoreId(this@StoreDetailAlbumModuleAdapter.storeId).setIndustryId(industryId).trackTap(iTrackerPage, "shop_page_element_click")
                }
            }
            holder.mViewBinder.ivMore.apply {
                visibility = if (totalStr.isNullOrEmpty()) View.GONE else View.VISIBLE
                setOnClickListener {
                    // Delegates to tvMore so the arrow and the text share one path, including the
                    // consume check and tracking.
                    holder.mViewBinder.tvMore.performClick()
                }
            }
            holder.mViewBinder.rvAlbum.apply {
                // The nested adapter is built only when data is non-empty; otherwise the list is
                // hidden and keeps whatever adapter it had before.
                visibility = if (data.isNullOrEmpty()) {
                    View.GONE
                } else {
                    if(style == 1) {
                        loadVerticalAlbumAdapter(this, item)
                    } else {
                        loadHorizontalAlbumAdapter(this, item)
                    }
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * 相册纵向列表
     */
    private fun loadVerticalAlbumAdapter(rv: RecyclerView, page: StoreDetailExtendVo.AlbumPage) {
        // Splits albums into even-index (left column) and odd-index (right column) lists so each
        // grid row can be checked as a pair.
        val dataSrcLeft = ArrayList<StoreDetailExtendVo.AlbumPageData>()
        val dataSrcRight = ArrayList<StoreDetailExtendVo.AlbumPageData>()
        val data = ArrayList<StoreDetailExtendVo.AlbumPageData>()
        val list = page.data
        list?.forEachIndexed { index, item ->
            if (index % 2 == 0) {
                dataSrcLeft.add(item)
            } else {
                dataSrcRight.add(item)
            }
        }

        // A row's tag is true only when both items lack guestPhotoName and propertyLabel. With
        // five albums, the rows are (0,1), (2,3) and (4); album 4 has no partner, so its tag is
        // false.
        dataSrcLeft.forEachIndexed { index,  leftItem ->
            val leftShow = leftItem.guestPhotoName.isNullOrEmpty() && leftItem.propertyLabel.isNullOrEmpty()
            val rightShow = dataSrcRight.getOrNull(index)?.run {
                guestPhotoName.isNullOrEmpty() && propertyLabel.isNullOrEmpty()
            } ?: false
            val booked = leftShow && rightShow
            leftItem.tag = booked
            if( dataSrcRight.size > index ) {
                dataSrcRight[index].tag = booked
            }
        }
        // Interleaves left and right back together, which gives the original order: 0,2,4 and 1,3
        // become 0,1,2,3,4.
        dataSrcLeft.forEachIndexed { index, item ->
            data.add(item)
            if( dataSrcRight.size > index ) {
                item.let {
                    data.add(dataSrcRight[index])
                }
            }
        }

        val dataVerticalAlbumAdapter = StoreDetailVerticalAlbumAdapter(industryId, storeId, iTrackerPage) { pos ->
            jumpAlbumDetail(page, pos)
        }
        // Each bind adds one decoration, so removing the first existing one keeps repeated binds
        // from stacking extra spacing.
        if (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
         dataVerticalAlbumAdapter.let {
            UniversalBind.Builder(rv, it)
                .setGridLayoutManager(2)
                .addItemDecoration(GoodsVerticalRowDecoration())
                .build()
            it.replaceAll(data)
        }
    }
    private fun jumpAlbumDetail(item: StoreDetailExtendVo.AlbumPage, pos: Int) {
        // pos must be a valid index into item.data. The builder is created first so its link can
        // be changed in the else branch before tracking.
        val builder = MallBusinessMapBuilder().setBlockName("相册").setLink("")
            .setContentTypeName("相册")
            .setContentId(item.data?.get(pos)?.albumId).setItemName(item.data?.get(pos)?.albumName)
            .setItemIndex("${pos}").setStoreId(storeId).setIndustryId(industryId)
        // Only when industryId parses to exactly 1040 does the click open the album's wapUrl; a
        // null or non-numeric id takes the native album-details route.
        if (industryId?.toLongOrNull() != 1040L) {
            val bundle = Bundle()
            bundle.putString("album_id", item.data?.get(pos)?.albumId)
            // Uses the page's own storeId here, not the adapter's storeId.
            bundle.putString("store_id", item.storeId)
            JHRoute.start("/hbh_mall/hbh_album/AlbumDetailsActivity", bundle)
        } else {
            // The tracked link becomes the opened URL, while the native route keeps the empty
            // link.
            builder.setLink(item.data?.get(pos)?.wapUrl)
            CiwHelper.startActivity(item.data?.get(pos)?.wapUrl)
        }
        builder.trackTap(iTrackerPage, "shop_page_element_click")
    }
    /**
     * 相册横向列表
     */
    private fun loadHorizontalAlbumAdapter(rv: RecyclerView, data: StoreDetailExtendVo.AlbumPage) {
        // Shares the click handling with the grid but lays albums out one per row in a vertical
        // LinearLayoutManager.
        val dataAlbumAdapter = StoreDetailHorizontalAlbumAdapter(industryId, storeId, iTrackerPage) { pos ->
            jumpAlbumDetail(data, pos)
        }
        if (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        dataAlbumAdapter.let {
            UniversalBind.Builder(rv, it)
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .addItemDecoration(GoodsHorizontalRowDecoration())
                .build()
            it.replaceAll(data.data)
        }
    }

}
