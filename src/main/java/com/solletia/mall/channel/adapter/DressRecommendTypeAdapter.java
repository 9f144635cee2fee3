/*
 * Binds each DressChannelVo.DataVo into a sized category tile with a Fresco image. Named items
 * also get a gradient mask, a title and a tap action that opens the item's clink. Each bind builds
 * one analytics map. That map goes to the exposure report for every item, named or not, and to the
 * tap report for named items. Floor, block id and tracker page are stored by setters and read at
 * bind time, so they must be set before binding.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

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

public class DressRecommendTypeAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo> implements ITracker {

    /**
     * The floor is written into each item's map as a string. It stays 0 unless setFloor is called.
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
     * The industry id given here is reported for every item.
     */
    public DressRecommendTypeAdapter(Context context, long industryId) {
        super(context, R.layout.mall_item_dress_recommend_type);
        mIndustryId = industryId;
    }


    private long mIndustryId;

    @Override
    protected void convert(ViewRecycleHolder holder, final DressChannelVo.DataVo channelVo, final int position) {
        // Four tiles share the width returned by getDisplayWidth(95). The height keeps a 70:65
        // ratio and is computed from the unrounded width. For example, a quarter-width of 280 px
        // gives a height of 260 px.
        holder.getConvertView().getLayoutParams().width = (int) (AbDisplayUtil.getDisplayWidth(95) / 4f);
        holder.getConvertView().getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(95) / 4f * 65 / 70f);

        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_type_image))
                .setUrl(channelVo.getImg(), null)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(8)
                .builder();
        // The map is built before the name check, so nameless items are still reported as exposed,
        // including their empty names.
        final HashMap map = new BusinessMapBuilder()
                .setBlockName("礼服分类导航")
                .setBlockId(blockId)
                .setItemName(channelVo.getName())
                .setLink(channelVo.getClink())
                .setIndustryId(String.valueOf(mIndustryId))
                .setFloor(String.valueOf(floor))
                .setItemIndex(String.valueOf(position))
                .create();
        // The raw position is both the item index and the exposure key.
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", map, String.valueOf(position));
        // Only named items get the mask, the title and a click handler from this method. Nameless
        // items have any listener left from an earlier binding cleared.
        if (AbStringUtils.isNullOrEmpty(channelVo.getName())) {
            holder.setVisible(R.id.iv_mask, false);
            holder.setVisible(R.id.tv_type_name, false);
            // Clearing the listener matters because cells are recycled. Without it, a cell that
            // last showed a named item would still open that item's link.
            holder.getConvertView().setOnClickListener(null);
        } else {
            holder.setVisible(R.id.iv_mask, true);
            holder.setVisible(R.id.tv_type_name, true);
            // The gradient mask is rebuilt on each named bind from the two color resources, using
            // the given corner radii array, so the title stays readable over the image.
            holder.getView(R.id.iv_mask).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{0, 0, 0, 0, 8, 8, 8, 8}, GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{R.color.service_cl_00000000, R.color.service_cl_B5000000}));
            holder.setText(R.id.tv_type_name, channelVo.getName());
            // The listener captures this bind's map and item. A tap reports the map, opens clink
            // through CiwHelper, and records the click with Sensors.
            AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackTap(mITrackerPage, "industry_page_element_click", map);
                    CiwHelper.startActivity(channelVo.getClink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

}
