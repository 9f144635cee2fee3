/*
 * Drives an endless horizontal banner from one ChannelModelVo. The item count is Integer.MAX_VALUE
 * whenever the list has entries, and each adapter position is mapped back to a real banner by
 * modulo. Every bind sizes the image from the display width (getDisplayWidth(24)) and a height
 * taken from a server ratio or a fixed fallback. It then loads the image with rounded corners and
 * sets a click that tracks and opens the banner link. The ChannelModelVo passed to the constructor
 * must not be null, because getItemCount and onBindViewHolder call getList on it directly.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class NewChannelBannerAdapter extends RecyclerView.Adapter<NewChannelBannerAdapter.BannerHolder> implements ITracker {

    private ChannelModelVo mDataVos;

    private Context mContext;
    private String mIndustryCateId;
    private int mFloor;

    public NewChannelBannerAdapter(Context context, ChannelModelVo list, String industryCateId) {
        mDataVos = list;
        mContext = context;
        mIndustryCateId = industryCateId;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_item_channel_banner, parent, false);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.itemView.findViewById(R.id.sv_banner);
        int width = AbDisplayUtil.getDisplayWidth(24);
        int height;
        // The ratio string is split at ":", and the height is the screen width minus 24dp, times
        // the second part, divided by the first. For example, a 1080px screen with 24dp = 72px and
        // ratio "2:1" gives 1008 * 1 / 2 = 504.
        if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getChannel_banner() != null) {
            String ratio = ImgSizeHelper.sAdAppImageRatio.getChannel_banner();
            String[] split = ratio.split(":");
            int w = AParseUtils.parseInt(split[1]);
            float h = AParseUtils.parseFloat(split[0]);
            height = (int) ((PtrLocalDisplay.SCREEN_WIDTH_PIXELS - PtrLocalDisplay.dp2px(24)) * w / h);
        } else {
            // The fallback uses integer math on the full screen width: 1080 * 123 / 375 = 354
            // after truncation.
            height = (AbDisplayUtil.getScreenWidth() * 123 / 375);
        }
        // Width and height are written into the existing params on every bind, so a recycled
        // holder is always resized to the current values.
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        simpleDraweeView.setLayoutParams(layoutParams);

        // Wraps the very large adapter position back into the list; with 3 banners, position 7
        // gives index 1. realPosition below is this wrapped index, so tracking reports the
        // banner's place in the list, not the adapter position.
        int index = position % mDataVos.getList().size();
        final ChannelModelVo.ModelVo modelVo = mDataVos.getList().get(index);

        if (modelVo != null) {
            final int realPosition = index;
            String imgUrl = modelVo.getImgUrl();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(simpleDraweeView)
                    .setUrl(imgUrl, width, height)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(8)
                    .builder();
            // The tracking map is built only when the banner is tapped. The block name is read at
            // that moment, with the title as fallback when block_name is null or empty.
            AbViewUtils.setOnclickLis(holder.itemView, v -> {
                String blockIdName = mDataVos.getBlock_name();
                if (AbStringUtils.isNullOrEmpty(blockIdName)) {
                    blockIdName = mDataVos.getTitle();
                }

                HashMap<String, String> hashMap = new BusinessMapBuilder()
                        .setItemName(modelVo.getTitle())
                        .setLink(modelVo.getLink())
                        .setFloor(String.valueOf(mFloor))
                        .setItemIndex(String.valueOf(realPosition))
                        .setIndustryId(mIndustryCateId)
                        .setBlockId(mDataVos.getType())
                        .setAdGroupId(modelVo.getAd_group_id())
                        .setAdGroupName(modelVo.getAd_group_name())
                        .setBlockName(blockIdName)
                        .create();
                trackTap(holder.itemView, "industry_page_element_click", hashMap);
                // Casts the context to BaseActivity, so a tap requires the adapter to have been
                // created with a BaseActivity context.
                CiwHelper.startActivity((BaseActivity) mContext, modelVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Endless loop over the banners; nothing to show for a missing or empty list
        return null != mDataVos.getList() && !mDataVos.getList().isEmpty() ? Integer.MAX_VALUE : 0;
    }

    /**
     * The holder keeps no view fields, so the banner image is found with findViewById on each
     * bind.
     */
    class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }
    }

}
