/*
 * Binds a horizontal row of channel pictures through CommonRecyclerViewAdapter, which calls
 * convert for each item with its position. The setters store the block name, floor, industry id,
 * category name and tracker page, and convert reads them on every bind, so they must be set before
 * data is shown. Each bind sizes the picture from the screen width and gives the last item a wider
 * end margin. It loads the image through Fresco with rounded corners and builds one analytics
 * builder that records the exposure and, on click, the tap.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Desc: 频道图片
 */

public class PicturesAdapter extends CommonRecyclerViewAdapter<ChannelModelVo.PicturesListVo> {
    /**
     * Page that exposure and tap events are recorded against; it is read at bind and click time.
     */
    private ITrackerPage mITrackerPage;
    private String mIndustryId;
    /**
     * Kept as a String here and passed to the builder unchanged.
     */
    private String mFloor;
    private String mBlockName;
    private String mCateName;

    public void setCateName(String cateName) {
        mCateName = cateName;
    }

    public String getBlockName() {
        return mBlockName;
    }

    public void setBlockName(String blockName) {
        mBlockName = blockName;
    }

    public ITrackerPage getITrackerPage() {
        return mITrackerPage;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public String getFloor() {
        return mFloor;
    }

    public void setFloor(String floor) {
        mFloor = floor;
    }

    public String getIndustryId() {
        return mIndustryId;
    }

    public void setIndustryId(String industryId) {
        mIndustryId = industryId;
    }

    public PicturesAdapter(Context context) {
        super(context, R.layout.mall_adapter_picture_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final ChannelModelVo.PicturesListVo vo, final int position) {

        final SimpleDraweeView sdvPicture = (SimpleDraweeView) holder.getView(R.id.sdv_picture);

        // On a 1080 px screen the width is 1080 * 100 / 375 = 288 px, and the height below is 1080
        // * 133.5 / 375 = 384 px after the int cast.
        int width = AbDisplayUtil.getScreenWidth() * 100 / 375;//宽度
        int height = (int) (AbDisplayUtil.getScreenWidth() * 133.5 / 375);//高度

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sdvPicture.getLayoutParams();
        linearParams.width = width;
        linearParams.height = height;
        // Only the last item in getDatas() gets a 12 dp end margin, and every other item gets 6
        // dp, so the row ends with a wider gap.
        if (position == (getDatas().size() - 1)) {
            linearParams.setMargins(0, 0, AbDisplayUtil.dip2px(mContext, 12.0f), 0);
        } else {
            linearParams.setMargins(0, 0, AbDisplayUtil.dip2px(mContext, 6.0f), 0);
        }

        // The requested image size equals the view size, with 6 px corner radii.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvPicture).setUrl(vo.getImgUrl(), width, height).setCornerRadii(6)
                .setPlaceHolder(R.color.service_cl_cccccc).builder();

        // One builder per bind is shared by the exposure call and the click listener, so both
        // events carry the same fields.
        BusinessMapBuilder builder = new MallBusinessMapBuilder().setBlockName(mBlockName).setFloor(mFloor).setIndustryId(mIndustryId).setItemIndex(String
                .valueOf(position)).setCateName(mCateName).setItemName(vo.getTitle()).setLink(vo.getImgLink());
        // The position goes in again as a string, alongside the item index already set on the
        // builder.
        builder.trackListExposure(mITrackerPage, sdvPicture, "industry_page_element_show", String.valueOf(position));
        AbViewUtils.setOnclickLis(sdvPicture, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened first and the tap recorded after, reusing the builder
                // captured at bind time.
                CiwHelper.startActivity(vo.getImgLink());
                builder.trackTap(mITrackerPage, "industry_page_element_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
