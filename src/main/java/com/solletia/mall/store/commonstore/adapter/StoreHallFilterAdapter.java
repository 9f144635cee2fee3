/*
 * Binds tag entries as chips whose text is the tag followed directly by its total. The first chip
 * is styled as selected and the rest as unselected. Each chip's exposure is reported with the
 * store and industry ids set through the setters.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

/**
 * 用于表示详情页的项目标签
 */
public class StoreHallFilterAdapter extends CommonRecyclerViewAdapter<StoreDetailExtendVo.TagList> {

    /**
     * 埋点
     */
    private ITrackerPage mITrackerPage;
    private String mStoreId;
    private String mIndustryId;

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public StoreHallFilterAdapter(Context context) {
        super(context, R.layout.mall_adapter_store_hall_filter_tag_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailExtendVo.TagList tagList, int position) {

        TextView tagTv = (TextView) holder.getView(R.id.cb_tag);

        // The two parts are joined with no separator, e.g. tag "X" with total "12" reads "X12".
        tagTv.setText(AbStringUtils.nullOrString(tagList.getTag()) + AbStringUtils.nullOrString(tagList.getTotal()));


        // Selection depends only on position, so only row 0 ever looks selected and no selected
        // state is stored. Both branches set the background and colour so that recycled views are
        // reset.
        if (position == 0) {
            tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.mall_bg_store_hall_tag_shape_selected));
            tagTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tagTv.setBackground(mContext.getResources().getDrawable(R.drawable.mall_bg_store_hall_tag_shape_unselected));
            tagTv.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
        }


        // The item name sent is the chip's displayed text, so it includes the total. Exposure is
        // attached to the chip view and keyed by position.
        new MallBusinessMapBuilder()
                .setBlockName("商品")
                .setItemName(tagTv.getText().toString())
                .setItemIndex(String.valueOf(position))
                .setContentTypeName("商品")
                .setLink("")
                .setStoreId(mStoreId)
                .setIndustryId(mIndustryId)
                .trackListExposure(mITrackerPage, tagTv, "shop_page_element_show", String.valueOf(position));


    }
}
