/*
 * Binds the big image goods list item, a RelativeLayout root containing a layout, two images and
 * three text views. Inflate creates item_goods_list_big_image detached and hands the root to bind.
 * Bind looks up ll_layout, sdv_activity, sdv_image, tv_goods_name, tv_price and tv_store_name in
 * that order. The first absent view ends the search and is reported by resource name; otherwise
 * all fields are filled once.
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

public final class ItemGoodsListBigImageBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llLayout;

    public final SimpleDraweeView sdvActivity;

    public final SimpleDraweeView sdvImage;

    public final TextView tvGoodsName;

    public final TextView tvPrice;

    public final TextView tvStoreName;


    private ItemGoodsListBigImageBinding(RelativeLayout rootView, LinearLayout llLayout,
            SimpleDraweeView sdvActivity, SimpleDraweeView sdvImage, TextView tvGoodsName,
            TextView tvPrice, TextView tvStoreName) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.sdvActivity = sdvActivity;
        this.sdvImage = sdvImage;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvStoreName = tvStoreName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the returned root stays unparented until the caller adds it.
     */
    public static ItemGoodsListBigImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here. addView attaches only on request and needs a non-null
     * parent then.
     */
    public static ItemGoodsListBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_list_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsListBigImageBinding bind(View rootView) {

        int id;
        // Each lookup stores its id first, so on break id points at the missing view and the later
        // lookups are skipped.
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

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The cast happens only after all six lookups succeed, so a missing child is reported
            // before a wrong root type can surface as ClassCastException.
            return new ItemGoodsListBigImageBinding((RelativeLayout) rootView, llLayout, sdvActivity,
                    sdvImage, tvGoodsName, tvPrice, tvStoreName);
        }
        // Turns the saved id into a name such as package:id/sdv_image for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
