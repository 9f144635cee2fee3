/*
 * Gives typed access to a flash sale album card whose root is a CardView, with a cover image and
 * six text views for names, prices and a buy label. Inflate creates item_flash_sale_album_layout
 * detached and forwards the root to bind. Bind casts the root first and then looks up each child
 * in turn. The first absent child stops the lookups and is reported by resource name; otherwise
 * every field is set once and never changes.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemFlashSaleAlbumLayoutBinding implements ViewBinding {

    private final CardView rootView;

    /**
     * Refers to the same CardView as rootView, since the root itself fills this field.
     */
    public final CardView cardView;

    public final SimpleDraweeView sdvCover;

    public final TextView tvActivityPriceName;

    public final TextView tvBuy;

    public final TextView tvGoodsName;

    public final TextView tvLinePrice;

    public final TextView tvSalePrice;

    public final TextView tvStoreName;


    private ItemFlashSaleAlbumLayoutBinding(CardView rootView, CardView cardView,
            SimpleDraweeView sdvCover, TextView tvActivityPriceName, TextView tvBuy,
            TextView tvGoodsName, TextView tvLinePrice, TextView tvSalePrice, TextView tvStoreName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.sdvCover = sdvCover;
        this.tvActivityPriceName = tvActivityPriceName;
        this.tvBuy = tvBuy;
        this.tvGoodsName = tvGoodsName;
        this.tvLinePrice = tvLinePrice;
        this.tvSalePrice = tvSalePrice;
        this.tvStoreName = tvStoreName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attach; the caller adds the returned root wherever it
     * belongs.
     */
    public static ItemFlashSaleAlbumLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFlashSaleAlbumLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flash_sale_album_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlashSaleAlbumLayoutBinding bind(View rootView) {

        // The cast runs before any lookup, so a root of another type throws ClassCastException at
        // once, even if all children are present.
        CardView cardView = (CardView) rootView;

        int id;
        // Each step stores the id before findViewById, so breaking out leaves id naming the view
        // that was not found and skips the later lookups.
        missingId:
        {
            id = R.id.sdv_cover;
            SimpleDraweeView sdvCover = rootView.findViewById(id);
            if (sdvCover == null) {
                break missingId;
            }

            id = R.id.tv_activity_price_name;
            TextView tvActivityPriceName = rootView.findViewById(id);
            if (tvActivityPriceName == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_line_price;
            TextView tvLinePrice = rootView.findViewById(id);
            if (tvLinePrice == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = rootView.findViewById(id);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // cardView is passed twice because the root and the cardView field are one object.
            return new ItemFlashSaleAlbumLayoutBinding(cardView, cardView, sdvCover,
                    tvActivityPriceName, tvBuy, tvGoodsName, tvLinePrice, tvSalePrice, tvStoreName);
        }
        // getResourceName turns the saved id into a readable name such as package:id/tv_buy for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
