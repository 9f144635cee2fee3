/*
 * Binds TravelVo items as fixed-size destination cards in a three-column grid. Each bind does the
 * following: sizes the card from the screen width, draws a rounded bordered background, loads the
 * image, and fills in the title and description. It then registers exposure and click tracking.
 * The industry id and tracker page are read inside convert, so setIndustryId and setITrackerPage
 * must be called before items bind. A click reports the tap and then opens the item's ciw link.
 */
package com.solletia.mall.channel.travel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.vo.TravelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class AddressMediumTravelAdapter extends CommonRecyclerViewAdapter<TravelVo> implements
        ITracker {

    private BaseActivity mBaseActivity;

    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mBlockName;
    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public AddressMediumTravelAdapter(Context context,String blockName) {
        super(context, R.layout.mall_view_travel_address_medium);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.mBaseActivity = (BaseActivity) context;
        this.mBlockName = blockName;
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, TravelVo listVo, int position) {

        SimpleDraweeView sdv = viewRecycleHolder.getView(R.id.sdv);
        TextView tv_title = viewRecycleHolder.getView(R.id.tv_title);
        TextView tv_desc = viewRecycleHolder.getView(R.id.tv_desc);

        int width = AbDisplayUtil.getScreenWidth();
        // The card width scales a 105-unit design across a 375-unit screen, and integer division
        // truncates. For example, a 1080px screen gives 1080*105/375 = 302px wide and 302*121/105
        // = 348px tall.
        int mWidth = width * 105 / 375;
        int hight = mWidth * 121 / 105;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mWidth, hight);
        // The column comes from position % 3. The first column has no left margin, the second 3.3dp and
        // the third 6dp, so the grid must have three columns.
        int pos = (position) % 3;
        // With no default branch, a non-negative position always lands in 0 to 2, and case 0 keeps
        // the zero margins of the new params.
        switch (pos) {
            case 0:
                break;
            case 1:
                layoutParams.setMargins(AbDisplayUtil.dip2px(3.3f), 0, 0, 0);
                break;
            case 2:
                layoutParams.setMargins(AbDisplayUtil.dip2px(6f), 0, 0, 0);
                break;
        }
        // New params are created on every bind, so a recycled view never keeps the margin of its
        // previous column.
        viewRecycleHolder.getConvertView().setLayoutParams(layoutParams);

        GradientDrawable drawable = new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.white)
                .setCornerRadii(8)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1,R.color.service_cl_d8d8d8)
                .build();
        viewRecycleHolder.getConvertView().setBackgroundDrawable(drawable);

        // This cast requires the image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) sdv.getLayoutParams();
        layoutParams1.width = mWidth;
        // The image takes 70/105 of the card width; a 302px card gives a 201px image.
        layoutParams1.height = mWidth * 70/105;
        sdv.setLayoutParams(layoutParams1);

        // Only the first four radius values are non-zero, which rounds the image's top corners to
        // match the card and leaves the bottom square.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(listVo.getImg_url(), ImgCropRuleEnum.RULE_330)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{8,8,8,8, 0,0,0,0})
                .setStroke(R.color.service_cl_d8d8d8,1)
                .builder();

        // INVISIBLE keeps the text's space, so cards stay aligned. VISIBLE must be set again in
        // the else branch because the view may be recycled from a hidden state.
        if (AbStringUtils.isNullOrEmpty(listVo.getDest_name())) {
            tv_title.setVisibility(View.INVISIBLE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(listVo.getDest_name());
        }

        if (AbStringUtils.isNullOrEmpty(listVo.getDesc())) {
            tv_desc.setVisibility(View.INVISIBLE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(listVo.getDesc());
        }

        // The item index is 1-based (position + 1), while the exposure key passed below is the 0-based
        // position.
        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setLink(listVo.getCiw_link())
                .setBlockName(mBlockName)
                .setItemName(listVo.getDest_name())
                .setBlockId("recommend_dest")
                .setItemIndex(String.valueOf(position + 1))
                .setIndustryId(mIndustryId)
                .create();

        trackListExposure(mITrackerPage,viewRecycleHolder.getConvertView(), "industry_page_element_show",hashMap,String.valueOf(position));

        // The listener captures this bind's item and tracking map, and binding again replaces it.
        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage,"industry_page_element_click",hashMap);
                CiwHelper.startActivity(mBaseActivity, listVo.getCiw_link());
                // The click is reported to the Sensors Data auto-track helper after navigation
                // starts.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
}
