/*
 * Inflates the goods parameter section and fills a GoodsParameterAdapter with the property list. A
 * see-more toggle switches the adapter between folded and expanded display. The header label
 * depends on the first category id, and the toggle row appears only when there are more than 10
 * properties.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.adapter.GoodsParameterAdapter;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class GoodsParameterView {

    public static View getParameterView(Context context, long firstCatId, List<GoodsDetailVo.PropertyVo> propertyVoList) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_goods_parameters, null);
        TextView tvLabel = AbViewUtils.findView(view, R.id.tv_label_parameter);
        RecyclerView rvParameter = AbViewUtils.findView(view, R.id.rv_parameter);
        TextView tvSeeMore = AbViewUtils.findView(view, R.id.tv_see_more);
        RelativeLayout rlFold = AbViewUtils.findView(view, R.id.rl_fold);


        // Category 2071 gets the service-content label; any other id gets the parameter label.
        if (firstCatId == 2071l) {
            tvLabel.setText(context.getString(R.string.mall_goods_service_content));
        } else {
            tvLabel.setText(context.getString(R.string.mall_goods_parameter));
        }
        final GoodsParameterAdapter adapter = new GoodsParameterAdapter(context);

        new RecyclerBuild(rvParameter).bindAdapter(adapter, false).setLinearLayouNoScroll();
        // 300 ms change and move animations smooth the row changes when the adapter toggles
        // show-more.
        rvParameter.getItemAnimator().setChangeDuration(300);
        rvParameter.getItemAnimator().setMoveDuration(300);
        adapter.replaceAll(propertyVoList);
        // propertyVoList must be non-null here. With 11 entries the fold row is shown; with 10 or
        // fewer it is hidden.
        if (propertyVoList.size() > 10) {
            rlFold.setVisibility(View.VISIBLE);
        } else {
            rlFold.setVisibility(View.GONE);
        }
        tvSeeMore.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(context));
        AbViewUtils.setOnclickLis(tvSeeMore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is chosen from the state before the toggle. When the list is not yet
                // showing more, the button switches to the fold text as the list expands, and back
                // to the spread text when it collapses.
                if (!adapter.isShowMore()) {
                    ((TextView) view).setText(R.string.mall_goods_fold);
                } else {
                    ((TextView) view).setText(R.string.mall_goods_spread);
                }
                adapter.setShowMore(!adapter.isShowMore());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return view;
    }
}
