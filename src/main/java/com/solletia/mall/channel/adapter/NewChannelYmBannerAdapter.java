/*
 * Drives an endlessly scrolling banner carousel from one ChannelModelVo, which holds both the
 * block metadata and the list of banner items. getItemCount reports Integer.MAX_VALUE when there
 * is more than one banner, and onBindViewHolder maps each adapter position back to a list index
 * with a modulo. Each bind sizes the banner from the screen width, loads its image through Fresco
 * and records an exposure event. It also sets a click listener that records the tap and opens the
 * banner's link through CiwHelper. setITrackerPage and setFloor must be called before binding,
 * because every event reads those fields.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.pullrefresh.utils.PtrLocalDisplay;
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

public class NewChannelYmBannerAdapter extends RecyclerView.Adapter<NewChannelYmBannerAdapter.BannerHolder> implements
        ITracker {
    private Context mContext;
    /**
     * Supplies the banner list together with the block type, title and block_name used in
     * analytics; it must be non-null, because getList is called on it directly.
     */
    private ChannelModelVo mDataVos;
    private ITrackerPage mITrackerPage;
    /**
     * Sent as the "floor" value in every event; it stays 0 until setFloor is called.
     */
    private int mFloor;
    private String mIndustryCateId;

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    public void setFloor(int mFloor) {
        this.mFloor = mFloor;
    }

    public NewChannelYmBannerAdapter(Context context, ChannelModelVo dataVos, String industryCateId) {
        mDataVos = dataVos;
        mContext = context;
        mIndustryCateId = industryCateId;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated into the RecyclerView with attachToRoot false, so the root's layout_ attributes
        // apply and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_channel_ym_banner, viewGroup, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder bannerViewHolder, int position) {
        // The holder keeps no view references, so each bind looks the views up by id.
        SimpleDraweeView simpleDraweeView = bannerViewHolder.itemView.findViewById(R.id.sv_banner);
        simpleDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height keeps a 350:140 ratio to the screen width less 24 dp; on a 1080 px, density-3
        // screen, 140 * (1080 - 72) / 350 = 403 px.
        simpleDraweeView.getLayoutParams().height = (int)(140 * (PtrLocalDisplay.SCREEN_WIDTH_PIXELS - PtrLocalDisplay.dp2px(24f)) / 350f);
        View cardView = bannerViewHolder.itemView.findViewById(R.id.cv_banner);
        // The cast holds only while cv_banner sits directly inside a RelativeLayout; the card gets
        // 4 dp margins on the left and right.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.setMargins(AbDisplayUtil.dip2px(4f),0,AbDisplayUtil.dip2px(4f),0);


        // Folds the huge adapter positions back into the list; with 3 banners, position 7 maps to
        // index 1.
        int realPosition = position % mDataVos.getList().size();

        ChannelModelVo.ModelVo modelVo = (ChannelModelVo.ModelVo) mDataVos.getList().get(realPosition);
        // A null entry gets no image load and, through the return below, no analytics or click
        // listener.
        if (modelVo != null) {
            String url = modelVo.getImgUrl();
            FrescoLoaderUtils.FrescoBuilder frescoBuilder = new FrescoLoaderUtils.FrescoBuilder(simpleDraweeView);
            frescoBuilder.setUrl(url, ImgCropRuleEnum.RULE_750).builder();
        }
        if (modelVo == null) {
            return;
        }
        String blockName = AbStringUtils.isNullOrEmpty(mDataVos.getBlock_name()) ? mDataVos.getTitle() : mDataVos.getBlock_name();
        // The item index is the raw adapter position, not realPosition, so it can be far larger
        // than the list size.
        HashMap params = new BusinessMapBuilder()
                .setItemName(modelVo.getTitle())
                .setLink(modelVo.getLink())
                .setAdGroupId(modelVo.getCrowdId())
                .setAdGroupName(modelVo.getCrowdName())
                .setBlockId(mDataVos.getType())
                .setBlockName(blockName)
                .setIndustryId(mIndustryCateId)
                .setItemIndex(String.valueOf(position))
                .setFloor(String.valueOf(mFloor))
                .create();

        // Exposure is recorded on the whole item view, not only on the image.
        trackExposure(mITrackerPage, bannerViewHolder.itemView, "industry_page_element_show", params);
        AbViewUtils.setOnclickLis(bannerViewHolder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is recorded against the item view, while the auto-track call receives
                // the clicked view.
                trackTap(bannerViewHolder.itemView, "industry_page_element_click", params);
                // The cast requires the constructor's Context to be a BaseActivity, or the tap
                // throws ClassCastException.
                CiwHelper.startActivity((BaseActivity) mContext, modelVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    /**
     * A null or empty list gives 0. One item gives 1, so nothing scrolls. More items give
     * Integer.MAX_VALUE, so the carousel never reaches an end, and the modulo in onBindViewHolder
     * wraps the positions.
     */
    @Override
    public int getItemCount() {
        // With an empty list, 0 is returned, so onBindViewHolder never runs the modulo by zero.
        if (mDataVos.getList() == null || mDataVos.getList().isEmpty())
            return 0;
        if (mDataVos.getList().size() == 1)
            return 1;
        return Integer.MAX_VALUE;
    }

    /**
     * Holds no view references of its own; onBindViewHolder finds views by id on each bind.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
