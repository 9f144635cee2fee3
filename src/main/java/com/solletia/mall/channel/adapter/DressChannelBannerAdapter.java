/*
 * Feeds a looping banner: it reports an effectively endless item count and maps each adapter
 * position back onto the banner list, so scrolling keeps wrapping through the same images. Each
 * bind sizes the image to full width with a height taken from a shared ratio setting, loads the
 * picture, and wires a tap. The tap reports an analytics event through trackTap and then opens the
 * entry's link. The block id, floor and tracker page come from setters and are read when a banner
 * is tapped.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class DressChannelBannerAdapter extends RecyclerView.Adapter<DressChannelBannerAdapter.BannerHolder> implements ITracker {

    private Context mContext;
    private List<DressChannelVo.DataVo> mChannelVoList;
    private long mIndustryId;
    private ITrackerPage mITrackerPage;
    private String blockId;
    private int floor;

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public DressChannelBannerAdapter(Context context, List<DressChannelVo.DataVo> channelVoList, long industryId) {
        this.mContext = context;
        this.mChannelVoList = channelVoList;
        this.mIndustryId = industryId;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_dress_channel_banner,
                parent, false);
        return new BannerHolder(view);
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final BannerHolder holder, final int adapterPosition) {
        // This wraps the huge adapter position onto the list: with 3 banners, position 7 binds
        // entry 7 % 3 = 1. The list must hold at least one entry before any bind, because modulo
        // by zero throws.
        final int position = adapterPosition % mChannelVoList.size();

        SimpleDraweeView sdv = holder.itemView.findViewById(R.id.sdv_banner);

        // A value of -1 is MATCH_PARENT, so the image fills the row's width.
        sdv.getLayoutParams().width = -1;
        if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getChannel_lifu_banner() != null) {
            // The ratio setting is read as width:height. The height is getDisplayWidth(26) times
            // the second part over the first, so with 700 and "750:300" it is 210000 / 750f = 280.
            // Without the setting, the height is half of that width value.
            String[] ratio = ImgSizeHelper.sAdAppImageRatio.getChannel_lifu_banner().split(":");
            sdv.getLayoutParams().height = (int)(AbDisplayUtil.getDisplayWidth(26)  * AParseUtils.parseInt(ratio[1])/ AParseUtils.parseFloat(ratio[0]));
        } else {
            sdv.getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(26) / 2f);
        }

        if (mChannelVoList.get(position) != null) {
            if (mChannelVoList.get(position) != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv).setUrl(mChannelVoList.get(position).getImg(), null).setCornerRadii(12)
                        .setPlaceHolder(R.color.service_cl_eeeeee).builder();
            }

            AbViewUtils.setOnclickLis(sdv, v -> {
                // itemIndex is the wrapped list index, not the adapter position, so every repeat
                // of one banner reports the same index.
                HashMap<String, String> map =  new BusinessMapBuilder()
                        .setFloor(String.valueOf(floor))
                        .setItemIndex(String.valueOf(position))
                        .setIndustryId(String.valueOf(mIndustryId))
                        .setBlockName("频道页banner")
                        .setBlockId(blockId)
                        .setAdGroupId(mChannelVoList.get(position).getAd_group_id())
                        .setAdGroupName(mChannelVoList.get(position).getAd_group_name())
                        .setItemName(AbStringUtils.nullOrString(mChannelVoList.get(position).getName()))
                        .setLink(mChannelVoList.get(position).getClink())
                        .create();
                // The analytics event is sent before the link opens, and the auto-track call runs
                // last.
                trackTap(mITrackerPage, "industry_page_element_click", map);
                CiwHelper.startActivity(mChannelVoList.get(position).getClink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    @Override
    public int getItemCount() {
        return  Integer.MAX_VALUE ;
    }

}
