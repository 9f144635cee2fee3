/*
 * Lays out a horizontal row of planner cards, each showing an avatar, name and title. Card width
 * is derived from the display width so that about 2.75 cards fit. The avatar takes the same width
 * at a 4:5 width-to-height ratio, and those sizes are also handed to the image loader with the
 * URL.
 */
package com.solletia.mall.album.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;

public class OtherPlannerAdapter extends CommonRecyclerViewAdapter<WeddingServicePlannerVo.PlannerInfoVo> {
    public OtherPlannerAdapter(Context context) {
        super(context, R.layout.mall_item_other_planner);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, WeddingServicePlannerVo.PlannerInfoVo item, int position) {
        // For example, if getDisplayWidth(44) returns 990, the width is 990*4/11 = 360px and the
        // height is 360*150/120 = 450px.
        int failWidth = (int) (AbDisplayUtil.getDisplayWidth(44) * 4/11.0f);
        int failHeight = (int) (failWidth * 150.f / 120);
        // The cast requires ll_planner to be the row's root view, held directly by the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.ll_planner).getLayoutParams();
        layoutParams.width = failWidth;
        // Cards get 20dp at the list edges and 12dp gaps between them. A single-item list gets
        // 20dp on both sides through the nested check.
        if(position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(20.0f), 0, AbDisplayUtil.dip2px(position == getItemCount() - 1 ? 20.0f : 12.0f), 0);
        } else if(position == getItemCount() - 1){
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(20.0f), 0);
        } else {
            layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(12.0f), 0);
        }
        helper.getView(R.id.ll_planner).setLayoutParams(layoutParams);
        // The cast requires sdv_avatar to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.sdv_avatar).getLayoutParams();
        layoutParams2.width = failWidth;
        layoutParams2.height = failHeight;
        helper.getView(R.id.sdv_avatar).setLayoutParams(layoutParams2);
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) helper.getView(R.id.sdv_avatar))
                .setUrl(item.getHeadUrl(), failWidth, failHeight)
                .setCornerRadii(6)
                .setStroke(R.color.service_cl_eeeeee, 1)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_level, item.getTitle());
    }
}
