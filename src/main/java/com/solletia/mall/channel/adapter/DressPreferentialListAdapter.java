/*
 * Binds each DressChannelVo.DataVo into a list cell: spaces the cell, loads its image with Fresco,
 * and overlays a gradient mask and title when the item has a name. Each bind builds one analytics
 * map. The same map feeds the exposure report and the tap report, and a tap opens the item's
 * clink. Floor, block id and tracker page come from setters, so they must be set before binding.
 * Unlike the activity adapter, the reported item index is the raw position with no offset.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressPreferentialListAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo> implements ITracker {

    /**
     * The floor is reported as a string in every item's analytics map. It stays 0 unless setFloor
     * is called.
     */
    private int floor;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }
    public void setFloor(int floor) {
        this.floor = floor;
    }

    private String blockId;

    /**
     * The industry category id passed here is sent as the industry id in each item's map.
     */
    public DressPreferentialListAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_item_preferential_list);
        mIndustryCateId = industryCateId;
    }

    private long mIndustryCateId;

    @Override
    protected void convert(ViewRecycleHolder holder, final DressChannelVo.DataVo channelVo, final int position) {
        // Margins go on the cell root, whose params must be RecyclerView.LayoutParams. The first
        // cell gets 16dp left, the last gets 10dp left and 16dp right, and the rest get 10dp left.
        // A single item takes only the first branch.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(16), 0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
        }
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                .setUrl(channelVo.getImg(), null)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(8)
                .builder();
        // Both visibility branches set the mask and the title explicitly. A recycled cell that
        // showed a name therefore loses it when rebound to a nameless item.
        if (AbStringUtils.isNullOrEmpty(channelVo.getName())) {
            holder.setVisible(R.id.iv_mask, false);
            holder.setVisible(R.id.tv_title, false);
        } else {
            holder.setVisible(R.id.iv_mask, true);
            holder.setVisible(R.id.tv_title, true);
            // The mask background is rebuilt on every named bind: a top-to-bottom gradient between
            // the two color resources, using the given corner radii array, placed behind the
            // title.
            holder.getView(R.id.iv_mask).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{R.color.service_cl_00000000, R.color.service_cl_B5000000}));
            holder.setText(R.id.tv_title, channelVo.getName());
        }
        // The item index here is the plain position, which also serves as the exposure key.
        final HashMap map = new BusinessMapBuilder()
                .setBlockName("本周精选特惠")
                .setBlockId(blockId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(floor))
                .setItemName(channelVo.getName())
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setLink(channelVo.getClink())
                .create();
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", map, String.valueOf(position));
        // Every item gets a click handler, named or not. A tap reports the shared map, opens clink
        // through CiwHelper, and records the click with Sensors.
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            trackTap(mITrackerPage, "industry_page_element_click", map);
            CiwHelper.startActivity(channelVo.getClink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
