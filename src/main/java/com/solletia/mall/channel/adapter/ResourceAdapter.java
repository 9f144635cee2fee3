/*
 * Drives an endless strip of left-side ad images from a list of LeftAd, and reports
 * Integer.MAX_VALUE rows whatever the list holds. onBindViewHolder folds each position back into
 * the list with a modulo, sizes the image from the screen width and loads it through Fresco. It
 * sets a click listener that records the tap and opens the ad link through CiwHelper. Exposure is
 * recorded only when setOnlyOne(true) has been called. The setters must run before binding,
 * because every event reads the category name, block name, floor, industry id and tracker page.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ResourceHolder> implements ITracker {
    private Context mContext;
    private List<ChannelModelVo.LeftAd> mAdList;
    /**
     * Gates exposure tracking in onBindViewHolder; taps are recorded either way.
     */
    private boolean isOnlyOne = false;
    private String mIndustryId;
    private String mBlockName;
    /**
     * Kept as a String and passed to the analytics builder unchanged.
     */
    private String mFloor;
    private ITrackerPage mITrackerPage;
    private String mCateName;

    public void setCateName(String cateName) {
        mCateName = cateName;
    }

    public ResourceAdapter(Context context, List<ChannelModelVo.LeftAd> mAdList) {
        mContext = context;
        this.mAdList = mAdList;
    }

    public void setOnlyOne(boolean onlyOne) {
        isOnlyOne = onlyOne;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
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

    @NonNull
    @Override
    public ResourceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, so the root's layout_ attributes apply and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_new_channel_banner_top, viewGroup, false);
        return new ResourceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResourceHolder myViewHolder, int position) {
        // An empty list gives index 0 instead of a modulo by zero; with 4 ads, position 9 maps to
        // index 1.
        int realPositio = mAdList.isEmpty() ? 0 : position % mAdList.size();
        SimpleDraweeView sdvBanner = myViewHolder.itemView.findViewById(R.id.sdv_banner);

        // On a 1080 px screen the width is 1080 * 120 / 375 = 345 px, and the height, at a 120:160
        // ratio, is 345 * 160 / 120 = 460 px.
        int dpSize = AbDisplayUtil.getScreenWidth() * 120 / 375;
        int dpHeight = dpSize * 160 / 120;
        ViewGroup.LayoutParams ivParams = sdvBanner.getLayoutParams();
        ivParams.width = dpSize;
        ivParams.height = dpHeight;
        sdvBanner.setLayoutParams(ivParams);
        // For an empty list, index 0 fails the size check, so rows keep their size but get no
        // image, listener or events; a null entry is skipped the same way.
        if (realPositio < mAdList.size() && mAdList.get(realPositio) != null) {
            if (isOnlyOne) {
                new MallBusinessMapBuilder()
                        .setCateName(mCateName)
                        .setBlockName(mBlockName)
                        .setLink(mAdList.get(realPositio).getLink())
                        .setSfMsgImageUrl(mAdList.get(realPositio).getImg())
                        .setItemIndex(String.valueOf(realPositio))
                        .setItemName(mAdList.get(realPositio).getTitle())
                        .setIndustryId(mIndustryId)
                        .setFloor(mFloor)
                        .trackExposure(mITrackerPage, sdvBanner, "industry_page_element_show");
            }
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBanner).setUrl(mAdList.get(realPositio).getImg(), dpSize, dpHeight).setCornerRadii
                    (6).setPlaceHolder(R.color.service_cl_eeeeee).builder();
            // Each bind replaces the listener, and the ad is read from mAdList again when the
            // click happens, using the index captured here.
            AbViewUtils.setOnclickLis(sdvBanner, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MallBusinessMapBuilder()
                            .setBlockName(mBlockName)
                            .setLink(mAdList.get(realPositio).getLink())
                            .setSfMsgImageUrl(mAdList.get(realPositio).getImg())
                            .setItemIndex(String.valueOf(realPositio))
                            .setItemName(mAdList.get(realPositio).getTitle())
                            .setCateName(mCateName)
                            .setIndustryId(mIndustryId)
                            .setFloor(mFloor)
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    // The tap event is recorded before the link is opened.
                    CiwHelper.startActivity(mAdList.get(realPositio).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on the list, so even an empty list yields rows;
        // onBindViewHolder handles that case.
        return Integer.MAX_VALUE;
    }

    /**
     * Holds no view references; onBindViewHolder finds sdv_banner by id on each bind.
     */
    class ResourceHolder extends RecyclerView.ViewHolder {

        public ResourceHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
