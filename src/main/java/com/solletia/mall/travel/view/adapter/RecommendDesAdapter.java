/*
 * Binds a recommended-destination card: a wide background image, the destination name, optional
 * price and recommended-scenic rows, and up to two product tiles from the item's product list.
 * Each tile shows an image, name, price, store name and video icon, and opens product details on
 * tap; the card itself opens the destination page. When two products are shown, posted runnables
 * measure both names after layout. They then set both names to the larger line count, capped at 2,
 * so the tiles line up. That count is stored back into the product objects, so later binds start
 * from it.
 */
package com.solletia.mall.travel.view.adapter;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.travel.model.entity.DesCommendProductVo;
import com.solletia.mall.travel.model.entity.RecommendDesItemVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendDesAdapter extends CommonRecyclerViewAdapter<RecommendDesItemVo> {
  public RecommendDesAdapter(Context context) {
    super(context, R.layout.mall_item_destination_recommend_list);
  }

  @Override
  protected void convert(ViewRecycleHolder holder, RecommendDesItemVo recommendDesItemVo, int position) {
    SimpleDraweeView sdvBgImage = holder.getView(R.id.sdv_bg_image);
    // A fixed aspect ratio lets the drawee derive its height from its width before the image
    // arrives.
    sdvBgImage.setAspectRatio(2.0053475F);
    FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBgImage)
                     .setUrl(recommendDesItemVo.getImg_url(), ImgCropRuleEnum.RULE_1680)
                     .setPlaceHolder(R.color.service_cl_eeeeee)
                     .builder();
    TextView tvDesName = holder.getView(R.id.tv_des_name);
    tvDesName.setText(recommendDesItemVo.getDest_name());
    LinearLayout llPriceLayout = holder.getView(R.id.ll_price_layout);
    TextView tvPrice = holder.getView(R.id.tv_price);
    // Hidden rows use INVISIBLE, so card height does not depend on whether price or scenic text
    // exists. Each branch resets visibility for recycled holders.
    if (!TextUtils.isEmpty(recommendDesItemVo.getPrice())) {
      llPriceLayout.setVisibility(View.VISIBLE);
      tvPrice.setText(recommendDesItemVo.getPrice());
    } else {
      llPriceLayout.setVisibility(View.INVISIBLE);
    }
    LinearLayout llRecommendLayout = holder.getView(R.id.ll_recommend_layout);
    TextView tvRecommendPalce = holder.getView(R.id.tv_recommend_palce);
    if (!android.text.TextUtils.isEmpty(recommendDesItemVo.getRec_scenic())) {
      llRecommendLayout.setVisibility(View.VISIBLE);
      tvRecommendPalce.setText(recommendDesItemVo.getRec_scenic());
    } else {
      llRecommendLayout.setVisibility(View.INVISIBLE);
    }
    LinearLayout llFirst = holder.getView(R.id.ll_product_layout_1);
    LinearLayout llTwo = holder.getView(R.id.ll_product_layout_2);
    SimpleDraweeView sdvImageOne = holder.getView(R.id.sdv_product_image);
    SimpleDraweeView sdvImageTwo = holder.getView(R.id.sdv_product_image_2);
    TextView tvNameOne = holder.getView(R.id.tv_product_name);
    TextView tvNameTwo = holder.getView(R.id.tv_product_name_2);
    TextView tvPriceOne = holder.getView(R.id.tv_product_price);
    TextView tvPriceTwo = holder.getView(R.id.tv_product_price_2);
    TextView tvStoreNameOne = holder.getView(R.id.tv_store_name);
    TextView tvStoreNameTwo = holder.getView(R.id.tv_store_name_2);
    ImageView ivVideoIconOne = holder.getView(R.id.iv_video_icon);
    ImageView ivVideoIconTwo = holder.getView(R.id.iv_video_icon_2);

    // Reads the skin's main color on every bind, so a skin change applies to cards bound
    // afterwards.
    tvPriceOne.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    tvPriceTwo.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));

    // A null or empty list hides both tiles. One product hides only the second tile, and two or
    // more show the first two and ignore the rest.
    if (recommendDesItemVo.getProduct() != null && recommendDesItemVo.getProduct().size() > 0) {
      llFirst.setVisibility(View.VISIBLE);
      DesCommendProductVo productVo = recommendDesItemVo.getProduct().get(0);
      FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImageOne)
                       .setUrl(productVo.getImg_url(), ImgCropRuleEnum.RULE_500)
                       .setPlaceHolder(R.color.service_cl_eeeeee)
                       .builder();
      // Starts from the line count held in the product object, which is whatever an earlier
      // measurement stored there.
      tvNameOne.setLines(productVo.getName_lines());
      tvNameOne.setText(productVo.getProduct_name());
      tvPriceOne.setText(productVo.getPrice());
      tvStoreNameOne.setText(productVo.getStore_name());
      // Passes this tile's product id with a fixed code; the listener captures productVo from this
      // bind.
      llFirst.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CiwHelper.startProductDetails(productVo.getProduct_id(), 2071);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
      });

      // One-element arrays let the posted lambdas store results, since lambdas can capture only
      // effectively final locals. Both counts start at 1.
      final int[] maxLineTxt1 = {1};
      final int[] maxLineTxt2 = {1};
      // post runs after the pending layout pass, so getLayout reflects the text set above; counts
      // above 2 are stored as 2.
      tvNameOne.post(() -> {
        Layout layout = tvNameOne.getLayout();
        maxLineTxt1[0] = layout.getLineCount() <= 2 ? layout.getLineCount() : 2;
      });
      // The icon shows only when hasVideo is exactly "1"; any other value, including empty, hides
      // it with GONE.
      if (!TextUtils.isEmpty(productVo.getHasVideo()) && "1".equals(productVo.getHasVideo())) {
        ivVideoIconOne.setVisibility(View.VISIBLE);
      } else {
        ivVideoIconOne.setVisibility(View.GONE);
      }
      // With exactly one product, the second tile keeps its place but is INVISIBLE, so the row
      // layout does not shift.
      if (recommendDesItemVo.getProduct().size() == 1) {
        llTwo.setVisibility(View.INVISIBLE);
      } else if (recommendDesItemVo.getProduct().size() > 1) {
        llTwo.setVisibility(View.VISIBLE);
        DesCommendProductVo productVoTwo = recommendDesItemVo.getProduct().get(1);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvImageTwo)
                         .setUrl(productVoTwo.getImg_url(), ImgCropRuleEnum.RULE_500)
                         .setPlaceHolder(R.color.service_cl_eeeeee)
                         .builder();
        tvNameTwo.setLines(productVoTwo.getName_lines());
        tvNameTwo.setText(productVoTwo.getProduct_name());
        tvPriceTwo.setText(productVoTwo.getPrice());
        tvStoreNameTwo.setText(productVoTwo.getStore_name());
        llTwo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            CiwHelper.startProductDetails(productVoTwo.getProduct_id(), 2071);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
        });
        if (!TextUtils.isEmpty(productVoTwo.getHasVideo()) && "1".equals(productVoTwo.getHasVideo())) {
          ivVideoIconTwo.setVisibility(View.VISIBLE);
        } else {
          ivVideoIconTwo.setVisibility(View.GONE);
        }
        // Posted after tvNameOne's runnable, so on the same main-thread queue it runs second and
        // reads the first count already measured. For example, names of 1 and 3 lines store 1 and
        // 2, and both names get 2 lines.
        tvNameTwo.post(() -> {
          Layout layout = tvNameTwo.getLayout();
          maxLineTxt2[0] = layout.getLineCount() <= 2 ? layout.getLineCount() : 2;
          int maxLine = maxLineTxt1[0] > maxLineTxt2[0] ? maxLineTxt1[0] : maxLineTxt2[0];
          tvNameOne.setLines(maxLine);
          tvNameTwo.setLines(maxLine);
          // The measured count is written back to the bound products, and the next bind
          // reads it before layout.
          productVo.setName_lines(maxLine);
          productVoTwo.setName_lines(maxLine);
        });
      }
    } else {
      llFirst.setVisibility(View.INVISIBLE);
      llTwo.setVisibility(View.INVISIBLE);
    }
    // Taps on the two tiles are consumed by their own listeners, so this card-level route fires
    // for taps elsewhere on the card. It sends pageType 0, as the destination list does.
    holder.getConvertView().setOnClickListener(view -> {
      ARouter.getInstance().build("/hbh_mall/travel/TravelDestinationActivity")
             .withLong("destinationId", recommendDesItemVo.getDest_id())
             .withInt("pageType", 0)
             .navigation();
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    });
  }
}
