/*
 * Binds quick filter chips, each showing a link name, an optional icon, and a selected or
 * unselected style taken from isSelect(). Every bind reports an exposure event carrying the block
 * name, industry id, position and link name. The adapter's context is cast to ITrackerPage for
 * that call, so it must implement that interface. setIndustryId should run before binding, or 0 is
 * reported.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

public class StoreListFilterAdapter extends CommonRecyclerViewAdapter<StoreFilterVo.ListFilter> implements IUiHandler {

    /**
     * Stays 0 until setIndustryId is called, and is used only in the tracking map.
     */
    private long mIndustryId;

    public StoreListFilterAdapter(Context context) {
        super(context, R.layout.mall_item_store_list_filter);
    }

    public void setIndustryId(long mIndustryId) {
        this.mIndustryId = mIndustryId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreFilterVo.ListFilter listFilter, int position) {
        // The item view's context is used only to convert the 0.5dp stroke width. The drawables
        // themselves are built with the adapter's mContext.
        Context context = holder.itemView.getContext();
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("block_name", "快捷筛选标签");
        mHashMap.put("industry_id", mIndustryId + "");
        mHashMap.put("item_index", position + "");
        mHashMap.put("item_name", listFilter.getLinkName());
        AnalysisUtils.getInstance().trackListExposure((ITrackerPage)mContext, holder.getConvertView(), "industry_page_shop_show",
                mHashMap, String.valueOf(position));

        // Both branches rebuild the background and set the text color, so a recycled chip never
        // keeps another item's style. A selected chip gets its own fill, a 0.5dp stroke and a
        // distinct text color. An unselected chip gets a different fill with no stroke.
        if (listFilter.isSelect()) {
            GradientDrawable drawable = new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.service_cl_FEF4F6)
                    .setCornerRadii(3)
                    .setStroke(dip2px(context,0.5f), R.color.service_cl_FFBBD0)
                    .build();
            holder.getView(R.id.ll_root).setBackground(drawable);
            holder.setTextColorRes(R.id.tv_filter, R.color.service_cl_FF3B50);

        } else {
            GradientDrawable drawable = new AbDrawableUtil(mContext)
                    .setBackgroundColor(R.color.service_cl_F6F6F6)
                    .setCornerRadii(3)
                    .build();
            holder.getView(R.id.ll_root).setBackground(drawable);
            holder.setTextColorRes(R.id.tv_filter, R.color.service_cl_666666);
        }

        holder.setText(R.id.tv_filter, listFilter.getLinkName());

        SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
        if (isEmpty(listFilter.getIcon())) {
            sdvImage.setVisibility(View.GONE);
        } else {
            sdvImage.setVisibility(View.VISIBLE);
            // The icon is requested at the width and height from the view's layout params, so the
            // layout must give them as fixed sizes.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                    .setUrl(listFilter.getIcon(), sdvImage.getLayoutParams().width, sdvImage.getLayoutParams().height)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }
    }
}
