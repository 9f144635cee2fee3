/*
 * Binds each RewardVo to a single rounded image loaded from the item's img URL, with no text. The
 * stored floor, industry, block and tracker page are read on every bind, so the setters need to
 * run before rows are bound. Exposure is reported for the whole row, but only the image view opens
 * the link.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description :纯图
 */
public class WelfareStyle3Adapter extends CommonRecyclerViewAdapter<ChannelModelVo.RewardVo> {
    /**
     * Tracking context copied into each row's map; each stays null until its setter runs.
     */
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mBlockName;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        mITrackerPage = iTrackerPage;
    }

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    public void setFloor(String floor) {
        mFloor = floor;
    }

    private String mFloor;

    public WelfareStyle3Adapter(Context context) {
        super(context,R.layout.mall_adapter_welfare_style_3);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, ChannelModelVo.RewardVo item, final int position) {
        SimpleDraweeView imgIv = (SimpleDraweeView) helper.getView(R.id.sdv_img);
        // The image is cropped under RULE_330 with corner radius value 6 and a placeholder color.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(imgIv).setUrl(item.getImg(), ImgCropRuleEnum.RULE_330)
                .setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // With no title in this style, the image URL goes to tracking in place of an item name.
        // Position becomes a string for both the item index and the exposure key, so row 0 reports
        // "0".
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder().setPageStyle("纯图")
                .setLink(item.getLink())
                .setFloor(mFloor)
                .setIndustryId(mIndustryId)
                .setBlockName(mBlockName)
                .setSfMsgImageUrl(item.getImg())
                .setItemIndex(String.valueOf(position));
        businessMapBuilder.trackListExposure(mITrackerPage, helper.getConvertView(), "industry_page_element_show", String.valueOf(position));
        // The listener sits on the image view rather than the row. A tap records the click, opens
        // the link through CiwHelper, then notifies the Sensors helper.
        AbViewUtils.setOnclickLis(imgIv, v -> {
            businessMapBuilder.trackTap(mITrackerPage, "industry_page_element_click");
            CiwHelper.startActivity(item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
