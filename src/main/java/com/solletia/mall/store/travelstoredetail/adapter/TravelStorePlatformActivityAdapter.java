/*
 * Binds merchant discount rows as two texts, the discount label and its title, and records an
 * exposure event for each bound row. The event carries the title, the discount link, the position,
 * and the store and industry ids set through the setters. Until the setters are called, those ids
 * and the tracker page stay null.
 */
package com.solletia.mall.store.travelstoredetail.adapter;

import android.content.Context;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.MerchantDiscountsVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

public class TravelStorePlatformActivityAdapter extends CommonRecyclerViewAdapter<MerchantDiscountsVo> {

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage tracker) {
        this.mITrackerPage = tracker;
    }

    private String mIndustryId;
    private ITrackerPage mITrackerPage;
    private String mStoreId;

    public TravelStorePlatformActivityAdapter(Context context) {
        super(context, R.layout.mall_adapter_discounts_activity_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, MerchantDiscountsVo bean, int position) {
        // The null-safe string helper is applied to both texts before they are set.
        holder.setText(R.id.tv_discounts_type, AbStringUtils.nullOrString(bean.getFavorableIcon()));
        holder.setText(R.id.tv_discounts_content, AbStringUtils.nullOrString(bean.getFavorableTitle()));

        MallBusinessMapBuilder entity = new MallBusinessMapBuilder();
        entity.setIndustryId(mIndustryId);//品类
        // The link goes into the event as given; an empty or null link is still recorded.
        entity.setLink(bean.getFavorableLinkUrl());//链接
        entity.setItemIndex(String.valueOf(position));
        entity.setItemName(bean.getFavorableTitle());
        entity.setBlockName("活动");
        entity.setContentTypeName("");
        entity.setStoreId(mStoreId);
        // Exposure is registered on the row view under the element-show event, keyed by position.
        entity.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));

    }

}
