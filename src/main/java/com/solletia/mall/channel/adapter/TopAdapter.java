/*
 * Binds one ranking row per DataVo: a thumbnail scaled to screen width, an optional icon, a title
 * and a description. Tapping the row sends a tap event, then opens the item's link. The owner
 * passes in tracking context (category index, module title, block, floor, industry, tracker page)
 * through the setters. These values are read only when a row is tapped, so setting them after
 * binding still affects clicks on rows that are already shown.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TopAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.DataVo> {
    /**
     * Category index within the parent pager. It is sent as the cate index of tap events.
     */
    private String mIndex;
    private String mIndustryId;
    private String mModuleTitle;
    private String mBlockName;
    private String mFloor;
    private ITrackerPage mITrackerPage;

    public void setIndex(String index) {
        mIndex = index;
    }
    public void setModuleTitle(String moduleTitle) {
        mModuleTitle = moduleTitle;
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

    public TopAdapter(Context context) {
        super(context, R.layout.mall_adapter_top_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ChannelModelVo.DataVo dataVo, int position) {
        SimpleDraweeView sdvTop = (SimpleDraweeView) holder.getView(R.id.sdv_top);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getView(R.id.sdv_icon);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        // 设置图片 宽高
        int width = (48 * AbDisplayUtil.getScreenWidth()) / 375;
        int height = (36 * width) / 48;
        ViewGroup.LayoutParams layoutParams = sdvTop.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        sdvTop.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvTop)
                .setUrl(dataVo.getImgUrl(), ImgCropRuleEnum.RULE_330).setCornerRadii(4)
                .setPlaceHolder(R.color.service_cl_eeeeee).builder();

        // An empty or null icon URL hides the icon view. The else branch shows it again, so a
        // recycled row that had its icon hidden before becomes visible once more.
        if (AbStringUtils.isNullOrEmpty(dataVo.getIconImg())) {
            sdvIcon.setVisibility(View.GONE);
        } else {
            sdvIcon.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                    .setUrl(dataVo.getIconImg(), ImgCropRuleEnum.RULE_330)
                    .builder();
        }
        // nullOrString is used so a missing title or description doesn't reach setText directly.
        tvTitle.setText(AbStringUtils.nullOrString(dataVo.getTitle()));
        tvDesc.setText(AbStringUtils.nullOrString(dataVo.getDesc()));

        // The listener is replaced on every bind, so the lambda captures this row's dataVo and
        // position. The tap event is built before navigation starts.
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            // The item name comes from the title view's current text, not from dataVo. The item
            // index is the zero-based adapter position.
            new MallBusinessMapBuilder().setPageStyle("榜单样式").setBlockName(mBlockName)
                    .setLink(dataVo.getLink())
                    .setFloor(mFloor)
                    .setItemIndex(String.valueOf(position))
                    .setIndustryId(mIndustryId)
                    .setItemName(tvTitle.getText().toString())
                    .setCateIndex(mIndex)
                    .setCateName(mModuleTitle)
                    .setContentId(dataVo.getContentId())
                    .trackTap(mITrackerPage,"industry_page_element_click");
            CiwHelper.startActivity(dataVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
