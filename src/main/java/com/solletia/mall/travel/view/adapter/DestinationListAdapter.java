/*
 * Binds each destination entry into a fixed-width card sized from the screen width. It loads the
 * card's image, shows its name and optional price, and opens the destination page when tapped.
 * convert runs for every bound position and rebuilds the card's layout params each time, with the
 * left margin chosen by position modulo 3. It also replaces the click listener, so a recycled view
 * navigates to the destination now bound to it.
 */
package com.solletia.mall.travel.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.travel.model.entity.DestinationListItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DestinationListAdapter extends CommonRecyclerViewAdapter<DestinationListItemVo> {
  public DestinationListAdapter(Context context) {
    super(context, R.layout.mall_item_destination_list);
  }

  @Override
  protected void convert(ViewRecycleHolder holder, DestinationListItemVo destinationListItemVo, int position) {
    // The card is 105/375 of the screen width, multiplied before dividing so integer division
    // loses little; a 1080 px screen gives 113400 / 375 = 302 px.
    int itemWidth = 105 * AbDisplayUtil.getScreenWidth() / 375;
    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The left margin depends on position modulo 3: positions 0, 3, 6 get none, 1, 4, 7 get 3dp,
    // and 2, 5, 8 get 6dp. The top of 14dp and bottom of 6dp are the same for all.
    switch (position % 3) {
      case 0:
        layoutParams.setMargins(0, AbDisplayUtil.dip2px(14), 0, AbDisplayUtil.dip2px(6));
        break;
      case 1:
        layoutParams.setMargins(AbDisplayUtil.dip2px(3), AbDisplayUtil.dip2px(14), 0, AbDisplayUtil.dip2px(6));
        break;
      default:
        layoutParams.setMargins(AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(14), 0, AbDisplayUtil.dip2px(6));
        break;
    }
    holder.getConvertView().setLayoutParams(layoutParams);
    SimpleDraweeView sdvImage = holder.getView(R.id.sdv_image);
    // The cast requires sdv_image's parent to be a LinearLayout. The image matches the card width
    // and takes 79/375 of the screen width as height, so a 1080 px screen gives 302 by 227 px.
    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) sdvImage.getLayoutParams();
    layoutParams1.width = 105 * AbDisplayUtil.getScreenWidth() / 375;
    layoutParams1.height = 79 * AbDisplayUtil.getScreenWidth() / 375;
    sdvImage.setLayoutParams(layoutParams1);
    TextView tvDesName = holder.getView(R.id.tv_des_name);
    TextView tvPrice = holder.getView(R.id.tv_price);
    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImage)
                     .setUrl(destinationListItemVo.getImg_url(), ImgCropRuleEnum.RULE_330)
                     .setCornerRadii(5)
                     .setStroke(R.color.service_cl_d8d8d8, 1)
                     .setPlaceHolder(R.color.service_cl_eeeeee)
                     .builder();
    tvDesName.setText(destinationListItemVo.getDest_name());
    LinearLayout llPriceLayout = holder.getView(R.id.ll_price_layout);
    // INVISIBLE rather than GONE keeps the price row's space. Both branches set visibility because
    // a recycled view keeps its previous state.
    if (!TextUtils.isEmpty(destinationListItemVo.getPrice())) {
      llPriceLayout.setVisibility(View.VISIBLE);
      tvPrice.setText(destinationListItemVo.getPrice());
    } else {
      llPriceLayout.setVisibility(View.INVISIBLE);
    }
    // Sends the destination id with pageType 0 through the router path, then reports the click to
    // the analytics helper.
    holder.getConvertView().setOnClickListener(view -> {
      ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity")
             .withLong("destinationId", destinationListItemVo.getDest_id())
             .withInt("pageType", 0)
             .navigation();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }
}
