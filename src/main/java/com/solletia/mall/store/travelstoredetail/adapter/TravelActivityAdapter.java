/*
 * Binds store activity rows: a logo or a text badge, a title, and a right arrow that appears only
 * when the row has somewhere to go. Activity type 3 is treated as a platform activity, so the text
 * badge replaces the logo. Every bind then records an exposure event carrying the activity type
 * name, link, title and position, together with the store and industry ids that the setters
 * supply.
 */
package com.solletia.mall.store.travelstoredetail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessConstant;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.store.vo.TravelStoreDetailVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

public class TravelActivityAdapter extends CommonRecyclerViewAdapter<TravelStoreDetailVo.ActivityListBean> {

    public TravelActivityAdapter(Context context) {
        super(context, R.layout.mall_adapter_store_detail_activity_travel);
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setITrackerPage(ITrackerPage tracker) {
        this.mITrackerPage = tracker;
    }

    public void setIndustryId(String industryId) {
        this.mIndustryId = industryId;
    }

    /**
     * Page context for exposure events; with the two ids below, it stays null until its setter is
     * called.
     */
    private ITrackerPage mITrackerPage; //曝光埋点
    private String mStoreId;
    private String mIndustryId;


    @Override
    protected void convert(ViewRecycleHolder holder, TravelStoreDetailVo.ActivityListBean bean, int position) {
        SimpleDraweeView activityLogo = (SimpleDraweeView) holder.getView(R.id.activity_logo);
        // Both branches set the visibility of both the logo and the badge, so a recycled row does
        // not keep the previous activity type's state.
        if (bean.getActivityType() == 3) {//平台活动
            activityLogo.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_platform_activity, true).setText(R.id.tv_platform_activity, bean.getActivityIconName());
        } else {
            activityLogo.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_platform_activity, false);
        }
        // The icon is loaded for every type, even when the logo is hidden for type 3.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(activityLogo)
                .setUrl(bean.getActivityIconUrl(), ImgCropRuleEnum.RULE_240)
                .setPlaceHolder(R.color.white)
                .builder();
        holder.setText(R.id.tv_activity_title, bean.getActivityTitle());
        ImageView ivArrowView = (ImageView) holder.getView(R.id.iv_arrow_right);
        // The arrow is hidden only when both the URL and the content are null or empty; either one
        // alone shows it.
        if (AbStringUtils.isNullOrEmpty(bean.getActivityUrl()) && AbStringUtils.isNullOrEmpty(bean.getActivityContent())) {
            ivArrowView.setVisibility(View.GONE);
        } else {
            ivArrowView.setVisibility(View.VISIBLE);
        }

        MallBusinessMapBuilder entity = new MallBusinessMapBuilder();
        entity.setEntryType("");
        // The numeric activity type is mapped to a category name for the event.
        entity.setActivityType(MallBusinessConstant.Companion.getCateName(bean.getActivityType()));//活动类型
        entity.setIndustryId(mIndustryId);
        entity.setLink(bean.getActivityUrl());//链接
        entity.setItemIndex(String.valueOf(position));
        entity.setItemName(bean.getActivityTitle());
        entity.setBlockName("活动");
        entity.setContentTypeName("");
        entity.setStoreId(mStoreId);
        // Exposure is registered on the row view under the element-show event, keyed by position.
        entity.trackListExposure(mITrackerPage, holder.getConvertView(), "shop_page_element_show", String.valueOf(position));

    }

}
