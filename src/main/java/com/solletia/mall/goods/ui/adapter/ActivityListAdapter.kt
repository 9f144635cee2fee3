/*
 * Binds the product-detail row for a store's activity module: it sets the title and fills a nested
 * vertical list from the item's newStyleActivitySceneList. The store id, industry id and tracker
 * page are stored here and copied into a new StoreActivityItemAdapter on every bind. For that
 * reason, setId and setITrackerPage must be called before rows are bound. setDemand reaches only
 * the nested adapter created by the latest bind.
 */
package com.solletia.mall.goods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.lib_utils.dp
import com.solletia.mall.R
import com.solletia.mall.common.vo.DemandVo
import com.solletia.mall.databinding.MallAdapterProductDetailStoreActivityBinding
import com.solletia.mall.goods.vo.DetailsContentVo
import com.solletia.skin.setBackgroundRadioSkin
import com.solletia.skin.setTextColorSkin
import com.solletia.tracker.lifecycle.ITrackerPage
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.UniversalBind
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class ActivityListAdapter:
    ListBasedAdapter<DetailsContentVo, ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityBinding>>() {

    private var mITrackerPage: ITrackerPage? = null
    /**
     * Holds only the nested adapter from the most recent bind. It stays null until a row with
     * activity data has been bound.
     */
    private var storeActivityItemAdapter: StoreActivityItemAdapter? = null

    private var mStoreId: String? = null
    private var mIndustryId: String? = null

    fun setId(storeId: String?, industryId: String?) {
        mStoreId = storeId
        mIndustryId = industryId
    }

    fun setITrackerPage(iTrackerPage: ITrackerPage?){
        mITrackerPage = iTrackerPage
    }

    /**
     * Does nothing if no row has been bound yet, because the nested adapter is only created inside
     * onBindViewHolder.
     */
    fun setDemand(demand: DemandVo.DemandBean?){
        storeActivityItemAdapter?.setDemand(demand);
    }


    override fun onBindViewHolder(
        holder: ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityBinding>,
        item: DetailsContentVo?,
        position: Int
    ) {
        // The position tag is set before the activity data is checked for null, so a row without
        // activity data still carries its viewIndex.
        if (item != null && item.viewIndex != null){
            holder.mViewBinder.root.setTag(R.id.mall_product_detail_position, item.viewIndex);
        }

        // Returns early when the item or its activity data is null. The title and nested list then
        // keep whatever was last bound to this view.
        val activityStoreDTO = item?.appActivityStoreDTO ?: return

        holder.mViewBinder.run {
            tvTitle.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
            tvTitle.text = activityStoreDTO.activityStoreTitle
            tvTitle.setTextColorSkin("text/Color-text-1")

            // 活动 adapter
            storeActivityItemAdapter = StoreActivityItemAdapter();
            // A new nested adapter replaces the field on every bind. It gets the ids and tracker
            // page before it is attached to rvActivity and filled.
            storeActivityItemAdapter!!.setId(mStoreId, mIndustryId);
            storeActivityItemAdapter!!.setITrackerPage(mITrackerPage)
            UniversalBind.Builder(rvActivity, storeActivityItemAdapter!!)
                .setLinearLayoutManager(RecyclerView.VERTICAL)
                .build()
                .adapter.replaceAll(activityStoreDTO.newStyleActivitySceneList)
            clActivity.setBackgroundRadioSkin(
                "bg/Color-bg-2",
                defaultColor = R.color.service_cl_ffffff,
                cornerRadio = 7.dp.toFloat(),
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallAdapterProductDetailStoreActivityBinding> {
        return ViewHolderHelperWrap(
            MallAdapterProductDetailStoreActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Claims only non-null items whose itemType equals the APP_ACTIVITY_STORE_DTO module type.
     */
    override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
        return item != null && item.itemType == ProductModuleType.APP_ACTIVITY_STORE_DTO.type
    }

}
