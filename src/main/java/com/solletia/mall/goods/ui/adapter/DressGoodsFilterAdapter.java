/*
 * Adapter for horizontal filter tags. It styles each tag as selected or unselected and adds extra
 * margin at the row's two ends. In multi-select mode the selected state comes from each item's own
 * flag. In single-select mode it comes from one stored position that the caller reads and sets.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterPropertyVo;

public class DressGoodsFilterAdapter extends CommonRecyclerViewAdapter<FilterPropertyVo.FilterPropertyValueVo> {
    /**
     * Index of the chosen tag in single-select mode; -1 means none. Setting it does not redraw
     * rows, so the caller has to notify the adapter afterwards.
     */
    private int mSelectedPosition = -1;
    /**
     * Fixed at construction; chooses per-item flags (true) or mSelectedPosition (false) as the
     * source of selection.
     */
    private boolean mIsMultiSelected;

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public DressGoodsFilterAdapter(Context context, boolean isMultiSelected) {
        super(context, R.layout.mall_item_dress_gooods_filter);
        this.mIsMultiSelected = isMultiSelected;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, FilterPropertyVo.FilterPropertyValueVo vo, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.tv_tag).getLayoutParams();
        // Edge margins depend on the position. With 3 items the left/right margins are 16/0, 8/0
        // and 8/16 dp. A single item takes only the first branch, so it gets no 16 dp right
        // margin.
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(8), 0, AbDisplayUtil.dip2px(16), 0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(8), 0, 0, 0);
        }
        // Both modes draw the same two styles: red rounded background with white text for
        // selected, light grey with grey text for unselected.
        if (mIsMultiSelected) {
            if (vo.isSelected()) {
                holder.getView(R.id.tv_tag).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.white));
            } else {
                holder.getView(R.id.tv_tag).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_eeeeee));
                holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.service_cl_666666));
            }

        } else {
            if (position == mSelectedPosition) {
                holder.getView(R.id.tv_tag).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_FF3B50));
                holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.white));
            } else {
                holder.getView(R.id.tv_tag).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_eeeeee));
                holder.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.service_cl_666666));
            }
        }
        // The label shows only the first option's name. With a null or empty option list the text
        // is not set, so the view keeps whatever it last showed.
        if (vo.getOption() != null && !vo.getOption().isEmpty()) {
            holder.setText(R.id.tv_tag, vo.getOption().get(0).getName());
        }

    }
}
