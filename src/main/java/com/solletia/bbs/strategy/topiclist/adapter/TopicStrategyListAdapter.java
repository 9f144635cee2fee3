/*
 * Binds each topic content item into a rounded card of a RecyclerView list that uses the
 * bbs_programa_list_item layout. For every position, convert styles the card and sets a click that
 * opens the item's app link through CiwHelper. It then sizes and loads the cover image, hides the
 * label and view-count parts, and shows or hides the title.
 */
package com.solletia.bbs.strategy.topiclist.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class TopicStrategyListAdapter extends CommonRecyclerViewAdapter<ColumnContentListVo.ContentList> {
    /**
     * Kept beside the inherited mContext because the click handler casts it to BaseActivity, so
     * the context given to the constructor must be a BaseActivity for link clicks to open.
     */
    private Context context;

    public TopicStrategyListAdapter(Context context) {
        super(context,R.layout.bbs_programa_list_item);
        this.context=context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ColumnContentListVo.ContentList topicVo, int position) {
        LinearLayout llContent = holder.getView(R.id.ll_item);
        // The white rounded background with a light stroke is rebuilt on every bind, so a recycled
        // row gets it again.
        llContent.setBackgroundDrawable(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white)
                .setCornerRadii(10f).setShape(GradientDrawable.RECTANGLE).setStroke(1, R.color.service_cl_f0f0f0).build());
        AbViewUtils.setOnclickLis(llContent,v -> {
            String appLink = topicVo.getApp_link();
            // Only a non-null, non-empty link starts navigation; the click is tracked for
            // analytics either way.
            if (appLink != null && !"".equals(appLink)) {
                CiwHelper.startActivity((BaseActivity) context, appLink);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.setVisible(R.id.tv_label, false);
        int w = AbDisplayUtil.getDisplayWidth(40);
        SimpleDraweeView sdv = holder.getView(R.id.sdv);
        ViewGroup.LayoutParams layoutParams = sdv.getLayoutParams();
        layoutParams.width = w;
        // Height keeps a 223:335 ratio to the width, multiplying before dividing so integer
        // division does not truncate early; for w = 670 the height is 446.
        layoutParams.height = w * 223 / 335;
        sdv.setLayoutParams(layoutParams);
        // Only the first four of the eight corner radii are 10, which in the usual pairwise corner
        // order rounds just the top corners of the image.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setUrl(topicVo.getCover_img(), ImgCropRuleEnum.RULE_690)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{10f, 10f, 10f, 10f, 0f, 0f, 0f, 0f})
                .builder();
        holder.setVisible(R.id.ll_look,false);
        TextView tvTitle = holder.getView(R.id.tv_title);
        // Titles are capped at two lines; a null or empty title is set to GONE so it takes no
        // space in the card.
        tvTitle.setMaxLines(2);
        if (!AbStringUtils.isNullOrEmpty(topicVo.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(topicVo.getTitle());
        }else{
            tvTitle.setVisibility(View.GONE);
        }
    }


}
