/*
 * Adapter for banquet-hall rows built from StoreListResult items, with each row inflated from
 * adapter_banquet_list_item through the common base adapter. convert looks up the row's logo image
 * and five text views by id on the holder it is given.
 */
package com.solletia.storedetails.hoteldetail;

import android.content.Context;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.widgets.glideimageview.GlideImageView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.storelist.StoreListResult;

/**
 * desc: 宴会厅适配器
 */

public class BanquetAdapter extends CommonRecyclerViewAdapter<StoreListResult> {

    public BanquetAdapter(Context pContext) {
        // The layout id passed up is used for every row, and the ids that convert looks up refer
        // to views inside this layout.
        super(pContext, R.layout.adapter_banquet_list_item);
    }

    /**
     * Runs once per row, with position as the row index and storeListResult as that row's item.
     */
    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, StoreListResult storeListResult, int position) {
        GlideImageView image = viewRecycleHolder.getView(R.id.iv_banquet_logo);
        TextView name = viewRecycleHolder.getView(R.id.tv_banquet_name);
        TextView tableCount = viewRecycleHolder.getView(R.id.tv_table_count);
        TextView storeyHeight = viewRecycleHolder.getView(R.id.tv_storey_height);
        TextView pillarCount = viewRecycleHolder.getView(R.id.tv_pillar_count);
        TextView memberContent = viewRecycleHolder.getView(R.id.tv_member_content);
    }
}
