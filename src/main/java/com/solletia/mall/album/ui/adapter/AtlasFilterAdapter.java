/*
 * Shows filter chips for an atlas list and styles each chip from its own checked flag. A checked
 * chip gets a white label on a skinned gradient pill with a corner radius of 15. Any other chip
 * gets a grey label on a light grey pill. A tap only forwards the item's key and value to the
 * listener. The adapter never changes the checked flags, so the caller must update the data and
 * refresh for the highlight to move.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.AtlasListResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AtlasFilterAdapter extends CommonRecyclerViewAdapter<AtlasListResult.AtlasFilterItemVo> {
    private OnItemClickListener onItemClickListener;

    public AtlasFilterAdapter(Context context) {
        super(context, R.layout.mall_item_travel_album_filter);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, AtlasListResult.AtlasFilterItemVo itemData, int position) {
        TextView tvFilter = helper.getView(R.id.tv_item);
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // previous item's style.
        if(itemData.isChecked()) {
            tvFilter.setTextColor(mContext.getResources().getColor(R.color.service_cl_ffffff));
            tvFilter.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 15, null));
        } else {
            tvFilter.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            tvFilter.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_F6F6F6));
        }
        tvFilter.setText(itemData.getShow_name());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a tap is only recorded for analytics.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(itemData.getKey(), itemData.getValue());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface OnItemClickListener {
        void onClickItem(String key, String value);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
