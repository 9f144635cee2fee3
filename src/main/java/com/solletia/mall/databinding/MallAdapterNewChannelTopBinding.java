/*
 * Binds a top-section layout whose RelativeLayout root wraps a single RecyclerView. The inflate
 * overloads inflate and optionally attach the layout, then call bind. bind returns the holder, or
 * throws naming rv_top if that view is not found.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterNewChannelTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvTop;

    private MallAdapterNewChannelTopBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTop) {
        this.rootView = rootView;
        this.rvTop = rvTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterNewChannelTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterNewChannelTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so this method returns the inflated root, not the parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.mall_adapter_new_channel_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterNewChannelTopBinding bind(@NonNull View rootView) {
        // findViewById also matches the root itself, and otherwise returns the first descendant
        // with this id.
        int viewId = R.id.rv_top;
        RecyclerView rvTop = rootView.findViewById(viewId);
        if (rvTop == null) {
            // The exception carries the full resource name of rv_top, for example in the form
            // package:id/rv_top.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a RelativeLayout, and throws ClassCastException
        // otherwise.
        return new MallAdapterNewChannelTopBinding((RelativeLayout) rootView, rvTop);
    }
}
