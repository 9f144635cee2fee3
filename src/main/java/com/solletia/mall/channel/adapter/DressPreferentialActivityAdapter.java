/*
 * Shows each DressChannelVo.DataVo as a fixed-size image cell in a row, loads its picture with
 * Fresco, and opens its clink when tapped. The block id, base count, floor and tracker page
 * setters only store fields. convert reads those fields each time it binds an item, so they must
 * be set before binding for the analytics map to carry them. Each bind builds one map. The
 * exposure report and the tap report share that map.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressPreferentialActivityAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo> implements ITracker {

    /**
     * Added to the adapter position to give the reported item index. It stays 0 unless
     * setBaseCount is called.
     */
    private int baseCount;
    private int floor;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    private String blockId;

    /**
     * The industry category id is fixed here and reported as the industry id for every item.
     */
    public DressPreferentialActivityAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_item_dress_choice);
        mIndustryCateId = industryCateId;
    }

    private long mIndustryCateId;

    @Override
    protected void convert(ViewRecycleHolder holder, final DressChannelVo.DataVo channelVo, final int position) {
        // The cast requires sdv_image to carry RecyclerView.LayoutParams; any other params type
        // throws ClassCastException at bind time.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.sdv_image).getLayoutParams();
        // Four cells share the width returned by getDisplayWidth(62). The height keeps an 80:56
        // ratio, so a width of 200 px gives a height of 140 px.
        layoutParams.width = (int) (AbDisplayUtil.getDisplayWidth(62) / 4f);
        layoutParams.height = (int) (layoutParams.width * 56 / 80f);
        // The first cell gets a 16dp left margin, and the last gets 10dp left and 16dp right.
        // Every other cell gets 10dp left. With a single item, position 0 takes the first branch,
        // so no right margin is set.
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(16), 0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                .setUrl(channelVo.getImg(), null)
                .setCornerRadii(8)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // The reported index is offset by baseCount, while the exposure key passed below uses the
        // raw position.
        HashMap map = new BusinessMapBuilder()
                .setFloor(String.valueOf(floor))
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setItemIndex(String.valueOf(baseCount + position))
                .setItemName(channelVo.getName())
                .setLink(channelVo.getClink())
                .setBlockName("本周精选特惠")
                .setBlockId(blockId)
                .create();
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", map, String.valueOf(position));
        // The tap reuses the exposure map, opens the item's clink through CiwHelper, and then
        // records the click with Sensors.
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            trackTap(mITrackerPage, "industry_page_element_click", map);
            CiwHelper.startActivity(channelVo.getClink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
