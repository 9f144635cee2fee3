/*
 * Renders each LiveImBox entry as a row with a round icon, loaded through Fresco with crop rule
 * RULE_60, and the entry's name beside it. The adapter handles no clicks; LiveImBoxDialog attaches
 * them.
 */
package com.solletia.live.room.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.room.model.vo.LiveImBox;

public class LiveImBoxAdapter extends CommonRecyclerViewAdapter<LiveImBox.ImBoxEntity> {

    public LiveImBoxAdapter(Context context) {
        super(context, R.layout.live_adapter_im_box);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, LiveImBox.ImBoxEntity item, int position) {
        SimpleDraweeView sdvStoreLogo = (SimpleDraweeView) holder.getView(R.id.sdv_store_logo);
        // Each bind starts a fresh loader request on the recycled view, which replaces the image
        // of the entry it showed before.
        new FrescoLoaderUtils().getFrescoBuilder(sdvStoreLogo)
                .setRoundImage(true)
                .setUrl(item.getIm_icon(), ImgCropRuleEnum.RULE_60)
                .builder();

        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        // Text is set on every bind, so recycled rows never keep an earlier name.
        tvStoreName.setText(item.getIm_name());
    }
}
