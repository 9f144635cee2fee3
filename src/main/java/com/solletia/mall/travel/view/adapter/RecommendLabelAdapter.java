/*
 * Binds each label item to one text view, showing it as selected according to the item's flag, and
 * reports taps by adapter position to one optional listener. The adapter never changes the
 * selection itself: the listener must update the items and rebind them for a tap to show.
 */
package com.solletia.mall.travel.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.travel.model.entity.RecommendLabelItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendLabelAdapter extends CommonRecyclerViewAdapter<RecommendLabelItemVo> {
    /**
     * Optional; while null, a tap is still passed to click tracking but nothing else happens.
     */
    private OnClickItemListener onClickItemListener;
    public RecommendLabelAdapter(Context context) {
        super(context, R.layout.mall_item_destination_recommend_label_list);
    }

    @Override
    protected void convert(final ViewRecycleHolder holder, final RecommendLabelItemVo recommendLabelItemVo, final int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_label_item);
        // Set on every bind so a recycled view never keeps the previous item's selected state.
        tvTitle.setSelected(recommendLabelItemVo.isSelected());
        tvTitle.setText(recommendLabelItemVo.getTitle());
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    // Sends the position captured when this view was bound, not the item, so the
                    // receiver indexes its own list with it.
                    onClickItemListener.onClickItem(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener{
        void onClickItem(int position);
    }
}
