/*
 * Fills each store row with address, name and distance text, and marks the first row as the
 * nearest store when it has a distance.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;

import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.store.vo.ShopListInfo;

/**
 * 门店列表
 */
public class ShopListAdapter extends CommonRecyclerViewAdapter<ShopListInfo> {
    public ShopListAdapter(Context context) {
        super(context, R.layout.adapter_shop_list_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopListInfo item, int position) {
        holder.setText(R.id.tv_shop_address, item.getAddress());
        holder.setText(R.id.tv_shop_name, item.getName());
        holder.setText(R.id.tv_distance, item.getAddressDistance());

        // The label goes only on position 0 with a non-null distance; every other case hides it
        // explicitly, since a reused holder may still show it from an earlier bind.
        if (position == 0) {
            if (item.getAddressDistance() != null) {
                holder.setVisible(R.id.tv_shortest_distance, true);
            } else {
                holder.setVisible(R.id.tv_shortest_distance, false);
            }
        } else {
            holder.setVisible(R.id.tv_shortest_distance, false);
        }
    }
}
