/*
 * Binds each event entry of a store-list item as an icon plus title. The icon is loaded with
 * Fresco and the container padding is zeroed on every bind.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;

/**
 * <pre>
 *     Description  : 医美 - 商品tag
 * </pre>
 */
public class ChannelStoreListYmActivityAdapter extends CommonRecyclerViewAdapter<StoreListVo.ShowEventListBean> {

   public ChannelStoreListYmActivityAdapter(Context context) {
      super(context, R.layout.mall_adapter_store_list_ym_activity);
   }

   @Override
   protected void convert(ViewRecycleHolder holder, StoreListVo.ShowEventListBean bean, int position) {
      SimpleDraweeView activityLogo = holder.getView(R.id.activity_logo);

      // The icon is cropped with RULE_180 and scaled FIT_CENTER, so the whole image fits inside
      // the view without cutting edges, with 3-unit rounded corners.
      FrescoLoaderUtils.getInstance().getFrescoBuilder(activityLogo)
              .setUrl(bean.getEventIconUrl(), ImgCropRuleEnum.RULE_180)
              .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
              .setCornerRadii(3)
              .builder();
      holder.setText(R.id.tv_activity_title, bean.getEventTitle());
      holder.getView(R.id.ll_container).setPadding(0, 0, 0, 0);
   }
}
