/*
 * Lists product parameters as "name:" and value rows. Unless showMore is set, the list folds after
 * FOLD_NUM entries.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.GoodsDetailVo;

public class GoodsParameterAdapter extends CommonRecyclerViewAdapter<GoodsDetailVo.PropertyVo> {

    public static final int FOLD_NUM = 10;

    private boolean showMore;

    public boolean isShowMore() {
        return showMore;
    }

    /**
     * Redraws the whole list so that getItemCount applies the new fold state.
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        notifyDataSetChanged();
    }

    public GoodsParameterAdapter(Context context) {
        super(context, R.layout.mall_item_goods_parameters);
    }

    /**
     * Folds only longer lists. With 14 parameters, 10 rows show while collapsed and 14 while
     * expanded, and a list of 6 always shows 6.
     */
    @Override
    public int getItemCount() {
        if (showMore) {
            return mDatas.size();
        }
        if (mDatas.size() <= FOLD_NUM) {
            return mDatas.size();
        }
        return FOLD_NUM;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, GoodsDetailVo.PropertyVo propertyVo, int position) {
        holder.setText(R.id.tv_parameter_name, propertyVo.getCatePropertyName() + ":");
        holder.setText(R.id.tv_parameter_value, propertyVo.getCatePropertyValue());
    }
}
