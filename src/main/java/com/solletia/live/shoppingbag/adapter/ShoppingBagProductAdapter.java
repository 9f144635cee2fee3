/*
 * Binds ShopBagVo.Lists rows into the live_adapter_shopping_bag_album_layout item layout and
 * forwards row taps to an IAdapterCallBack. Each bind loads a 75dp cover and sets the title, the
 * first tag and the button text. It then restyles the whole card by the item's status. Every
 * status branch sets the card background, both text colours and the button's background and
 * colour. This is how a reused holder loses the styling of the row it showed before.
 */
package com.solletia.live.shoppingbag.adapter;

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
import com.solletia.live.shoppingbag.contract.IAdapterCallBack;
import com.solletia.live.shoppingbag.vo.ShopBagVo;

public class ShoppingBagProductAdapter extends CommonRecyclerViewAdapter<ShopBagVo.Lists> {


    /**
     * Receiver of row taps. The click handler calls it without a null check, so it must be
     * non-null.
     */
    private IAdapterCallBack mIAdapterCallBack;

    public ShoppingBagProductAdapter(Context context, IAdapterCallBack iAdapterCallBack) {
        super(context, R.layout.live_adapter_shopping_bag_album_layout);
        mIAdapterCallBack = iAdapterCallBack;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ShopBagVo.Lists lists, int position) {

        SimpleDraweeView sdvAlbum = (SimpleDraweeView) holder.getView(R.id.sdv_album);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvAlbum).setUrl(lists.getItem_cover(), AbDisplayUtil.dip2px(75f), AbDisplayUtil.dip2px(75f)).builder();
        holder.setText(R.id.tv_title, lists.getItem_title());

        final TextView tvBtn = (TextView) holder.getView(R.id.tv_btn);
        // Only the first tag is shown. With a null or empty tag list, the store name text is
        // cleared.
        if (AbPreconditions.checkNotEmptyList(lists.getTags())) {
            // The tag is cast to String. This holds only as long as the tag list contains strings.
            holder.setText(R.id.tv_store_name, (String) lists.getTags().get(0));
        } else {
            holder.setText(R.id.tv_store_name, "");
        }

        // The button text comes straight from the item; the status below changes only colours and
        // backgrounds.
        holder.setText(R.id.tv_btn, lists.getBtn_text());
        // Status 1 gets a pink top-to-bottom gradient card with white text and a white button with
        // pink text. Status 3 gets a white card with dark text and a grey button. Any other status
        // gets a white card with dark text and a live_A2D2DA button.
        if (lists.getStatus() == 1) {

            // The gradient card uses a 12 radius and runs from live_FFA9B6 at the top to
            // live_FE81CC at the bottom.
            holder.getConvertView().setBackground(new SkinManagerHelper().getGradientCornerBg(mContext, 12,
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.live_FFA9B6, R.color.live_FE81CC}));
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.white));
            // The button and card drawables in every branch share a 12f corner radius, so only the
            // colour differs between states.
            tvBtn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12f).build());
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.live_FF1676));
        } else if (lists.getStatus() == 3) {
            holder.getConvertView().setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12f).build());
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            tvBtn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_cccccc).setCornerRadii(12f).build());
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.getConvertView().setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.white).setCornerRadii(12f).build());
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            holder.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext, R.color.service_cl_333333));
            tvBtn.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.live_A2D2DA).setCornerRadii(12f).build());
            tvBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // A tap passes the item's link and type to the callback.
        holder.getConvertView().setOnClickListener(v -> mIAdapterCallBack.onClickItem(lists.getItem_link(), lists.getItem_type()));

    }


}
