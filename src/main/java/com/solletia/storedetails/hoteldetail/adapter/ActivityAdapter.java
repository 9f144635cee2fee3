/*
 * Fills each adapter_merchant_introduce_item row with one platform activity's notice title and
 * description.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.store.vo.StoreDetailVo;

public class ActivityAdapter extends CommonRecyclerViewAdapter<StoreDetailVo.PlatformActivity> {

    public ActivityAdapter(Context context) {
        super(context, R.layout.adapter_merchant_introduce_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, StoreDetailVo.PlatformActivity item, int position) {
        // The description goes to the sub-content view and the title to the main content view
        // below. Both are passed through nullOrString before being set.
        holder.setText(R.id.tv_activity_sub_content, AbStringUtils.nullOrString(item.getNoticeDesc()));
        holder.setText(R.id.tv_activity_content, AbStringUtils.nullOrString(item.getNoticeTitle()));
    }
}
