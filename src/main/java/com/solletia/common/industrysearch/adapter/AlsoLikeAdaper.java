/*
 * Binds each recommendation item into a list cell, setting the title, a cell width of half the
 * reported display width, an image sized by the item's own width and height, and a click handler.
 * The base adapter inflates adapter_search_also_like and calls convert for each position. The
 * image loads through the Fresco builder, with the first four corner radii set to 8 and the rest
 * set to 0.
 */
package com.solletia.common.industrysearch.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

public class AlsoLikeAdaper extends CommonRecyclerViewAdapter<SearchRecommendResult.RecommendItemVo> {

    public AlsoLikeAdaper(Context content) {
        super(content, R.layout.adapter_search_also_like);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, SearchRecommendResult.RecommendItemVo recommendItemVo,
                           int pos) {
        TextView tvTitle = (TextView) viewRecycleHolder.getView(R.id.tv_title);
        tvTitle.setText(recommendItemVo.getItem_title());
        ViewGroup.LayoutParams layoutParams = viewRecycleHolder.getConvertView().getLayoutParams();
        // Width is half of AbDisplayUtil.getDisplayWidth(40) and height wraps the content; this is
        // set on every bind because the holder's view is reused.
        layoutParams.width = AbDisplayUtil.getDisplayWidth(40) / 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewRecycleHolder.getConvertView().setLayoutParams(layoutParams);
        SimpleDraweeView sdvImg = (SimpleDraweeView) viewRecycleHolder.getView(R.id.sdv_image);
        // Multiplying by 1f makes the division floating point, so width 300 and height 400 give a
        // ratio of 0.75 and the image height follows from the cell width.
        sdvImg.setAspectRatio(recommendItemVo.getImg_width() * 1f / recommendItemVo.getImg_height());
        float maxRadius = 8;
        new FrescoLoaderUtils.FrescoBuilder(sdvImg).setCornerRadii(new float[]{maxRadius, maxRadius, maxRadius, maxRadius, 0f, 0f, 0f, 0f}).setPlaceHolder(R.color.service_cl_eeeeee).setUrl(recommendItemVo.getItem_img(), ImgCropRuleEnum.RULE_210).builder();
        // The click is attached only when wap_link is non-empty, and the else branch clears it so
        // that a recycled view does not keep the previous item's listener.
        if (!TextUtils.isEmpty(recommendItemVo.getWap_link())){
            viewRecycleHolder.getConvertView().setOnClickListener(v -> CiwHelper.startActivity(recommendItemVo.getApp_link()));
        } else {
            viewRecycleHolder.getConvertView().setOnClickListener(null);
        }
    }

}
