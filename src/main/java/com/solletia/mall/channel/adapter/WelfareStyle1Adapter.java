/*
 * Binds welfare tiles. Each tile has an optional icon, a title with an optional special font and a
 * custom color, and a background chosen in order of priority: image, then hex color, then plain
 * white with rounded corners. Every bind builds one tracking builder and uses it for both the
 * exposure event and the tap event. The tap then opens the item's link. Tracking context is
 * supplied through the setters.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * description：福利 风格1
 */
public class WelfareStyle1Adapter  extends CommonRecyclerViewAdapter<ChannelModelVo.RewardVo> {

    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mBlockName;
    private String mFloor;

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

    public WelfareStyle1Adapter(Context context ) {
        super(context, R.layout.mall_adapter_welfare_style_1);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ChannelModelVo.RewardVo dataVo, int position) {
        SimpleDraweeView sdvIcon = (SimpleDraweeView) holder.getView(R.id.sdv_icon);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        SimpleDraweeView sdvBg = (SimpleDraweeView) holder.getView(R.id.sdv_bg);
        // The cast needs the title's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
        // Without an icon, the title gets 11dp on both sides. With an icon, its start margin drops
        // to 3dp so it sits next to the icon.
        if (AbStringUtils.isNullOrEmpty(dataVo.getIcon())) {
            sdvIcon.setVisibility(View.GONE);
            layoutParams.setMargins(AbDisplayUtil.dip2px(11), 0, AbDisplayUtil.dip2px(11), 0);
        }else{
            sdvIcon.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvIcon)
                    .setUrl(dataVo.getIcon(),AbDisplayUtil.dip2px(14.5f),AbDisplayUtil.dip2px(13))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            layoutParams.setMargins(AbDisplayUtil.dip2px(3), 0, AbDisplayUtil.dip2px(11), 0);
        }
        // The changed margins only take effect once the params are set back on the view.
        tvTitle.setLayoutParams(layoutParams);

        // Word type "2" loads the font from assets on each bind. Any other value resets to the
        // default typeface, so a recycled row doesn't keep the special font.
        if ("2".equals(dataVo.getWordType())) {
            //优设标题黑体
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "font/youshebiaotihei.ttf");//获得字体
            tvTitle.setTypeface(typeFace);
        } else {
            tvTitle.setTypeface(Typeface.DEFAULT);
        }
        tvTitle.setText(AbStringUtils.nullOrString(dataVo.getTitle()));

        // Colors may come with or without a leading '#'. For example, "FF6600" becomes "#FF6600".
        // Color.parseColor throws IllegalArgumentException on text it can't parse.
        if (!AbStringUtils.isNullOrEmpty(dataVo.getTitleColor())) {
            if (dataVo.getTitleColor().startsWith("#")) {
                tvTitle.setTextColor(Color.parseColor(dataVo.getTitleColor()));
            } else {
                tvTitle.setTextColor(Color.parseColor("#"+dataVo.getTitleColor()));
            }
        }

        if(!AbStringUtils.isNullOrEmpty(dataVo.getBackgroundImg())){
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBg)
                    .setUrl(dataVo.getBackgroundImg(), ImgCropRuleEnum.RULE_330)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(6)
                    .builder();
        }else{
            // The same '#' normalization as the title color is applied to the background color.
            if (!AbStringUtils.isNullOrEmpty(dataVo.getBackgroundColor())) {
                String bgColor = dataVo.getBackgroundColor();
                if(!bgColor.startsWith("#")){
                    bgColor = "#" + bgColor;
                }
                // The image is cleared so an image from an earlier binding doesn't cover the new
                // background.
                sdvBg.setImageDrawable(null);
                sdvBg.setBackground(new AbDrawableUtil(mContext).setCornerRadii(6.0F).setShape(GradientDrawable.RECTANGLE).setBackgroundColorInt(Color.parseColor(bgColor)).build());
            } else {
                sdvBg.setImageDrawable(null);
                sdvBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff));
            }

        }
        // One builder per bind holds the item's link, floor, industry, block, title text and
        // zero-based index. The exposure and click calls below share it.
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder().setPageStyle("图文").setLink(dataVo.getLink())
                .setFloor(mFloor).setIndustryId(mIndustryId).setBlockName(mBlockName)
                .setItemName(tvTitle.getText().toString()).setItemIndex(String.valueOf(position));
        //曝光埋点
        businessMapBuilder.trackListExposure(mITrackerPage,holder.getConvertView(),"industry_page_element_show",String.valueOf(position));
        //点击埋点
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            // The click sends the tap before opening the link.
            businessMapBuilder.trackTap(mITrackerPage,"industry_page_element_click");
            CiwHelper.startActivity(dataVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
}
