/*
 * Renders a list of image URLs as square, rounded ad thumbnails. The constructor computes one side
 * length from the screen width. Every bind forces that size and a 6dp right gap onto the image
 * view, then asks the Fresco builder to load the URL cropped to the same size.
 */
package com.solletia.mall.store.commonstore.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;

/**
 * 商家详情图片适配器（广告图片）
 */

public class StoreAdImageAdapter extends CommonRecyclerViewAdapter<String> {

    private int width;

    public StoreAdImageAdapter(Context context) {
        super(context, R.layout.mall_adapter_store_ad_image);
        // Side length is the screen width minus 166dp, split three ways; e.g. a 1080px screen at
        // 3x density gives (1080 - 498) / 3 = 194px, truncated to int. It is computed once here,
        // not on each bind.
        width = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(166)) / 3f);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String str, int position) {

        SimpleDraweeView llKs = (SimpleDraweeView) holder.getView(R.id.sdv_img);

        ViewGroup.LayoutParams layoutParams = llKs.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height =  width;
        // The cast only succeeds if the view's params are LinearLayout.LayoutParams, which is what
        // lets setMargins be called.
        LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        marginLayoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(6), 0);
        llKs.setLayoutParams(marginLayoutParams);

        FrescoLoaderUtils.getInstance().getFrescoBuilder(llKs).setUrl(str, ImgCropRuleEnum.RULE_750, width, width)
                         .setCornerRadii(4)
                         .setPlaceHolder(R.color.service_cl_eeeeee)
                         .builder();

    }
}
