/*
 * Binds each event entry of a store list item to one row of the adapter_store_list_activity
 * layout, showing the entry's icon and title.
 */
package com.solletia.channel.storelist;

import com.solletia.mall.store.vo.StoreListVo;
import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;

/**
 * desc    : 频道 商家列表 活动
 */
public class ChannelStoreListActivityAdapter extends CommonRecyclerViewAdapter<StoreListVo.ShowEventListBean> {

    public ChannelStoreListActivityAdapter(Context context) {
        super(context, R.layout.adapter_store_list_activity);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final StoreListVo.ShowEventListBean bean, int position) {
        // The icon URL is loaded through Fresco with the RULE_180 crop rule, and a white
        // placeholder shows until the image arrives.
        SimpleDraweeView activityLogo = holder.getView(R.id.activity_logo);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mContext, activityLogo)
                .setUrl(bean.getEventIconUrl(), ImgCropRuleEnum.RULE_180)
                .setPlaceHolder(R.color.white)
                .builder();
        holder.setText(R.id.tv_activity_title, bean.getEventTitle());
        // The padding of ll_container is set to zero on every bind, overriding whatever the layout
        // gives it.
        holder.getView(R.id.ll_container).setPadding(0, 0, 0, 0);
    }
}
