/*
 * Binds the "you may also like" recommendation cards in a RecyclerView grid. For each item,
 * convert sets the title, fixes the card width and lets the height wrap, and shapes the image from
 * the item's own pixel size before Fresco loads it. A click handler is attached only when the item
 * has a web link.
 */
package com.solletia.bbs.search.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.search.vo.BBSSearchRecommendResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * desc  : 您可能还喜欢---adapter
 */
public class AlsoLikeAdaper extends CommonRecyclerViewAdapter<BBSSearchRecommendResult.RecommendItemVo> {

    /**
     * The card layout is passed to the base adapter, which inflates it for every holder that
     * convert then fills.
     */
    public AlsoLikeAdaper(Context context) {
        super(context, R.layout.bbs_adapter_search_also_like);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, BBSSearchRecommendResult.RecommendItemVo item, int position) {
        // Layout params are changed on every bind because recycled views reuse the same params
        // object, so width and height must be set again each time.
        helper.<TextView>getView(R.id.tv_title).setText(item.getItem_title());
        ViewGroup.LayoutParams layoutParams = helper.getConvertView().getLayoutParams();
        // Each card gets half of what AbDisplayUtil.getDisplayWidth(40) returns, whatever the
        // image size is.
        layoutParams.width = AbDisplayUtil.getDisplayWidth(40) / 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.getConvertView().setLayoutParams(layoutParams);

        SimpleDraweeView draweeView = helper.getView(R.id.sdv_image);
        // Multiplying by 1.0f makes this float division; a 400 by 300 image gives 1.333f rather
        // than the integer 1, so the view height follows the real image proportions.
        draweeView.setAspectRatio(item.getImg_width() * 1.0f / item.getImg_height());

        FrescoLoaderUtils.FrescoBuilder frescoBuilder = new FrescoLoaderUtils.FrescoBuilder(draweeView)
                .setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(item.getItem_img(), ImgCropRuleEnum.RULE_210);
        // builder() is called as its own statement once the chain has set the corner radii, the
        // placeholder colour and the URL with its crop rule.
        frescoBuilder.builder();
        //跳转
        if (!TextUtils.isEmpty(item.getWap_link())) {
            // The lambda captures the position at bind time, and itemIndex sends that number as a
            // string. An analytics event is recorded first, then the app link is opened, then the
            // Sensors click is reported.
            helper.getConvertView().setOnClickListener(v -> {
                HashMap<String, String> map = new HashMap();
                map.put("link", item.getWap_link());
                map.put("itemIndex", String.valueOf(position));
                AnalysisUtils.getInstance().setBuryingPoint(v, "search_rcmd_detail", map);
                CiwHelper.startActivity(item.getApp_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // A recycled view may still hold the listener from an earlier item that had a link, so
            // it is cleared here.
            helper.getConvertView().setOnClickListener(null);
        }
    }

}
