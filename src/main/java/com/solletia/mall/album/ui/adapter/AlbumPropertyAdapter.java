/*
 * Renders attribute rows for an album case, each showing "name：" beside its value. Rows with a
 * link show a link icon and open that link when tapped. Rows without a link hide the icon and
 * remove the tap handler. The number of rows drawn is capped at mItemCount, which setItemCount
 * changes before redrawing, so the list can be shown collapsed or expanded without touching the
 * data.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlbumPropertyAdapter extends CommonRecyclerViewAdapter<AlbumCaseDetailResult.Attrs> {
    /**
     * Cap on the rows drawn: with the default of 4, a list of 10 attributes shows 4 until
     * setItemCount raises the cap.
     */
    private int mItemCount = 4;

    public AlbumPropertyAdapter(Context context) {
        super(context, R.layout.mall_item_album_details_property_list);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, AlbumCaseDetailResult.Attrs attrs, int position) {
        TextView keyText = helper.getView(R.id.tv_key_text);
        TextView valueText = helper.getView(R.id.tv_value_text);
        ImageView ivLinkIcon = helper.getView(R.id.iv_link_icon);
        if(attrs != null) {
            keyText.setText(attrs.getName() + "：");
            if(!TextUtils.isEmpty(attrs.getLink())) {
                ivLinkIcon.setVisibility(View.VISIBLE);
                helper.getConvertView().setOnClickListener(v -> {
                    CiwHelper.startActivity(attrs.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                valueText.setMaxLines(Integer.MAX_VALUE);
                ivLinkIcon.setVisibility(View.GONE);
                // Rows are recycled, so the handler left by a previously bound linked item must be
                // removed, or this row would still open that item's link.
                helper.getConvertView().setOnClickListener(null);
            }
            valueText.setText(attrs.getValue());
        }
    }

    @Override
    public int getItemCount() {
        // The result never exceeds the real data size, so a cap of 4 over 2 items shows 2.
        return Math.min(super.getItemCount(), mItemCount);
    }

    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
        notifyDataSetChanged();
    }
}
