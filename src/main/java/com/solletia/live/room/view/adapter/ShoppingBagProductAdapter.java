/*
 * Binds each shopping-bag item to a product card in a recycler list: it loads the cover image,
 * fills in the title, first tag and button text, then styles the card, both texts and the button
 * according to the item's status. A click on a card goes to the callback passed at construction
 * along with the item's link and type, and is then reported to the analytics tracker. Because row
 * views are recycled, every status branch sets the same set of backgrounds and text colors, so no
 * styling from a previously shown item carries over.
 */
package com.solletia.live.room.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.live.R;
import com.solletia.live.room.call.IAdapterCallBack;
import com.solletia.live.room.model.vo.ShopBagVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Describe: 购物袋的商品件adapter
 */

public class ShoppingBagProductAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {
    /**
     * Must be non-null before any card is clicked, because the click handler calls it without a
     * check.
     */
    private IAdapterCallBack mIAdapterCallBack;

    public ShoppingBagProductAdapter(Context context, IAdapterCallBack iAdapterCallBack) {
        // Every row is inflated from this one layout, so each view ID read in convert must exist
        // in it.
        super(context, R.layout.live_adapter_shopping_bag_album_layout);
        mIAdapterCallBack = iAdapterCallBack;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopBagVo.Lists item, int position) {
        SimpleDraweeView sdvAlbum = (SimpleDraweeView) holder.getView(R.id.sdv_album);
        // The same dip2px(75) value is passed for both sides, so the image request is square
        // whatever the cover's own shape.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvAlbum).setUrl(item.getItem_cover(), AbDisplayUtil.dip2px(75), AbDisplayUtil.dip2px(75)).builder();

        holder.setText(R.id.tv_title, item.getItem_title());
        TextView btn = (TextView) holder.getView(R.id.tv_btn);

        // Only the first tag is shown. With a null or empty tag list the store-name text is
        // cleared.
        if (AbPreconditions.checkNotEmptyList(item.getTags())){
            holder.setText(R.id.tv_store_name, item.getTags().get(0));
        } else {
            holder.setText(R.id.tv_store_name, "");
        }
        holder.setText(R.id.tv_btn, item.getBtn_text());
        // Three styles: status 1 gets a gradient card with white texts and a white button, status
        // 3 a white card with dark texts and a service_cl_cccccc button, and any other value,
        // including 0 or unknown codes, a white card with a live_A2D2DA button.
        if (item.getStatus() == 1) {
            // The gradient runs top to bottom from live_FFA9B6 to live_FE81CC with corner radius
            // 12, and a new drawable is built on every bind.
            holder.getConvertView().setBackground(new SkinManagerHelper().getGradientCornerBg(mContext, 12, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.live_FFA9B6, R.color.live_FE81CC}));
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.white));
            btn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.live_FF1676));
        } else if (item.getStatus() == 3) {
            holder.getConvertView().setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            btn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_cccccc).setCornerRadii(12).build());
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.getConvertView().setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12).build());
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            btn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.live_A2D2DA).setCornerRadii(12).build());
            btn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // A new listener replaces the old one on each bind, and the lambda captures this item, so
        // a recycled view always reports the item it currently shows.
        holder.getConvertView().setOnClickListener((view) -> {
            mIAdapterCallBack.onClickItem(item.getItem_link(), item.getItem_type(), item);
            // Tracking runs after the callback, so if the callback throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
