/*
 * Renders a store's product cards in a row of fixed size, or of the data's own size when count is
 * -1. Each card shows a cover sized from the screen width, a play badge centered over the cover
 * for products with video, a price in the skin's main color, and, in two-column rows, a
 * destination. The cover size is computed once in the constructor and reused on every bind. The
 * tracker page and base tracking map come from setters that must run before binding. Binding
 * reports exposure, and a tap reports a tap event and a burying point, then opens the product
 * details.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.HashMap;

public class ChannelStoreListProductAdapter extends CommonRecyclerViewAdapter<StoreListVo.ProductListBean> implements ITracker {
   /**
    * -1 means "show all data and keep the layout's own cover size". Any other value fixes the item
    * count and forces the computed cover width and height.
    */
   private int count = -1;
   private String mIndustryId = "0";
   private String mStoreId = "0";
   private int width = 0;
   private int height = 0;

   private ITrackerPage mITrackerPage;

   public void setITrackerPage(ITrackerPage ITrackerPage) {
      mITrackerPage = ITrackerPage;
   }

   /**
    * Base tracking fields are shared by all cards. Each bind copies them into its own map and
    * never writes back.
    */
   private HashMap<String, String> trackHashMap;

   public void setTrackHashMap(HashMap<String, String> trackHashMap) {
      this.trackHashMap = trackHashMap;
   }

   public ChannelStoreListProductAdapter(Context context, int count, String industryId, String storeId) {
      super(context, R.layout.mall_adapter_channel_store_list_product_item);
      this.count = count;
      mIndustryId = industryId;
      mStoreId = storeId;

      // float division: item width shared among count columns with 8dp gaps
      width = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(120) - AbDisplayUtil.dip2px(8 * (count - 1))) / (float) count);
      // Height is the same shared width divided by the industry's product-list width/height scale.
      // For example, with a 1080px screen at density 3 and a count of 2: width = (1080 - 360 - 24)
      // / 2 = 348. A scale of 1.5 then gives a height of 232.
      height = (int) ((AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(120) - AbDisplayUtil.dip2px(8 * (count - 1))) / (float) count / ImgSizeHelper.getWidthHeightScale(mIndustryId, "product_list"));
   }

   @Override
   public int getItemCount() {
      // A count other than -1 is reported as is, regardless of how many items the data holds.
      return count == -1 ? super.getItemCount() : count;
   }

   @Override
   protected void convert(ViewRecycleHolder holder, StoreListVo.ProductListBean bean, int position) {
      SimpleDraweeView sdProductLogo = holder.getView(R.id.sd_product_logo);
      TextView tvPriceTag = holder.getView(R.id.tv_price_tag);
      TextView tvPrice = holder.getView(R.id.tv_price);
      TextView tvPriceUnit = holder.getView(R.id.tv_price_unit);
      ImageView ivPlay = holder.getView(R.id.iv_play);

      if (count != -1) {
         RelativeLayout.LayoutParams sourceParamsDynamic = new RelativeLayout.LayoutParams(width, height);
         sourceParamsDynamic.setMargins(0, 0, AbDisplayUtil.dip2px(8), 0);
         sdProductLogo.setLayoutParams(sourceParamsDynamic);
      }
      RelativeLayout.LayoutParams sourceParamsDynamic = new RelativeLayout.LayoutParams(AbDisplayUtil.dip2px(36), AbDisplayUtil.dip2px(36));
      // The 36dp play icon is centered by left and top margins of half the leftover space. For
      // example, a 348px width minus 108px gives (348 - 108) / 2 = 120.
      sourceParamsDynamic.setMargins((width - AbDisplayUtil.dip2px(36)) / 2, (height - AbDisplayUtil.dip2px(36)) / 2, 0, 0);
      ivPlay.setLayoutParams(sourceParamsDynamic);
      ivPlay.setVisibility(bean.getHasVideo() == 1 ? View.VISIBLE : View.GONE);

      // A null cover URL becomes an empty string. The image is cropped with RULE_280 at the
      // computed size, with a placeholder color while loading.
      FrescoLoaderUtils.getInstance().getFrescoBuilder(sdProductLogo)
            .setUrl(AbStringUtils.nullOrString(bean.getProductCoverUrl()), ImgCropRuleEnum.RULE_280, width, height)
            .setCornerRadii(8)
            .setPlaceHolder(R.color.service_cl_eeeeee)
            .builder();

      // A null or empty sell price hides all three price views. Otherwise the currency, price and
      // suffix are shown together in the skin's main color.
      if (!AbStringUtils.isNullOrEmpty(bean.getProductSellPrice())) {
         tvPriceTag.setVisibility(View.VISIBLE);
         tvPriceTag.setText(bean.getCurrency());
         tvPrice.setVisibility(View.VISIBLE);
         tvPrice.setText(bean.getProductSellPrice());
         tvPriceUnit.setVisibility(View.VISIBLE);
         tvPriceUnit.setText(bean.getPriceSuffix());

         tvPriceTag.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
         tvPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
         tvPriceUnit.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
      } else {
         tvPriceTag.setVisibility(View.GONE);
         tvPrice.setVisibility(View.GONE);
         tvPriceUnit.setVisibility(View.GONE);
      }

      // Destination is touched only in two-column rows. In any other count, tv_destination keeps
      // whatever visibility the layout or an earlier bind left.
      if (count == 2) {
         if (AbStringUtils.isNullOrEmpty(bean.getDestination())) {
            holder.setVisible(R.id.tv_destination, false);
         } else {
            holder.setText(R.id.tv_destination, bean.getDestination());
            holder.setVisible(R.id.tv_destination, true);
         }
      }

      // The map gets the base fields plus the product id, position, title and a fixed type name
      // only when trackHashMap is set. Exposure is still reported, with an empty map, keyed by
      // position.
      HashMap<String, String> map = new HashMap<>();
      if (null != trackHashMap) {
         map.putAll(trackHashMap);
         map.put("content_id", String.valueOf(bean.getProductId()));
         map.put("item_index", String.valueOf(position));
         map.put("item_name", bean.getProductTitle());
         map.put("content_type_name", "商品");
      }
      trackListExposure(mITrackerPage, holder.getConvertView(), "industry_page_shop_show", map, String.valueOf(position));
      holder.getConvertView().setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if (null != map) {
               trackTap(mITrackerPage, "industry_page_shop_click", map);
            }

            // The burying point defaults an empty industryId or storeId to "0".
            // startProductDetails, however, receives mIndustryId undefaulted.
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("industryId", TextUtils.isEmpty(mIndustryId) ? "0" : mIndustryId);
            mHashMap.put("storeId", !TextUtils.isEmpty(mStoreId) ? mStoreId : "0");
            mHashMap.put("goodsId", bean.getProductId() + "");
            AnalysisUtils.getInstance().setBuryingPoint(view, "new_channel_product", mHashMap);
            CiwHelper.startProductDetails(bean.getProductId(), mIndustryId);

         }
      });
   }
}
