/*
 * Binds each RewardVo into the same row layout as the style-2 adapter: an optional icon, a title
 * and a subtitle over a background taken from an image URL, a color string or a skin default. It
 * differs in two ways: the larger-font title keeps the icon's left inset, and tracking gets its
 * own page style label. Setters store page context that convert reads at bind time. One tracking
 * builder per bind serves both the exposure report and the row's click listener.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Description :图文文
 */
public class WelfareStyle4Adapter extends CommonRecyclerViewAdapter<ChannelModelVo.RewardVo> {
    /**
     * Tracking context copied into each row's map; each stays null until its setter runs.
     */
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    private String mBlockName;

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

    private String mFloor;

    public WelfareStyle4Adapter(Context context) {
        super(context, R.layout.mall_adapter_welfare_style_2);
    }

    @Override
    protected void convert(ViewRecycleHolder helper, ChannelModelVo.RewardVo item, final int position) {
        SimpleDraweeView bgIv = (SimpleDraweeView) helper.getView(R.id.sdv_bg);
        SimpleDraweeView iconIv = (SimpleDraweeView) helper.getView(R.id.sdv_icon);
        TextView titleTv = (TextView) helper.getView(R.id.tv_title);
        TextView desTv = (TextView) helper.getView(R.id.tv_little_title);
        LinearLayout llTitle = (LinearLayout) helper.getView(R.id.ll_title);
        // Without an icon the left padding is 11 dp; with one it is 5 dp. Top and bottom are 8.5
        // dp in both cases.
        if (AbStringUtils.isNullOrEmpty(item.getIcon())) {
            iconIv.setVisibility(View.GONE);
            llTitle.setPadding(AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(8.5f), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(8.5f));
        } else {
            iconIv.setVisibility(View.VISIBLE);
            // The icon is requested at 14.5 by 13 dp, converted to pixels by dip2px.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(iconIv)
                    .setUrl(item.getIcon(), AbDisplayUtil.dip2px(14.5f), AbDisplayUtil.dip2px(13))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            llTitle.setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(8.5f), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(8.5f));
        }

        // Word type "2" uses the bundled asset font at 15 sp and moves the top padding to 5.5 dp.
        // Any other value, null included, uses the default typeface at 12 sp and keeps the padding
        // set above.
        if ("2".equals(item.getWordType())) {
            titleTv.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/youshebiaotihei.ttf"));
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // This reads the visibility set just above, so a visible icon keeps its 5 dp left
            // inset and a hidden one gets 11 dp. For example, with the icon shown the padding
            // becomes 5, 5.5, 11, 8.5 dp.
            if (iconIv.getVisibility() == View.VISIBLE) {
                llTitle.setPadding(AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5.5f), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(8.5f));
            } else {
                llTitle.setPadding(AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(5.5f), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(8.5f));
            }
        } else {
            titleTv.setTypeface(Typeface.DEFAULT);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // The tracking item name is read back from this view, so it is the title as displayed.
        titleTv.setText(AbStringUtils.nullOrString(item.getTitle()));
        // A color such as "1a2b3c" gets a '#' prefix before parsing, while "#1a2b3c" is used as
        // is. Color.parseColor throws IllegalArgumentException on text it cannot read. A null or
        // empty field leaves the current color in place.
        if (!AbStringUtils.isNullOrEmpty(item.getTitleColor())) {
            if (item.getTitleColor().startsWith("#")) {
                titleTv.setTextColor(Color.parseColor(item.getTitleColor()));
            } else {
                titleTv.setTextColor(Color.parseColor("#" + item.getTitleColor()));
            }
        }

        // Subtitle text and color follow the same rules as the title.
        desTv.setText(AbStringUtils.nullOrString(item.getLittleTitle()));
        if (!AbStringUtils.isNullOrEmpty(item.getLittleTitleColor())) {
            if (item.getLittleTitleColor().startsWith("#")) {
                desTv.setTextColor(Color.parseColor(item.getLittleTitleColor()));
            } else {
                desTv.setTextColor(Color.parseColor("#" + item.getLittleTitleColor()));
            }
        }

        // An image URL takes priority over a color string, which takes priority over the skin's
        // white corner drawable. Each uses corner radius value 6.
        if (!AbStringUtils.isNullOrEmpty(item.getBackgroundImg())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(bgIv)
                    .setUrl(item.getBackgroundImg(), ImgCropRuleEnum.RULE_330)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(6)
                    .builder();
        } else if (!AbStringUtils.isNullOrEmpty(item.getBackgroundColor())) {
            String str = item.getBackgroundColor();
            if (!str.startsWith("#")) {
                str = "#" + item.getBackgroundColor();
            }
            // Clearing the drawable keeps an image loaded for an earlier item in this reused view
            // from covering the new color.
            bgIv.setImageDrawable(null);
            bgIv.setBackground(new AbDrawableUtil(mContext).setCornerRadii(6).setShape(GradientDrawable.RECTANGLE)
                    .setBackgroundColorInt(Color.parseColor(str)).build());
        } else {
            bgIv.setImageDrawable(null);
            bgIv.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff));
        }

        // These are the same fields as the style-2 adapter, under a different page style label.
        // The exposure call and the click lambda share the builder, so both report the same
        // values.
        BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder().setPageStyle("福利专区")
                .setLink(item.getLink())
                .setFloor(mFloor)
                .setIndustryId(mIndustryId)
                .setBlockName(mBlockName)
                .setItemName(titleTv.getText().toString())
                .setItemIndex(String.valueOf(position));

        businessMapBuilder.trackListExposure(mITrackerPage, helper.getConvertView(), "industry_page_element_show", String.valueOf(position));
        // The whole row is clickable. A tap records the click, opens the link through CiwHelper,
        // then notifies the Sensors helper.
        AbViewUtils.setOnclickLis(helper.getConvertView(), v -> {
            businessMapBuilder.trackTap(mITrackerPage, "industry_page_element_click");
            CiwHelper.startActivity(item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
