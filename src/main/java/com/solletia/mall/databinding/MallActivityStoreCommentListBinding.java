/*
 * Binds the mall_activity_store_comment_list layout: a LinearLayout root with a FrameLayout named
 * container and a ThemeTitleBar. Callers obtain an instance from inflate, or from bind on an
 * existing tree. bind verifies container, then title_bar, and throws a NullPointerException
 * carrying the name of the first id it cannot find.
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

public final class MallActivityStoreCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ThemeTitleBar titleBar;

    private MallActivityStoreCommentListBinding(@NonNull LinearLayout rootView,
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
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static MallActivityStoreCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityStoreCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the layout's own root, which is what
        // bind casts and searches.
        View root = inflater.inflate(R.layout.mall_activity_store_comment_list, parent, false);
        // parent must not be null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreCommentListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Whichever lookup fails first leaves its own id in id, and the remaining lookups are
        // skipped.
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

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new MallActivityStoreCommentListBinding((LinearLayout) rootView, container,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
