/*
 * Binds the store coupon list item layout: a ConstraintLayout root with two plain Views and two
 * Spaces named top and bottom, plus four TextViews. inflate creates the item, optionally attaches
 * it, and calls bind. bind finds the eight children by id and builds the binding only when all are
 * present; the first absent id is reported by name in a NullPointerException.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * <pre>
 *
 * desc   :店铺-券列表item
 *
 * </pre>
 */
public final class MallViewStoreCouponListItemBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so callers get no widget-specific API for bottomRound and topRound,
     * and any view class carrying this id satisfies the lookup.
     */
    @NonNull public final View bottomRound;

    /**
     * A Space draws nothing, so bottomSpace and topSpace are useful to callers only through layout
     * properties such as size or visibility.
     */
    @NonNull public final Space bottomSpace;

    @NonNull public final View topRound;

    @NonNull public final Space topSpace;

    @NonNull public final TextView tvAmount;

    @NonNull public final TextView tvBtn;

    @NonNull public final TextView tvCurrency;

    @NonNull public final TextView tvDesc;

    private MallViewStoreCouponListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomRound, @NonNull Space bottomSpace, @NonNull View topRound,
            @NonNull Space topSpace, @NonNull TextView tvAmount, @NonNull TextView tvBtn,
            @NonNull TextView tvCurrency, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.bottomRound = bottomRound;
        this.bottomSpace = bottomSpace;
        this.topRound = topRound;
        this.topSpace = topSpace;
        this.tvAmount = tvAmount;
        this.tvBtn = tvBtn;
        this.tvCurrency = tvCurrency;
        this.tvDesc = tvDesc;
    }

    @NonNull @Override public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the item gets no layout params from a container. To get params from a
     * container, use the three-argument form with that container and false.
     */
    @NonNull public static MallViewStoreCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // With a non-null parent, the root takes layout params of the parent's type but stays
        // detached until the addView below. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.mall_view_store_coupon_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static MallViewStoreCouponListItemBinding bind(@NonNull View rootView) {

        // Each step sets id before findViewById, so a break leaves id naming the view not found.
        // For example, if tv_currency is missing, six lookups succeed and the message names
        // tv_currency.
        int id;
        missingId:
        {
            id = R.id.bottom_round;
            @Nullable View bottomRound = rootView.findViewById(id);
            if (bottomRound == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            @Nullable Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.top_round;
            @Nullable View topRound = rootView.findViewById(id);
            if (topRound == null) {
                break missingId;
            }

            id = R.id.top_space;
            @Nullable Space topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            @Nullable TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            @Nullable TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            @Nullable TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            @Nullable TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new MallViewStoreCouponListItemBinding((ConstraintLayout) rootView, bottomRound,
                    bottomSpace, topRound, topSpace, tvAmount, tvBtn, tvCurrency, tvDesc);
        }
        // Reached only through a break; the resource name is resolved only here, so lookups that
        // succeed never resolve names.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
