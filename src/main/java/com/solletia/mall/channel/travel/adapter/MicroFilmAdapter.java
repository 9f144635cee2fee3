/*
 * Binds TravelVo items as micro film cards in a two-column grid. Each bind does the following:
 * sizes the card from the screen width, sets a column margin and a rounded bordered background,
 * and fills in the tag, cover image, play icon, destination, title and store logo and name. It
 * also registers exposure and click tracking under the microfilm_area block. setIndustryId and
 * setITrackerPage must be called before binding, because convert reads both. A click reports the
 * tap and then opens the item's ciw link.
 */
package com.solletia.mall.channel.travel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class MicroFilmAdapter extends CommonRecyclerViewAdapter<TravelVo> implements
        ITracker {
    private BaseActivity mBaseActivity;
    private String mIndustryId;
    private String mBlockName;
    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public MicroFilmAdapter(Context context,String blockName) {
        super(context, R.layout.mall_adapter_micro_film_item);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.mBaseActivity = (BaseActivity) context;
        this.mBlockName = blockName;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }


    @Override
    protected void convert(ViewRecycleHolder viewRecycleHolder, TravelVo travelVo, int position) {

        SimpleDraweeView mSdvMicroFilm = viewRecycleHolder.getView(R.id.sdv_micro_film);
        TextView mTvTag = viewRecycleHolder.getView(R.id.tv_tag);
        TextView mTvDestination = viewRecycleHolder.getView(R.id.tv_destination);
        TextView mTvTitle = viewRecycleHolder.getView(R.id.tv_title);
        TextView mTvStoreName = viewRecycleHolder.getView(R.id.tv_store_name);
        SimpleDraweeView mSdvStroeLogo = viewRecycleHolder.getView(R.id.sdv_stroe_logo);
        ImageView mIvPlay = viewRecycleHolder.getView(R.id.iv_play);

        int width = AbDisplayUtil.getScreenWidth();
        // The card is 163/375 of the screen width, and its height is 215/163 of the card width,
        // with truncation. For example, a 1080px screen gives 469px wide and 469*215/163 = 618px
        // tall.
        int mWidth = width * 163 / 375;
        int hight = mWidth * 215/163;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mWidth, hight);

        // position % 2 gives the column: even positions get a 20dp left margin and odd positions
        // 5.5dp, so the grid must have two columns. Both cases are covered for a non-negative
        // position.
        int pos = position % 2;
        switch (pos) {
            case 0:
                layoutParams.setMargins(AbDisplayUtil.dip2px(20f), 0, 0, 0);
                break;
            case 1:
                layoutParams.setMargins(AbDisplayUtil.dip2px(5.5f), 0, 0, 0);
                break;
        }
        // New params are created on each bind, so a recycled view never keeps the margin of its
        // previous column.
        viewRecycleHolder.getConvertView().setLayoutParams(layoutParams);

        GradientDrawable drawable = new AbDrawableUtil(mBaseActivity).setBackgroundColor(R.color.white)
                .setCornerRadii(5)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1,R.color.service_cl_e9e9e9)
                .build();
        viewRecycleHolder.getConvertView().setBackgroundDrawable(drawable);


        // The tag uses GONE and frees its space, while the destination, title and store name below
        // use INVISIBLE and keep theirs.
        if (!AbStringUtils.isNullOrEmpty(travelVo.getIcon_desc())) {
            mTvTag.setVisibility(View.VISIBLE);
            mTvTag.setText(travelVo.getIcon_desc());
        } else {
            mTvTag.setVisibility(View.GONE);
        }

        // This cast requires the image's parent to be a RelativeLayout. The cover is 122/163 of
        // the card width; a 469px card gives a 351px cover.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)mSdvMicroFilm.getLayoutParams();
        layoutParams1.width = mWidth;
        layoutParams1.height = mWidth * 122/163;
        mSdvMicroFilm.setLayoutParams(layoutParams1);

        // The item name here is the micro film name, not the destination name. The index is
        // 1-based (position + 1), while the exposure key is the 0-based position.
        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setLink(travelVo.getCiw_link())
                .setBlockName(mBlockName)
                .setBlockId("microfilm_area")
                .setItemIndex(String.valueOf(position+1))
                .setItemName(travelVo.getMicrofilm_name())
                .setIndustryId(mIndustryId)
                .create();
        trackListExposure(mITrackerPage,viewRecycleHolder.getConvertView(), "industry_page_element_show",hashMap,String.valueOf(position));

        //图片
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvMicroFilm).setUrl(travelVo.getImg_url(), ImgCropRuleEnum.RULE_500)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(new float[]{5,5,5,5, 0,0,0,0})
                .builder();

        // The play icon is shown only when the item's play_icon flag is true.
        if (travelVo.isPlay_icon()) {
            mIvPlay.setVisibility(View.VISIBLE);
        } else {
            mIvPlay.setVisibility(View.GONE);
        }

        if (!AbStringUtils.isNullOrEmpty(travelVo.getDest_name())) {
            mTvDestination.setVisibility(View.VISIBLE);
            mTvDestination.setText(travelVo.getDest_name());
        } else {
            mTvDestination.setVisibility(View.INVISIBLE);
        }

        if (!AbStringUtils.isNullOrEmpty(travelVo.getMicrofilm_name())) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(travelVo.getMicrofilm_name());
        } else {
            mTvTitle.setVisibility(View.INVISIBLE);
        }

        // The store logo is requested at a 24dp square size with the 240 crop rule and drawn
        // round.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStroeLogo).
                setUrl(travelVo.getStore_icon(), ImgCropRuleEnum.RULE_240,AbDisplayUtil.dip2px(24),AbDisplayUtil.dip2px(24))
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .builder();

        if (!AbStringUtils.isNullOrEmpty(travelVo.getStore_name())) {
            mTvStoreName.setVisibility(View.VISIBLE);
            mTvStoreName.setText(travelVo.getStore_name());
        } else {
            mTvStoreName.setVisibility(View.INVISIBLE);
        }

        // The listener captures this bind's item and tracking map, and binding again replaces it.
        // The click is reported to Sensors Data after navigation starts.
        AbViewUtils.setOnclickLis(viewRecycleHolder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage,"industry_page_element_click",hashMap);
                CiwHelper.startActivity(mBaseActivity, travelVo.getCiw_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
