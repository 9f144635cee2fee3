/*
 * Holds direct references to the views of one channel nav item layout, whose root is a
 * LinearLayout containing an image view and a title text view. Both inflate overloads end in bind.
 * bind looks up each required child under the root and returns the holder, or throws an exception
 * that names the first id it could not find.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

/**
 * Instances come only from bind, so every public field is set and non-null once a binding exists.
 */
public final class MallAdapterNewChannelNavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNav;

    @NonNull
    public final SimpleDraweeView sdvNav;

    @NonNull
    public final TextView tvTitleNav;

    private MallAdapterNewChannelNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNav,
            @NonNull SimpleDraweeView sdvNav, @NonNull TextView tvTitleNav) {
        this.rootView = rootView;
        this.llNav = llNav;
        this.sdvNav = sdvNav;
        this.tvTitleNav = tvTitleNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterNewChannelNavBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout_* attributes on the root, so the root
        // gets its LayoutParams from whatever container it is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterNewChannelNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets a non-null parent build LayoutParams from the
        // XML, and it returns the inflated root instead of the parent. The root is then added by
        // hand only when asked. If attachToParent is true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.mall_adapter_new_channel_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterNewChannelNavBinding bind(@NonNull View rootView) {
        // The root itself is used as llNav, so llNav and getRoot() are the same object. The cast
        // throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout llNav = (LinearLayout) rootView;

        // viewId is overwritten before each lookup, so when a lookup fails it still holds the id
        // that returned null. For example, if sdv_nav is found but tv_title_nav is not, the
        // exception names tv_title_nav.
        int viewId = R.id.sdv_nav;
        SimpleDraweeView sdvNav = rootView.findViewById(viewId);
        if (sdvNav != null) {
            viewId = R.id.tv_title_nav;
            TextView tvTitleNav = rootView.findViewById(viewId);
            if (tvTitleNav != null) {
                return new MallAdapterNewChannelNavBinding((LinearLayout) rootView, llNav, sdvNav, tvTitleNav);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
