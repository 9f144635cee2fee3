/*
 * Shows store photo URLs as fixed 120×80dp rounded thumbnails in a row, loading each through the
 * Fresco builder at that size. Margins are set by position, giving the strip a 20dp start and end
 * with 8dp between photos.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;

/**
 * 门店实景图片
 */

public class StoreIntroduceImgAdapter extends CommonRecyclerViewAdapter<String> {

    public StoreIntroduceImgAdapter(Context context) {
        super(context,R.layout.mall_adapter_store_introduce_img_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String url, int position) {

        SimpleDraweeView imgSdv = (SimpleDraweeView) holder.getView(R.id.sdv_bg);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(imgSdv)
                .setUrl(url, ImgCropRuleEnum.RULE_750,
                        AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(80))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(8)
                .builder();

        // New params are built on each bind, so the size and margins from the layout file are
        // replaced every time.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.dip2px(120), AbDisplayUtil.dip2px(80));
        // Position 0 is checked first, so a lone photo gets 20dp left and 8dp right rather than
        // the 20dp end margin. With three photos: [20 left, 8 right], [8 right], [20 right].
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(8), 0);
        } else if (position == getDatas().size()-1) {
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(20), 0);
        } else {
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(8), 0);
        }

        imgSdv.setLayoutParams(layoutParams);

    }
}
