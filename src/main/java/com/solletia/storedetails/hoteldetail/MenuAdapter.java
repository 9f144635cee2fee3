/*
 * Recycler adapter that inflates adapter_menu_item for each StoreListResult and, in convert, looks
 * up the row's menu name and price TextViews from the holder.
 */
package com.solletia.storedetails.hoteldetail;

import android.content.Context;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.storelist.StoreListResult;

public class MenuAdapter extends CommonRecyclerViewAdapter<StoreListResult> {
    public MenuAdapter(Context context) {
        super(context, R.layout.adapter_menu_item);
    }

    /**
     * Called once per bound row; the holder supplies that row's views and position is the row
     * index.
     */
    @Override
    protected void convert(ViewRecycleHolder holder, StoreListResult data, int position) {
        TextView tvMenuName = holder.getView(R.id.tv_menu_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
    }

}
