/*
 * Recycler adapter for the not-found page's recommendations: for each item it sets the title,
 * sizes the cell to half of a display width figure, loads the image with the item's aspect ratio,
 * and makes the cell open the item's community link when one exists. Err404View creates it and
 * fills it through replaceAll.
 */
package com.solletia.bbs.error;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.RecommendesVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class RecommendAdapter extends CommonRecyclerViewAdapter<RecommendesVo.GonglveListItemVo> {

    public RecommendAdapter(Context context) {
        // The item layout must contain tv_title and sdv_image, both looked up in convert.
        super(context, R.layout.bbs_adapter_search_also_like);
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, RecommendesVo.GonglveListItemVo vo, int position) {
        ((TextView) viewRecycleHolder.getView(R.id.tv_title)).setText(vo.getTitle());

        ViewGroup.LayoutParams layoutParams = viewRecycleHolder.getConvertView().getLayoutParams();
        // Half of getDisplayWidth(40) per cell; for example a 1000-pixel result gives 500-pixel
        // cells, which fit the two-column grid.
        layoutParams.width = AbDisplayUtil.getDisplayWidth(40)/2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewRecycleHolder.getConvertView().setLayoutParams(layoutParams);

        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) viewRecycleHolder.getView(R.id.sdv_image);
        // Multiplying by 1f forces float division: a 300 by 400 image yields 0.75, where integer
        // division would give 0.
        simpleDraweeView.setAspectRatio(vo.getImg_width() * 1f / vo.getImg_height());
        // Only the first four radius values are non-zero, and a grey placeholder shows until the
        // RULE_210 cropped image loads.
        new FrescoLoaderUtils.FrescoBuilder(simpleDraweeView)
                .setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0})
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(vo.getImg_url(), ImgCropRuleEnum.RULE_210)
                .builder();

        // Recycled cells can keep an earlier item's listener, so a cell without a link clears it
        // in the else branch.
        if (!TextUtils.isEmpty(vo.getCommunity_url())) {
            viewRecycleHolder.getConvertView().setOnClickListener(v -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("link", vo.getCommunity_url());
                AnalysisUtils.getInstance().setBuryingPoint(v, "error_rcmd_detail", params);
                CiwHelper.startActivity(vo.getCommunity_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            viewRecycleHolder.getConvertView().setOnClickListener(null);
        }
    }


}
