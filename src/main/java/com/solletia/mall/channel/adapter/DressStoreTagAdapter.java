/*
 * Binds each DressChannelVo.DataVo into a store tag chip: a round Fresco icon next to a text label
 * on a white background with the given corner radii. A tap does not open a link. Instead it posts
 * a BaseResponse with command 20001 on the default EventBus. The response carries the tapped tag
 * name grouped under its parent tag name, so subscribers can act on it. Each bind builds one
 * analytics map, which serves both exposure and tap tracking. Floor, block id and tracker page
 * come from setters and must be set before binding.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DressStoreTagAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo>implements ITracker {

    private ITrackerPage mITrackerPage;
    /**
     * The floor is reported as a string in every item's map. It stays 0 unless setFloor is called.
     */
    private int floor;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    private String blockId;

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    /**
     * The industry id given here is reported for every item.
     */
    public DressStoreTagAdapter(Context context, long industryId) {
        super(context, R.layout.mall_item_dress_store_tag);
        mIndustryId = industryId;
    }

    private long mIndustryId;

    @Override
    protected void convert(ViewRecycleHolder holder, final DressChannelVo.DataVo channelVo, final int position) {
        // A null item returns before anything is set. A recycled cell bound to null therefore
        // keeps the margins, text and listener of the item it showed before.
        if (channelVo == null) {
            return;
        }
        // The first chip gets 16dp left, the last gets 6dp left and 16dp right, and the others get
        // 6dp left. With one item, only the first branch applies.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.getConvertView().getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
        } else if (position == getItemCount() - 1) {
            layoutParams.setMargins(AbDisplayUtil.dip2px(6), 0, AbDisplayUtil.dip2px(16), 0);
        } else {
            layoutParams.setMargins(AbDisplayUtil.dip2px(6), 0, 0, 0);
        }
        // The label background is rebuilt on each bind as a white shape using the given corner
        // radii array.
        holder.getView(R.id.tv_tag).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{0, 0, 13, 13, 13, 13, 0, 0}, R.color.white));
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_tag))
                .setUrl(channelVo.getImg(), null)
                .setRoundImage(true)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // nullOrString supplies the label text, so a null name does not reach setText.
        holder.setText(R.id.tv_tag, AbStringUtils.nullOrString(channelVo.getName()));
        // This map has no link field, because a tag tap stays on the page instead of navigating.
        final HashMap map = new BusinessMapBuilder()
                .setBlockName("店铺标签")
                .setBlockId(blockId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(floor))
                .setItemName(channelVo.getName())
                .setIndustryId(String.valueOf(mIndustryId))
                .create();
        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", map, String.valueOf(position));
        // The tap reports the map first, then assembles the event payload. The payload is a
        // SparseArray whose key 1 holds an ArrayMap from the item's tag_parent_name to a
        // one-element list with the item's name.
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            trackTap(mITrackerPage, "industry_page_element_click", map);
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCmd(20001);
            SparseArray<ArrayMap<String, ArrayList<String>>> searchTags = new SparseArray<>();
            ArrayMap<String, ArrayList<String>> mTagMap = new ArrayMap<>();
            ArrayList<String> list = new ArrayList<>();
            list.add(channelVo.getName());
            mTagMap.put(channelVo.getTag_parent_name(), list);
            searchTags.put(1,mTagMap);
            baseResponse.setData(searchTags);
            // The event is posted on the default EventBus, so subscribers registered on that bus
            // receive it.
            EventBus.getDefault().post(baseResponse);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
