/*
 * Binds activities on the store detail page to adapter_store_detail_activity rows, each showing an
 * icon loaded through Fresco and the activity title; it differs from StoreListActivityAdapter only
 * in its layout.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.mall.store.vo.AppActivity;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

//商户详情活动列表
public class StoreDetailActivityAdapter extends CommonRecyclerViewAdapter<AppActivity> {

    public StoreDetailActivityAdapter(Context context) {
        super(context, R.layout.adapter_store_detail_activity);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, AppActivity item, int position) {
        SimpleDraweeView sdIcon = holder.getView(R.id.activity_logo);
        // Icons are requested with the 240 crop rule and a white placeholder shown until the image
        // arrives.
        FrescoLoaderUtils.getInstance().
                getFrescoBuilder(mContext, sdIcon).
                setUrl(item.getActivityIconUrl(), ImgCropRuleEnum.RULE_240).
                setPlaceHolder(R.color.white).builder();
        holder.setText(R.id.tv_activity_title, item.getActivityTitle());
    }
}
