/*
 * Binds product rows in a compact form of currency, sell price and title only, with no image,
 * click handling or tracking.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;

/**
 * <pre>
 *     Description  : 医美 - 商品
 * </pre>
 */
public class ChannelStoreListYmProductAdapter extends CommonRecyclerViewAdapter<StoreListVo.ProductListBean> implements IUiHandler {

   public ChannelStoreListYmProductAdapter(Context context) {
      super(context, R.layout.mall_adapter_channel_store_list_ym_product_item);
   }

   @Override
   protected void convert(ViewRecycleHolder holder, StoreListVo.ProductListBean bean, int position) {
      TextView tvWeddingProductSuffix = holder.getView(R.id.tv_price_suffix);
      TextView tvWeddingProductPrice = holder.getView(R.id.tv_price);
      TextView tvWeddingProductTitle = holder.getView(R.id.tv_product_title);

      // The view with id tv_price_suffix receives the currency. Both price texts are set directly,
      // even when null or empty.
      tvWeddingProductSuffix.setText(bean.getCurrency());
      tvWeddingProductPrice.setText(bean.getProductSellPrice());
      // Unlike the price fields, the title goes through the IUiHandler setText helper rather than
      // TextView.setText.
      setText(tvWeddingProductTitle, bean.getProductTitle());
   }
}
