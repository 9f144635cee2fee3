/*
 * Binds filter tag items: each shows its tag text and takes the view's selected state from the
 * item's selected flag.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.TravelProductFilterVo;

public class TravelProductFilterAdapter extends CommonRecyclerViewAdapter<TravelProductFilterVo> {

    public TravelProductFilterAdapter(Context context) {
        super(context, R.layout.mall_adapter_product_filter_tag_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, TravelProductFilterVo data, int position) {
        TextView textView = (TextView) holder.getView(R.id.cb_tag);

        textView.setText(AbStringUtils.nullOrString(data.getTag()));
        // Both branches set the state because views are recycled, so a previous item's selected
        // state would otherwise remain.
        if (data.isSelected()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }
}
