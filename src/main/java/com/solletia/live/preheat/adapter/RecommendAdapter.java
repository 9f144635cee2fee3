/*
 * Binds recommended case entries into a two-column RecyclerView list. Each cover is sized to half
 * the usable display width, with a height that keeps the cover's aspect ratio. The image is loaded
 * at that size, and tapping it opens the item URL.
 */
package com.solletia.live.preheat.adapter;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.preheat.vo.PreheatVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendAdapter extends CommonRecyclerViewAdapter<PreheatVo.PreheatPgeVo.CaseVo> {

    public RecommendAdapter(Context context) {
        super(context, R.layout.live_recommend_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, PreheatVo.PreheatPgeVo.CaseVo caseVo, int position) {
        // A null entry is left unbound, so a recycled view keeps whatever it showed before.
        if (caseVo == null) return;

        SimpleDraweeView sdvRecommend = holder.getView(R.id.sdv_recommend);
        // The cast requires the image's parent in live_recommend_item_layout to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) sdvRecommend.getLayoutParams();
        // 两列布局，按封面宽高比计算高度
        int width = (AbDisplayUtil.getDisplayWidth(40)) / 2;
        // Multiplying before dividing keeps precision. For example, a width of 350 and a 600x800
        // cover give 800*350/600 = 466, with the remainder truncated. A cover width of 0 yields a
        // square cell.
        int height = caseVo.getItem_cover_width() == 0 ? width
                : caseVo.getItem_cover_height() * width / caseVo.getItem_cover_width();
        // Both dimensions are fixed before loading, so the cell keeps its computed size while the
        // image arrives.
        linearParams.width = width;
        linearParams.height = height;
        sdvRecommend.setLayoutParams(linearParams);
        // Requests the image decoded at the cell's exact pixel size, with rounded corners of
        // radius 8.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvRecommend)
                .setUrl(caseVo.getItem_cover(),width, height)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(8)
                .builder();

        // Opens the case's URL, then reports the click to the analytics tracker.
        sdvRecommend.setOnClickListener(v -> {
            CiwHelper.startActivity(caseVo.getItem_url());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
