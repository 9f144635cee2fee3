/*
 * Endless horizontal banner adapter. It reports Integer.MAX_VALUE items and wraps each position
 * back onto the ad list by modulo, so the ads repeat in order. Each bind sizes the image from the
 * screen width, loads it, and attaches a click that tracks the tap and opens the ad's link.
 * Exposure is tracked only when setOnlyOne(true) was called. The tracking setters should be called
 * before binding, because their fields are read at bind and click time.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BannerTopAdapter extends RecyclerView.Adapter<BannerTopAdapter.BannerHolder> implements ITracker {

    private Context      mContext;
    private List<ChannelModelVo.LeftAd> mAdList;
    private ITrackerPage mITrackerPage;
    private String  mIndustryId;
    private String mBlockName;
    private String mFloor;
    /**
     * Controls whether exposure is tracked on bind. Click tracking happens either way.
     */
    private boolean isOnlyOne = false;

    public BannerTopAdapter(Context context, List<ChannelModelVo.LeftAd> adList) {
        mContext = context;
        mAdList = adList;
    }

    public void setOnlyOne(boolean onlyOne) {
        isOnlyOne = onlyOne;
    }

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

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_new_channel_banner_top, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int adapterPosition) {
        // Maps the huge adapter position back onto the list: with 3 ads, adapter position 7 binds
        // ad 1. The list must be non-empty, because a size of zero makes the modulo throw.
        int position = adapterPosition % mAdList.size();
        SimpleDraweeView simpleDraweeView = holder.itemView.findViewById(R.id.sdv_banner);
        // The width is 120/375 of the screen and the height keeps a 120:160 ratio. On a 1080 px
        // screen, w = 1080*120/375 = 345 and h = 345*160/120 = 460. Integer division truncates
        // both values.
        int w = AbDisplayUtil.getScreenWidth() * 120 / 375;
        int h = w * 160 / 120;

        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        simpleDraweeView.setLayoutParams(layoutParams);
        // After the modulo the position is always in range. A null entry leaves the image unloaded
        // and adds no click.
        if (position < mAdList.size() && mAdList.get(position) != null){
            if (isOnlyOne) {
                // Exposure is tracked with the same fields the click uses, under the element-show
                // event name.
                new MallBusinessMapBuilder().setBlockName(mBlockName)
                        .setLink(mAdList.get(position).getLink())
                        .setSfMsgImageUrl(mAdList.get(position).getImg())
                        .setItemIndex(String.valueOf(position))
                        .setIndustryId(mIndustryId)
                        .setFloor(mFloor)
                        .trackExposure(mITrackerPage,simpleDraweeView,"industry_page_element_show");
            }
            // Loads the image at the computed size with 6 corner radius and a placeholder color.
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(simpleDraweeView)
                    .setUrl(mAdList.get(position).getImg(), w, h)
                    .setCornerRadii(6)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // Captures the wrapped position so the click reads the same ad that was bound.
            final int finalPosition = position;
            // On tap, the tap is tracked first, then the link opens, and then the click is
            // reported to the Sensors auto-track helper.
            AbViewUtils.setOnclickLis(simpleDraweeView,v -> {
                new MallBusinessMapBuilder().setBlockName(mBlockName)
                        .setLink(mAdList.get(finalPosition).getLink())
                        .setSfMsgImageUrl(mAdList.get(finalPosition).getImg())
                        .setItemIndex(String.valueOf(finalPosition))
                        .setIndustryId(mIndustryId)
                        .setFloor(mFloor)
                        .trackTap(mITrackerPage,"industry_page_element_click");
                CiwHelper.startActivity(mAdList.get(finalPosition).getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless. Scrolling never reaches an end, and real positions
        // come from the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }
    }
}
