/*
 * Lists the category groups by their model title and marks one of them as selected. The selected
 * row shows the left line, the selected text style and the F6F6F6 colour resource, while every
 * other row hides the line and uses the normal style on white.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressCateVo;

public class DressCateNameAdapter extends CommonRecyclerViewAdapter<DressCateVo> {

    private int mSelectedPosition;

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * This only stores the index. Rows must be bound again for the change to show, because convert
     * is the only place the index is read.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public DressCateNameAdapter(Context context) {
        super(context, R.layout.mall_item_dress_cate_name);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DressCateVo t, int position) {
        if (position == mSelectedPosition) {
            holder.setVisible(R.id.iv_line_left, true);
            ((TextView)holder.getView(R.id.tv_cate_name)).setTextAppearance(mContext, R.style.mall_dress_cate_name_selected);
            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.service_cl_F6F6F6));
        } else {
            holder.setVisible(R.id.iv_line_left, false);
            ((TextView)holder.getView(R.id.tv_cate_name)).setTextAppearance(mContext, R.style.mall_dress_cate_name_normal);
            holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        holder.setText(R.id.tv_cate_name, t.getModelTitle());
    }
}
