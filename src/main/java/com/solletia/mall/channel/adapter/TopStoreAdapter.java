/*
 * Binds one ranked store row per DataVo: a scaled logo, the rank number with a colored badge for
 * the top three, the name, area, description, remark, and an optional price with a unit suffix.
 * Tapping a row sends a tap event tagged with the store page style and then opens the item's link.
 * Tracking context comes from setters that the owning pager calls. These values are read only at
 * click time.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TopStoreAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.DataVo> {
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
    public TopStoreAdapter(Context context) {
        super(context, R.layout.mall_adapter_top_store_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ChannelModelVo.DataVo dataVo, int position) {
        SimpleDraweeView sdvLogo = (SimpleDraweeView) holder.getView(R.id.sdv_logo);
        // 设置图片 宽高
        int width = (46 * AbDisplayUtil.getScreenWidth()) / 375;
        int height = (34 * width) / 46;
        ViewGroup.LayoutParams layoutParams = sdvLogo.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        sdvLogo.setLayoutParams(layoutParams);

        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        // 店铺名称
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        // 地区
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        TextView tvRemark = (TextView) holder.getView(R.id.tv_remark);
        TextView tvSpes = (TextView) holder.getView(R.id.tv_spes);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvPriceSymbol = (TextView) holder.getView(R.id.tv_price_symbol);

        tvStoreName.setText(AbStringUtils.nullOrString(dataVo.getTitle()));
        tvArea.setText(AbStringUtils.nullOrString(dataVo.getAreaName()));
        tvDesc.setText(AbStringUtils.nullOrString(dataVo.getDesc()));
        tvRemark.setText(AbStringUtils.nullOrString(dataVo.getRemark()));

        // A non-empty unit is shown after a slash, so "kg" becomes "/kg". An empty unit clears the
        // text, so a recycled row doesn't keep the old unit.
        if (AbStringUtils.isNullOrEmpty(dataVo.getSpes())) {
            tvSpes.setText("");
        } else {
            tvSpes.setText("/" + dataVo.getSpes());
        }
        // With no price, both the number and the currency symbol are hidden. Otherwise the symbol
        // is made visible again, which matters for a recycled row whose symbol was hidden earlier.
        if (AbStringUtils.isNullOrEmpty(dataVo.getPrice())) {
            tvPrice.setText("");
            tvPriceSymbol.setVisibility(View.GONE);
        } else {
            tvPriceSymbol.setVisibility(View.VISIBLE);
            tvPrice.setText(dataVo.getPrice());
        }
        // The logo is requested at the same width and height just applied to its layout params,
        // with rounded corners and a 1-unit border.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvLogo)
                .setUrl(dataVo.getImgUrl(), width, height)
                .setCornerRadii(4)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setStroke(R.color.service_cl_DBDBDB, 1)
                .builder();
        // The displayed rank starts at 1. The item index sent on tap stays zero-based.
        tvNum.setText(String.valueOf(position + 1));
        GradientDrawable drawable = null;
        // Only the first three positions get a gradient badge background. From the fourth on, the
        // background is cleared.
        if (position == 0) {
            drawable = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{4f, 4f, 0, 0, 4f, 4f, 0, 0},
                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_FDE8C8, R.color.service_cl_EBC58D});
        } else if (position == 1) {
            drawable = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{4f, 4f, 0, 0, 4f, 4f, 0, 0},
                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_F2F2F2, R.color.service_cl_C8C8C8});
        } else if (position == 2) {
            drawable = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{4f, 4f, 0, 0, 4f, 4f, 0, 0},
                    GradientDrawable.Orientation.LEFT_RIGHT, new int[]{R.color.service_cl_F3CCC4, R.color.service_cl_CD988B});
        }
        // The null case must clear the background explicitly. Without it, a recycled view moving
        // from a top-three position to a later one would keep its old badge.
        if (null != drawable) {
            tvNum.setBackground(drawable);
        } else {
            tvNum.setBackground(null);
        }

        // The listener is set again on each bind, so it captures this row's data and position. The
        // item name is read from the store name view when the tap happens.
        AbViewUtils.setOnclickLis(holder.getConvertView(), view -> {
            new MallBusinessMapBuilder().setPageStyle("商家样式").setBlockName(mBlockName)
                    .setLink(dataVo.getLink())
                    .setFloor(mFloor)
                    .setItemIndex(String.valueOf(position))
                    .setIndustryId(mIndustryId)
                    .setItemName(tvStoreName.getText().toString())
                    .setCateIndex(mIndex)
                    .setCateName(mModuleTitle)
                    .setContentId(dataVo.getContentId())
                    .trackTap(mITrackerPage,"industry_page_element_click");
            CiwHelper.startActivity(dataVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
