/*
 * Binds each event entry of a store-list item as a tag row. The event icon name becomes a label
 * with a rounded background tinted from the entry's color string, and the event title fills the
 * content text beside it.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbKJLoger;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.store.vo.StoreListVo;

/**
 * <pre>
 *     Description  : 酒店 - 商品tag
 * </pre>
 */
public class ChannelStoreListHotelActivityAdapter extends CommonRecyclerViewAdapter<StoreListVo.ShowEventListBean> {

   public ChannelStoreListHotelActivityAdapter(Context context) {
      super(context, R.layout.mall_adapter_store_list_activity_hotel);
   }

   @Override
   protected void convert(ViewRecycleHolder holder, StoreListVo.ShowEventListBean bean, int position) {
      // The tag background is cleared first; only a non-empty, parseable color string sets one, so
      // a recycled holder never keeps an earlier bind's color.
      holder.getView(R.id.tv_activity_title).setBackgroundDrawable(null);
      if (!AbStringUtils.isNullOrEmpty(bean.getEventIconColor())) {
         try {
            GradientDrawable drawableGradient = new AbDrawableUtil(mContext)
                    .setCornerRadii(2)
                    .setShape(GradientDrawable.RECTANGLE)
                    .setBackgroundColorInt(Color.parseColor(bean.getEventIconColor()))
                    .build();
            holder.getView(R.id.tv_activity_title).setBackgroundDrawable(drawableGradient);
         } catch (Exception e) {
            // Color.parseColor throws on a malformed color string. The error is only logged, so
            // the label keeps the cleared background while both texts are still set below.
            AbKJLoger.e("<<<", e.toString());
         }
      }
      holder.setText(R.id.tv_activity_title, bean.getEventIconName());
      holder.setText(R.id.tv_activity_content, bean.getEventTitle());
      // Container padding is forced to zero on every bind, whatever the item layout declares.
      holder.getView(R.id.ll_container).setPadding(0, 0, 0, 0);
   }
}
