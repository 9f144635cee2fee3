/*
 * Binds each ProgramaVo to a rounded card row showing a label, a view count, a scaled cover image
 * and a title, with a click that opens the item's URL and raises the shown view count by one. Rows
 * are recycled, so every bind sets each visibility and margin in both branches rather than only
 * changing one case.
 */
package com.solletia.bbs.strategy.programa;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProgramaListAdapter extends CommonRecyclerViewAdapter<ProgramaVo> {

    public ProgramaListAdapter(Context context) {
        super(context, R.layout.bbs_programa_list_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ProgramaVo item, int position) {
        // The card background is built anew on every bind: white fill, corner radius 10, and a
        // stroke with width argument 1 in the service_cl_f0f0f0 colour.
        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(10.0F)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(0x1, R.color.service_cl_f0f0f0)
                .build();
        ((LinearLayout) holder.getView(R.id.ll_item)).setBackgroundDrawable(gradientDrawable);

        // lookNum is taken at bind time, so a click writes one more than the count bound then; for
        // example view_num "12" becomes "13", and notifyItemChanged rebinds the row so tv_look_num
        // shows it.
        Integer lookNum = ParseUtil.parseInt(item.getView_num()) + 1;
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            // With a null or empty URL the click does nothing but the tracking call.
            if(!AbStringUtils.isNullOrEmpty(item.getCommunity_url())) {
                // The cast requires the adapter's context to be a BaseActivity, which holds
                // because the activity passes mBaseActivity.
                CiwHelper.startActivity((BaseActivity) mContext, item.getCommunity_url());
                item.setView_num(String.valueOf(lookNum));
                notifyItemChanged(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        TextView tvLabel = holder.getView(R.id.tv_label);
        if (!AbStringUtils.isNullOrEmpty(item.getData_type_name())) {
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getData_type_name());
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        LinearLayout llLook = holder.getView(R.id.ll_look);
        if (!AbStringUtils.isNullOrEmpty(item.getView_num())) {
            llLook.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_look_num, item.getView_num());
        } else {
            llLook.setVisibility(View.GONE);
        }
        SimpleDraweeView sdv = holder.getView(R.id.sdv);
        int sdvWidth = AbDisplayUtil.getDisplayWidth(24);
        ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
        layoutParams.width = sdvWidth;
        // Height keeps a 335:223 ratio to width; multiplying before the integer division keeps
        // precision, e.g. width 670 gives 670*223/335 = 446.
        layoutParams.height = sdvWidth * 223/335;
        sdv.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_690)
                .setPlaceHolder(R.color.service_cl_eeeeee).
                setCornerRadii(new float[]{10.0F, 10.0F, 10.0F, 10.0F,
                        0f, 0f, 0f, 0f}).
                        builder();
        holder.setText(R.id.tv_title, item.getTitle());
        // Only the first row gets a 16 dp top margin; the else branch resets it to zero because a
        // recycled holder may have been bound as the first row before. The cast holds only while
        // ll_programa sits directly in the RecyclerView.
        if (position == 0) {
            LinearLayout linearLayout = holder.getView(R.id.ll_programa);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            params.setMargins(0, AbDisplayUtil.dip2px(16), 0, 0);
            linearLayout.setLayoutParams(params);
        } else {
            LinearLayout linearLayout = holder.getView(R.id.ll_programa);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            linearLayout.setLayoutParams(params);
        }
    }
}
