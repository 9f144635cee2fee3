/*
 * Binds each video tag in a horizontal list. It sets margins by edge position, shows the tag name
 * with a leading "#", applies an optional server color, and attaches exposure and click tracking.
 * Floor, block id and tracker page arrive through setters and are read on every bind. They need to
 * be set before items are bound; otherwise the tracking map gets floor "0" and a null block id.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class DressVideoTagAdapter extends CommonRecyclerViewAdapter<DressChannelVo.DataVo> implements ITracker {

    /**
     * Set once in the constructor and sent as the industry id in every tracking map.
     */
    private long mIndustryCateId;
    private int floor;
    private String blockId;
    private ITrackerPage mITrackerPage;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }


    public DressVideoTagAdapter(Context context, long industryCateId) {
        super(context, R.layout.mall_item_tag_dress_video);

        mIndustryCateId = industryCateId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DressChannelVo.DataVo dataVo, int position) {
        RecyclerView.LayoutParams videoTagLayoutParams = (RecyclerView.LayoutParams) holder.getView(R.id.tv_video_tag).getLayoutParams();
        // Every branch sets all four margins, so a recycled view never keeps margins from an
        // earlier position. With a single item, position 0 takes the first branch, so that item
        // gets only the 16dp left margin and no right margin.
        if(position == 0){
            videoTagLayoutParams.setMargins(AbDisplayUtil.dip2px(16),0,0,0);
        }else if(position == getItemCount() - 1){
            videoTagLayoutParams.setMargins(AbDisplayUtil.dip2px(24),0,AbDisplayUtil.dip2px(16),0);
        }else{
            videoTagLayoutParams.setMargins(AbDisplayUtil.dip2px(24),0,0,0);
        }

        // An empty name clears the text view.
        if(!AbStringUtils.isNullOrEmpty(dataVo.getName())){
            holder.setText(R.id.tv_video_tag,"#"+dataVo.getName());
        }else{
            holder.setText(R.id.tv_video_tag,"");
        }
        // Color.parseColor runs only after the isColor check. There is no else branch, so an empty
        // or rejected color leaves the text view's current color unchanged.
        if(!AbStringUtils.isNullOrEmpty(dataVo.getColor()) && AbStringUtils.isColor(dataVo.getColor())){
            holder.setTextColor(R.id.tv_video_tag, Color.parseColor(dataVo.getColor()));
        }

        // The same map goes to the exposure call here and to the click listener below, so both
        // events carry the same floor, item index and item name.
        HashMap<String, String> hashMap = new BusinessMapBuilder()
                .setFloor(String.valueOf(floor))
                .setBlockName("视频直击")
                .setBlockId(blockId)
                .setItemIndex(String.valueOf(position))
                .setItemName("#"+dataVo.getName())
                .setIndustryId(String.valueOf(mIndustryCateId))
                .create();

        trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", hashMap, String.valueOf(position));

        // A tap records the event against the tracker page, then passes the item's link to
        // CiwHelper.startActivity.
        AbViewUtils.setOnclickLis(holder.getConvertView(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage, "industry_page_element_click", hashMap);
                CiwHelper.startActivity(dataVo.getClink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
