/*
 * Binds the mall_activity_store_menu_list layout to a LinearLayout root, a FrameLayout container
 * and a ThemeTitleBar. Instances come from inflate, which creates the tree and delegates, or from
 * bind on an existing tree. bind requires container and title_bar and throws a
 * NullPointerException naming whichever is found missing first.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;
import com.solletia.mall.store.weight.ThemeTitleBar;

public final class MallActivityStoreMenuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThemeTitleBar titleBar;

    private MallActivityStoreMenuListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull ThemeTitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is returned detached.
     */
    @NonNull
    public static MallActivityStoreMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityStoreMenuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the step below so that bind always receives the layout root, not
        // the parent.
        View root = inflater.inflate(R.layout.mall_activity_store_menu_list, parent, false);
        // parent must be non-null for this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreMenuListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The id at the break is R.id.container when that lookup fails, otherwise R.id.title_bar.
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ThemeTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new MallActivityStoreMenuListBinding((LinearLayout) rootView, container,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
