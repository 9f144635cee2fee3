/*
 * Binds the diamond goods list item, whose fields match the big image item except that a property
 * text takes the place of the store name. Inflate builds item_goods_list_diamond_new detached and
 * gives the root to bind. Bind searches ll_layout, sdv_activity, sdv_image, tv_goods_name,
 * tv_price and tv_property in order. It throws for the first one missing or builds a holder whose
 * fields never change.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemGoodsListDiamondNewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llLayout;

    public final SimpleDraweeView sdvActivity;

    public final SimpleDraweeView sdvImage;

    public final TextView tvGoodsName;

    public final TextView tvPrice;

    public final TextView tvProperty;


    private ItemGoodsListDiamondNewBinding(RelativeLayout rootView, LinearLayout llLayout,
            SimpleDraweeView sdvActivity, SimpleDraweeView sdvImage, TextView tvGoodsName,
            TextView tvPrice, TextView tvProperty) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.sdvActivity = sdvActivity;
        this.sdvImage = sdvImage;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvProperty = tvProperty;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving placement to the caller.
     */
    public static ItemGoodsListDiamondNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false. When attachToParent is true, the root
     * is added with addView, which requires parent to be non-null.
     */
    public static ItemGoodsListDiamondNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_list_diamond_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsListDiamondNewBinding bind(View rootView) {

        // Holds the id of the lookup in progress, so after a break it identifies the first view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.ll_layout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.sdv_activity;
            SimpleDraweeView sdvActivity = rootView.findViewById(id);
            if (sdvActivity == null) {
                break missingId;
            }

            id = R.id.sdv_image;
            SimpleDraweeView sdvImage = rootView.findViewById(id);
            if (sdvImage == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_property;
            TextView tvProperty = rootView.findViewById(id);
            if (tvProperty == null) {
                break missingId;
            }

            // Reached only when all six views were found; a root that is not a RelativeLayout then
            // fails this cast with ClassCastException.
            return new ItemGoodsListDiamondNewBinding((RelativeLayout) rootView, llLayout,
                    sdvActivity, sdvImage, tvGoodsName, tvPrice, tvProperty);
        }
        // For example, a layout without tv_property produces a message ending in
        // package:id/tv_property.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
