/*
 * Shows each string item as the text of a tag view. The strings themselves are the data, and the
 * adapter holds no other state.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;

/**
 * <pre>
 *     Description  : 医美 - 商品tag
 * </pre>
 */
public class ChannelStoreListYmTagAdapter extends CommonRecyclerViewAdapter<String> {

   public ChannelStoreListYmTagAdapter(Context context) {
      super(context, R.layout.mall_adapter_store_list_ym_tag);
   }

   @Override
   protected void convert(ViewRecycleHolder holder, String eventTitle, int position) {
      holder.setText(R.id.tv_activity_title, eventTitle);
   }
}
