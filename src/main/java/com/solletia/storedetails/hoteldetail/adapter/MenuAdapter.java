/*
 * Binds StoreDetailVo.AreaNameData items to adapter_menu_item rows, writing the product title,
 * sell price, currency and price suffix into their text views. A count field lets the caller
 * override how many rows the list reports: getItemCount falls back to the base adapter's size only
 * while count is -1.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.store.vo.StoreDetailVo;

import lombok.Data;

@Data
public class MenuAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.AreaNameData> {

    /**
     * -1 means no override; any other value, 0 included, is returned by getItemCount in place of
     * the data size.
     */
    private int count = -1;

    public MenuAdapter(Context context) {
        super(context, R.layout.adapter_menu_item);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;

    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.AreaNameData item, int position) {
        TextView tvName = holder.getView(R.id.tv_menu_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        if (!AbStringUtils.isNullOrEmpty(item.getProductTitle())) {
            tvName.setText(item.getProductTitle());
        } else {
            tvName.setText("");
        }
        if (!AbStringUtils.isNullOrEmpty(item.getProductSellPrice())) {
            tvPrice.setText(item.getProductSellPrice());
        } else {
            tvPrice.setText("");
        }
        // Currency and price suffix are always written, after passing through nullOrString. Title
        // and price are cleared when empty.
        holder.setText(R.id.tv_price_tag, AbStringUtils.nullOrString(item.getCurrency()));
        holder.setText(R.id.tv_price_unit, AbStringUtils.nullOrString(item.getPriceSuffix()));
    }

    @Override
    public int getItemCount() {
        // Example: with 10 items loaded, count -1 yields 10 rows and setCount(4) yields 4.
        return count == -1 ? super.getItemCount() : count;
    }
}
