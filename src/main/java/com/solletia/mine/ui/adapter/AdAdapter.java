/*
 * Binds one advertisement image for a block of the "mine" page. The block name passed to the
 * constructor picks the image's height ratio, its corner radii and the block label sent with
 * tracking. The height comes from a server ratio in ImgSizeHelper.sAdAppImageRatio or from a fixed
 * fallback, and Fresco then loads the image at that size. Exposure is tracked on bind, and a tap
 * is tracked before the item's URL is opened.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mine.model.HomePageVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdAdapter extends ListBasedAdapterWrap<HomePageVo.NewAdVo, ViewHolderHelper> implements ITracker {
    /**
     * Block name from the constructor; it is compared with equals, so it must not be null.
     */
    private String mBlockname;
    /**
     * Page passed to exposure and tap tracking; it stays null until setITrackerPage is called.
     */
    private ITrackerPage mITrackerPage;

    public AdAdapter(String blockname) {
        mBlockname = blockname;
        // Registers the layout under view type 2, the value getItemViewType returns for every
        // position.
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.item_mine_ad, 2));
    }

    public void setITrackerPage(ITrackerPage mITrackerPage) {
        this.mITrackerPage = mITrackerPage;
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper helper, HomePageVo.NewAdVo item, int position) {
        // An item with no image is collapsed with GONE rather than removed, so it keeps its
        // position in the list.
        if (item == null || AbStringUtils.isNullOrEmpty(item.getImg())) {
            helper.itemView.setVisibility(View.GONE);
            return;
        } else {
            helper.itemView.setVisibility(View.VISIBLE);
        }
        LinearLayout.LayoutParams aParams = (LinearLayout.LayoutParams) helper.getView(R.id.sdv_image).getLayoutParams();
        aParams.width = AbDisplayUtil.getDisplayWidth(24);
        if (mBlockname.equals("通栏广告下") || mBlockname.equals("我的-广告位")) {
            if (mBlockname.equals("我的-广告位")) {
                if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getMine_1_ad() != null) {
                    String[] split = ImgSizeHelper.sAdAppImageRatio.getMine_1_ad().split(":");
                    // Ratio strings are "width:height", so height = width * h / w, using float
                    // division. For "351:88" and a width of 702 this gives 702 * 88 / 351 = 176.
                    aParams.height = (int) ((aParams.width * AParseUtils.parseInt(split[1])) / AParseUtils.parseFloat(split[0]));
                } else {
                    // Without a server ratio, both "通栏广告下" and "我的-广告位" fall back to 88:351.
                    aParams.height = (int)(aParams.width * 88 / 351f);
                }
            }
            if (mBlockname.equals("通栏广告下")) {
                if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getMine_2_ad() != null) {
                    String[] split = ImgSizeHelper.sAdAppImageRatio.getMine_2_ad().split(":");
                    aParams.height = (int) ((aParams.width * AParseUtils.parseInt(split[1])) / AParseUtils.parseFloat(split[0]));
                } else {
                    aParams.height = (int)(aParams.width * 88 / 351f);
                }
            }
        } else {
            // "公告位2" uses the mine_banner ratio with a 123:351 fallback; every other block name
            // gets 176:351.
            if ("公告位2".equals(mBlockname)) {
                if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getMine_banner() != null) {
                    String[] split = ImgSizeHelper.sAdAppImageRatio.getMine_banner().split(":");
                    aParams.height = (int) ((aParams.width * AParseUtils.parseInt(split[1])) / AParseUtils.parseFloat(split[0]));
                } else {
                    aParams.height = (int)(aParams.width * 123 / 351f);
                }
            } else {
                aParams.height = (int)(aParams.width * 176 / 351f);
            }
        }
        helper.getView(R.id.sdv_image).setLayoutParams(aParams);
        float[] params ;
        // "公告位2" gets corner radii of 2 and all other blocks get 8, all eight values equal.
        if ("公告位2".equals(mBlockname)) {
            params = new float[]{2, 2, 2, 2, 2, 2, 2, 2};
        } else {
            params = new float[]{8, 8, 8, 8, 8, 8, 8, 8};
        }
        // The image is requested at the same width and height that were just set on the view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) helper.getView(R.id.sdv_image))
                .setUrl(item.getImg(), aParams.width, aParams.height)
                .setCornerRadii(params)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // Block label for tracking; a name outside the three known blocks sends an empty label.
        String blockName = "";
        if ("通栏广告下".equals(mBlockname)) {
            blockName = "通栏下";
        } else if ("我的-广告位".equals(mBlockname)) {
            blockName = "通栏中";
        } else if ("公告位2".equals(mBlockname)) {
            blockName = "公告位";
        }
        BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder().setLink(item.getUrl())
                .setBlockName(blockName).setAdGroupId(item.getAd_group_id())
                .setAdGroupName(item.getAd_group_name());
        // Exposure is reported with the adapter position converted to a string.
        businessMapBuilder.trackListExposure(mITrackerPage, helper.getView(R.id.sdv_image),
                "mine_tab_element_show", position + "");

        // A tap records the click event, opens the item URL through CiwHelper, and then notifies
        // Sensors auto-track.
        AbViewUtils.setOnclickLis(helper.getView(R.id.sdv_image), v -> {
            businessMapBuilder.trackTap(mITrackerPage, "mine_tab_element_click");
            CiwHelper.startActivity(item.getUrl());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
