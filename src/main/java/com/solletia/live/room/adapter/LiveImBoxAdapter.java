/*
 * Fills each row of a list of ImBoxEntity items with the entry's name and a round icon. The icon
 * is loaded through Fresco at the RULE_60 crop rule. The adapter keeps no state and does no click
 * handling.
 */
package com.solletia.live.room.adapter;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.pull.model.vo.LiveImBox;

public class LiveImBoxAdapter extends CommonRecyclerViewAdapter<LiveImBox.ImBoxEntity> {

    public LiveImBoxAdapter(Context context) {
        super(context, R.layout.live_adapter_im_box);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, LiveImBox.ImBoxEntity data, int position) {
        SimpleDraweeView drawInfo = (SimpleDraweeView) holder.getView(R.id.sdv_store_logo);
        // A fresh loader builder is made on every bind, so a recycled view gets the icon URL of
        // its current entry.
        new FrescoLoaderUtils().getFrescoBuilder(drawInfo)
                .setRoundImage(true)
                .setUrl(data.getIm_icon(), ImgCropRuleEnum.RULE_60)
                .builder();
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        tvStoreName.setText(data.getIm_name());
    }
}
