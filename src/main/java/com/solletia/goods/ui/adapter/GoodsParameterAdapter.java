/*
 * Lists a product's parameters as "name: value" rows, showing only the first FOLD_NUM rows until
 * setShowMore(true) reveals them all.
 */
package com.solletia.goods.ui.adapter;

import android.content.Context;

import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.goods.vo.GoodsDetailVo;

public class GoodsParameterAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.PropertyVo> {
    public static final int FOLD_NUM = 10;//折叠数目
    private boolean showMore;

    public GoodsParameterAdapter(Context context) {
        super(context, R.layout.item_goods_parameters);
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        // Refreshing makes the list re-read getItemCount, which adds or drops the folded rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (showMore) {
            return mDatas.size();
        } else {
            // For example, 14 parameters show 10 rows when folded and 14 when expanded, while 6
            // parameters show 6 either way.
            return mDatas.size() <= FOLD_NUM ? mDatas.size() : FOLD_NUM;
        }
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsDetailVo.PropertyVo propertyVo, int position) {
        holder.setText(R.id.tv_parameter_name, propertyVo.getCatePropertyName() + ":");
        holder.setText(R.id.tv_parameter_value, propertyVo.getCatePropertyValue());
    }
}
