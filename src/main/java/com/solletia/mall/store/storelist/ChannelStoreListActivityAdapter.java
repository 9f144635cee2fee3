/*
 * Binds each promotional event of a store list item into a row that shows the event icon and
 * title.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;

public class ChannelStoreListActivityAdapter extends CommonRecyclerViewAdapter<StoreListVo.ShowEventListBean> {

    public ChannelStoreListActivityAdapter(Context context) {
        // Every row inflates the mall_adapter_store_list_activity layout.
        super(context, R.layout.mall_adapter_store_list_activity);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreListVo.ShowEventListBean data, int position) {
        SimpleDraweeView activityLogo = holder.getView(R.id.activity_logo);
        // The icon URL is requested with the 180 crop rule and fit-centered with rounded corners
        // of radius 3, so the whole icon shows inside the view.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(activityLogo)
                .setUrl(data.getEventIconUrl(), ImgCropRuleEnum.RULE_180)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setCornerRadii(3)
                .builder();

        // A new rounded rectangle drawable with corner radius 2 is built on every bind and used as
        // the title's background.
        GradientDrawable drawable = new AbDrawableUtil(mContext)
                .setCornerRadii(2)
                .setShape(GradientDrawable.RECTANGLE)
                .build();
        holder.getView(R.id.tv_activity_title).setBackgroundDrawable(drawable);
        holder.setText(R.id.tv_activity_title, data.getEventTitle());
        // Padding is set to zero on every bind, so a recycled row never keeps padding from the
        // layout or from an earlier use.
        holder.getView(R.id.ll_container).setPadding(0, 0, 0, 0);
    }
}
