/*
 * Binds dress cards in a RecyclerView: a main image, a second small image from getIszhjj, a title
 * and coupon text. It then adds exposure tracking and a click that opens the item link. The block
 * name comes from the constructor, and the block id comes from the ChannelModelVo set later. Floor
 * and tracker page also come from setters and are read on each bind, so they need to be set before
 * items are bound.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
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
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class NewChannelDressAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.ModelVo> implements ITracker {

    private String mIndustryCateId;
    private String mBlockName;
    private int mFloor;
    private ITrackerPage mITrackerPage;
    private ChannelModelVo mChannelModelVo;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public void setChannelModelVo(ChannelModelVo channelModelVo) {
        mChannelModelVo = channelModelVo;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    public NewChannelDressAdapter(Context context, String blockName,String industryId) {
        super(context, R.layout.mall_view_new_channel_dress_item);
        mBlockName = blockName;
        mIndustryCateId = industryId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ChannelModelVo.ModelVo mModelVo, int position) {
        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv_dress);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setUrl(mModelVo.getImgUrl(), ImgCropRuleEnum.RULE_500)
                .setCornerRadii(8)
                .builder();
        SimpleDraweeView fund = (SimpleDraweeView) holder.getView(R.id.sdv_fund);
        // The value is used as an image URL. When it is null or empty, the view is hidden with
        // INVISIBLE and keeps its place in the layout.
        if (AbStringUtils.isNullOrEmpty(mModelVo.getIszhjj())) {
            fund.setVisibility(View.INVISIBLE);
        } else {
            fund.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(fund)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(mModelVo.getIszhjj(), ImgCropRuleEnum.RULE_240)
                    .setCornerRadii(2)
                    .builder();
        }

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title_dress_item);
        // Title and coupon follow the same rule: INVISIBLE when null or empty, so the card keeps
        // the same layout slots.
        if (AbStringUtils.isNullOrEmpty(mModelVo.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mModelVo.getTitle());
        }

        TextView tvDiscount = (TextView) holder.getView(R.id.tv_discount);
        if (AbStringUtils.isNullOrEmpty(mModelVo.getCoupon())) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(mModelVo.getCoupon());
        }

        // The block id stays null when setChannelModelVo was never called.
        String blockId = null;
        if(mChannelModelVo!=null){
            blockId = mChannelModelVo.getType();
        }
        // The constructor's block name is used when present; the module title replaces it only
        // when it is null or empty.
        String blockName = mBlockName;
        if (AbStringUtils.isNullOrEmpty(mBlockName)) {
            blockName=mChannelModelVo.getTitle();
        }

        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setItemName(mModelVo.getTitle())
                .setLink(mModelVo.getLink())
                .setBlockId(blockId)
                .setBlockName(blockName)
                .setIndustryId(mIndustryCateId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        // Exposure is tracked against the tracker page and the tap below against the item view;
        // both send this same map.
        trackExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", hashMap);

        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(holder.getConvertView(), "industry_page_element_click", hashMap);
                // Casts mContext to BaseActivity, so a tap throws ClassCastException if the
                // adapter's context is any other Context type.
                CiwHelper.startActivity((BaseActivity) mContext, mModelVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
