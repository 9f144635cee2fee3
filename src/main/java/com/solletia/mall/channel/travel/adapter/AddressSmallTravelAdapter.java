/*
 * Binds TravelVo items as small title-only cards in a three-column grid. The sizing, margins,
 * tracking and click flow match the medium adapter, but the card is shorter and its corner radius
 * is 5. setIndustryId and setITrackerPage must be called before binding, because convert reads
 * both. Item indices in the tracking map continue from 4 rather than 1.
 */
package com.solletia.mall.channel.travel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.vo.TravelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class AddressSmallTravelAdapter extends CommonRecyclerViewAdapter<TravelVo> implements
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

    public AddressSmallTravelAdapter(Context context,String blockName) {
        super(context, R.layout.mall_view_travel_address_small);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.mBaseActivity = (BaseActivity) context;
        this.mBlockName = blockName;
    }

    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, TravelVo listVo, int position) {

        TextView tv_title = viewRecycleHolder.getView(R.id.tv_title);

        int width = AbDisplayUtil.getScreenWidth();
        int mWidth = width * 105 / 375;
        // The height is 36/105 of the width; a 1080px screen gives a 302px-wide card that is
        // 302*36/105 = 103px tall.
        int hight = mWidth * 36 / 105;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mWidth, hight);
        // The column comes from position % 3 and sets a left margin of 0, 3.3dp or 6dp, so the grid must
        // have three columns.
        int pos = position % 3;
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
        // New params on each bind clear any margin left from the position a recycled view last
        // showed.
        viewRecycleHolder.getConvertView().setLayoutParams(layoutParams);

        GradientDrawable drawable = new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.white)
                .setCornerRadii(5)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1,R.color.service_cl_d8d8d8)
                .build();
        viewRecycleHolder.getConvertView().setBackgroundDrawable(drawable);

        // The title is sized to fill the whole card, which requires its parent in the layout to be
        // a LinearLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tv_title.getLayoutParams();
        layoutParams1.width = mWidth;
        layoutParams1.height = hight;
        tv_title.setLayoutParams(layoutParams1);


        // INVISIBLE keeps the title's space, and the else branch restores visibility for views
        // recycled from a hidden state.
        if (AbStringUtils.isNullOrEmpty(listVo.getDest_name())) {
            tv_title.setVisibility(View.INVISIBLE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(listVo.getDest_name());
        }
        // The item index starts at 4 (position + 4), while the exposure key stays the 0-based position.
        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setLink(listVo.getCiw_link())
                .setBlockName(mBlockName)
                .setItemName(listVo.getDest_name())
                .setBlockId("recommend_dest")
                .setItemIndex(String.valueOf(position+4))
                .setIndustryId(mIndustryId)
                .create();
        // The same tracking map is reused by the click listener below, so exposure and tap report
        // identical fields.
        trackListExposure(mITrackerPage,viewRecycleHolder.getConvertView(), "industry_page_element_show",hashMap,String.valueOf(position));

        // The listener captures this bind's item, and binding again replaces it.
        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage,"industry_page_element_click",hashMap);
                CiwHelper.startActivity(mBaseActivity, listVo.getCiw_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }
}
