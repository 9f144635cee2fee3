/*
 * Lists the promotional activities on a product detail page, one row each with an icon, a title,
 * and an arrow that appears only when a tap can do something. A tap on a type-2 activity with
 * content opens a MemberFestivalDialog filled from the item. Otherwise, an activity with a URL
 * records an analytics event and opens that URL through CiwHelper. The adapter's context must be
 * an activity of both the JHBaseActivity and BaseActivity types, because the click handler casts
 * mContext to them.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.RequestOptions;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.mall.R;
import com.solletia.mall.goods.dialog.MemberFestivalDialog;
import com.solletia.mall.goods.vo.ActivityListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsDetailActivityAdapter extends CommonRecyclerViewAdapter<ActivityListVo> {

    /**
     * The category id is fixed at construction, and in convert it only chooses the row height.
     */
    private long industryCateId;

    public GoodsDetailActivityAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_layout_goods_detail_activity);
        this.industryCateId = industryCateId;
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, final ActivityListVo activityListVo, int position) {
        // The icon URL goes through nullOrString and the 60 crop rule before Glide loads it with
        // default request options.
        GlideImageLoader.create((ImageView) viewRecycleHolder.getView(R.id.iv_logo)).load(ImgLoadHelper.preprocessImageUrl(
                (AbStringUtils.nullOrString(activityListVo.getActivityIconUrl())), ImgCropRuleEnum.RULE_60), new RequestOptions());
        viewRecycleHolder.setText(R.id.tv_activity, AbStringUtils.nullOrString(activityListVo.getActivityTitle()));

        RelativeLayout rlHolder = viewRecycleHolder.getView(R.id.rl_vip);
        // Rows are 40dp tall, except for category 2071, which gets 50dp.
        rlHolder.setLayoutParams(industryCateId != 2071L ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(40)) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(50)));

        ImageView ivArrow = viewRecycleHolder.getView(R.id.iv_arrow);
        // The arrow hides only when both content and URL are empty, which is the case where the
        // click handler does nothing but track the tap.
        if (AbStringUtils.isNullOrEmpty(activityListVo.getActivityContent()) && AbStringUtils.isNullOrEmpty(activityListVo.getActivityUrl())) {
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
        }

        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionAppDataVo actionAppDataVo = new  ActionAppDataVo(null,activityListVo.getActivityUrl());
                // A type-2 activity with empty content falls through to the URL branch, so it
                // still opens its link if one is set.
                if (activityListVo.getActivityType() == 2 && !AbStringUtils.isNullOrEmpty(activityListVo.getActivityContent())) {
                    // This cast requires mContext to be a JHBaseActivity; any other context type
                    // throws ClassCastException on tap.
                    MemberFestivalDialog dialog = new MemberFestivalDialog((JHBaseActivity) mContext);
                    dialog.setTitle(AbStringUtils.nullOrString(activityListVo.getActivityIconName()));
                    dialog.setMemberFestivalTv(AbStringUtils.nullOrString(activityListVo.getActivityTitle()));
                    dialog.setContentTv(AbStringUtils.nullOrString(activityListVo.getActivityContent()));
                    dialog.setForward(AbStringUtils.nullOrString(activityListVo.getActivityUrl()));
                    dialog.show();
                } else if (!AbStringUtils.isNullOrEmpty(activityListVo.getActivityUrl())) {
                    // 数据埋点
                    AnalysisUtils.getInstance().setPreAnalysisData(v, "fund", "mall_product_fund", actionAppDataVo);
                    CiwHelper.startActivity((BaseActivity) mContext, activityListVo.getActivityUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
