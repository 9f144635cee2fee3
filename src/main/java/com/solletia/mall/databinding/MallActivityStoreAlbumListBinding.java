/*
 * Binds the mall_activity_store_album_list layout, a LinearLayout root holding a FrameLayout
 * container and a ThemeTitleBar. inflate creates the tree and delegates to bind. bind requires
 * both views, checking container before title_bar, and throws a NullPointerException naming the
 * first one not found.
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

public final class MallActivityStoreAlbumListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThemeTitleBar titleBar;

    private MallActivityStoreAlbumListBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static MallActivityStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Otherwise the parent only lends layout
     * parameters, because the inflater is told not to attach.
     */
    @NonNull
    public static MallActivityStoreAlbumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mall_activity_store_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreAlbumListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id ends as R.id.container if the first lookup fails, and as R.id.title_bar if only the
        // second does.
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

            // Built only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException.
            return new MallActivityStoreAlbumListBinding((LinearLayout) rootView, container,
                    titleBar);
        }
        // Reports the resource name instead of the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
