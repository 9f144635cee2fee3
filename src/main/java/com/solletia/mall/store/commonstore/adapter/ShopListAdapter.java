/*
 * Binds each ShopListInfo to one shop-list row. Address and name are always written. The distance
 * label appears only when the distance text is non-empty. A separate nearest-shop marker follows
 * the item's nearby flag.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.ShopListInfo;

/**
 * Description 商圈
 */

public class ShopListAdapter extends CommonRecyclerViewAdapter<ShopListInfo> {


    public ShopListAdapter(Context context) {
        super(context, R.layout.mall_adapter_shop_list_item);
    }


    @Override
    protected void convert(ViewRecycleHolder holder, ShopListInfo shopListInfo, int position) {

        holder.setText(R.id.tv_shop_address, shopListInfo.getAddress());
        holder.setText(R.id.tv_shop_name, shopListInfo.getName());
        // Visibility is set in both branches because rows are recycled; a row reused from a shop
        // that had a distance would otherwise keep the label visible.
        if (AbStringUtils.isNullOrEmpty(shopListInfo.getAddressDistance())) {
            holder.setVisible(R.id.tv_distance, false);
        } else {
            holder.setVisible(R.id.tv_distance, true);
            holder.setText(R.id.tv_distance, shopListInfo.getAddressDistance());
        }
        holder.setVisible(R.id.tv_shortest_distance, shopListInfo.isMNearby());



    }
}
