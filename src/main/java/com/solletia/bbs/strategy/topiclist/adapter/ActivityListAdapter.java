/*
 * Binds each activity entry of a column content list into a rounded card row: a label, a view
 * count and a title that each hide when empty, a cover image sized from the display width, and a
 * tap that opens the entry's app link. The base adapter calls convert once per bound position, and
 * the context from the constructor is cast to BaseActivity only when a linked row is tapped.
 */
package com.solletia.bbs.strategy.topiclist.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityListAdapter extends CommonRecyclerViewAdapter<ColumnContentListVo.ContentList> {
    /**
     * Kept for the click handler, which casts it to BaseActivity, so a context of another type
     * fails only when a row with a link is tapped.
     */
    private Context context;

    public ActivityListAdapter(Context context) {
        super(context, R.layout.bbs_adapter_activity_list);
        this.context = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ColumnContentListVo.ContentList topicVo, int position) {
        // The white rounded background with a one-pixel border is rebuilt on every bind and
        // replaces whatever the recycled row held before.
        GradientDrawable bgDrawable = new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(10.0F).setShape(GradientDrawable.RECTANGLE).setStroke(1, R.color.service_cl_f0f0f0).build();
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rl_item);
        rlItem.setBackgroundDrawable(bgDrawable);
        if (!AbStringUtils.isNullOrEmpty(topicVo.getData_type_name())) {
            holder.getView(R.id.btn_top_label).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_top_label, topicVo.getData_type_name());
        } else {
            holder.getView(R.id.btn_top_label).setVisibility(View.GONE);

        }
        // A missing count and a count of exactly "0" both hide the view; any other string, even
        // one that is not a number, is shown as it is.
        if (AbStringUtils.isNullOrEmpty(topicVo.getView_num()) || "0".equals(topicVo.getView_num())) {
            holder.getView(R.id.tv_look_num).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_look_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_look_num, topicVo.getView_num());
        }
        if (!AbStringUtils.isNullOrEmpty(topicVo.getTitle())) {
            holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title, topicVo.getTitle());
        } else {
            holder.getView(R.id.tv_title).setVisibility(View.GONE);
        }
        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
        ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getDisplayWidth(40);
        // Height keeps a 335:223 ratio and multiplies before the integer division, so a width of
        // 670 gives 670 * 223 / 335 = 446.
        layoutParams.height = layoutParams.width * 223 / 335;
        sdv.setLayoutParams(layoutParams);
        // Only the first four of the eight radius values are 10 and the other four are 0, so the
        // cover is rounded on some corners only.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(topicVo.getCover_img(), ImgCropRuleEnum.RULE_690)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{10.0F, 10.0F, 10.0F, 10.0F, 0, 0, 0, 0}).builder();

        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String app_link = topicVo.getApp_link();
                // A null or empty link makes the tap do nothing, but the click is still reported
                // to the analytics tracker below.
                if (app_link != null && !"".equals(app_link)) {
                    CiwHelper.startActivity((BaseActivity) context, app_link);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
