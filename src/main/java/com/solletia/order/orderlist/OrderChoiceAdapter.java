/*
 * Fills each row of order_choice_item_layout from one order item: store name, creation time,
 * product name, a logo image and a click target. Because rows are reused, each branch either sets
 * a value or clears it, so nothing from a previous item remains. The logo uses the product
 * picture, falls back to the store picture, and is cleared if neither exists. A row with a link
 * opens it through CiwHelper when tapped; a row without one gets no listener.
 */
package com.solletia.order.orderlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OrderChoiceAdapter extends CommonRecyclerViewAdapter<OrderChoiceResult.ItemResult> {

    /**
     * Kept for the row click handler, which casts it to BaseActivity, so the adapter must be built
     * with a BaseActivity.
     */
    private Context context;

    public OrderChoiceAdapter(Context context) {
        super(context, R.layout.order_choice_item_layout);
        this.context = context;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final OrderChoiceResult.ItemResult itemData, int position) {
        // Each text shows its value when present and non-empty, and is cleared otherwise.
        if (itemData.getStore() != null && !AbStringUtils.isNullOrEmpty(itemData.getStore().getStore_name())) {
            ((TextView) holder.getView(R.id.store_name)).setText(itemData.getStore().getStore_name());
        } else {
            ((TextView) holder.getView(R.id.store_name)).setText("");
        }
        if (!AbStringUtils.isNullOrEmpty(itemData.getCreate_time())) {
            ((TextView) holder.getView(R.id.time)).setText(itemData.getCreate_time());
        } else {
            ((TextView) holder.getView(R.id.time)).setText("");
        }
        if (itemData.getProduct() != null && !AbStringUtils.isNullOrEmpty(itemData.getProduct().getProduct_name())) {
            ((TextView) holder.getView(R.id.product_name)).setText(itemData.getProduct().getProduct_name());
        } else {
            ((TextView) holder.getView(R.id.product_name)).setText("");
        }
        // The product picture is tried first; the store picture is used only when the product is
        // missing or has an empty pic.
        if (itemData.getProduct() != null && !AbStringUtils.isNullOrEmpty(itemData.getProduct().getPic())) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.logo))
                    .setUrl(itemData.getProduct().getPic(), ImgCropRuleEnum.RULE_90).
                    setPlaceHolder(R.color.service_cl_eeeeee).builder();
        } else if (itemData.getStore() != null && !AbStringUtils.isNullOrEmpty(itemData.getStore().getPic())) {
            // Both image branches use the same crop rule and grey placeholder, so only the source
            // differs.
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.logo))
                    .setUrl(itemData.getStore().getPic(), ImgCropRuleEnum.RULE_90).
                    setPlaceHolder(R.color.service_cl_eeeeee).builder();
        } else {
            ((SimpleDraweeView) holder.getView(R.id.logo)).setImageURI((String) null);
        }
        if (!AbStringUtils.isNullOrEmpty(itemData.getLink())) {
            holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast to BaseActivity holds for the activity, which passes mBaseActivity
                    // to the constructor.
                    CiwHelper.startActivity((BaseActivity) context, itemData.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Clearing the listener stops a reused row from keeping the link of the item it showed
            // before.
            holder.getView(R.id.layout).setOnClickListener(null);
        }
    }
}
