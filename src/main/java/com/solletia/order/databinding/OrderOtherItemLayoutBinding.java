/*
 * Wraps the order_other_item_layout layout, exposing eight child views as typed fields next to a
 * private LinearLayout root; one of them is a SimpleDraweeView. The inflate overloads build the
 * tree and pass it to bind. bind looks up every ID in a fixed order. It either builds the instance
 * with all views present or throws a NullPointerException naming the first one that is absent.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.order.R;

/**
 * View binding class for order_other_item_layout.xml
 */
public final class OrderOtherItemLayoutBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; no public field is taken from the root directly.
     */
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQuestion;

    /** Bound to R.id.layout. */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final SimpleDraweeView logo;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvDesc;

    /**
     * Private, so bind is the only way to create an instance. The five TextView parameters sit
     * side by side, so bind must pass them in this exact order.
     */
    private OrderOtherItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion,
            @NonNull LinearLayout layout_2, @NonNull SimpleDraweeView logo, @NonNull TextView orderStatus,
            @NonNull TextView productName, @NonNull TextView storeName, @NonNull TextView time,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.ivQuestion = ivQuestion;
        this.layout_2 = layout_2;
        this.logo = logo;
        this.orderStatus = orderStatus;
        this.productName = productName;
        this.storeName = storeName;
        this.time = time;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderOtherItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.order_other_item_layout, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderOtherItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing view ID.
        int id;
        // Each break jumps past the return to the throw, leaving id at the failed lookup. Example:
        // if iv_question and layout resolve but logo does not, the message names the logo ID.
        missingId: {
            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.layout;
            // The local is layout2 while the field is layout_2; the constructor call links them by
            // position, not by name.
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.logo;
            // The type is inferred as SimpleDraweeView, so a view with this ID but another class
            // throws ClassCastException instead of giving the missing-view message.
            SimpleDraweeView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            TextView orderStatus = rootView.findViewById(id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = rootView.findViewById(id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            // The root cast comes only after all eight lookups succeed.
            return new OrderOtherItemLayoutBinding((LinearLayout) rootView, ivQuestion, layout2, logo, orderStatus, productName, storeName, time, tvDesc);
        }
        // Reached only through a break; getResourceName supplies the readable ID for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
