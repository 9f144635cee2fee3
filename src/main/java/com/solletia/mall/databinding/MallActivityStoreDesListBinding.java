/*
 * Binds the mall_activity_store_des_list layout, whose LinearLayout root must contain a
 * RecyclerView with the id rv_recycler_view. The inflate overloads create the tree and delegate to
 * bind. bind throws a NullPointerException naming rv_recycler_view if that view is absent, and
 * otherwise wraps the root and the list.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityStoreDesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvRecyclerView;

    private MallActivityStoreDesListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvRecyclerView) {
        this.rootView = rootView;
        this.rvRecyclerView = rvRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallActivityStoreDesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityStoreDesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout parameters; bind always receives the inflated
        // root.
        View root = inflater.inflate(R.layout.mall_activity_store_des_list, parent, false);
        // A null parent with attachToParent true fails here on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreDesListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // With a single required view, the only id that can reach the throw is
        // R.id.rv_recycler_view.
        missingId: {
            id = R.id.rv_recycler_view;
            RecyclerView rvRecyclerView = rootView.findViewById(id);
            if (rvRecyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new MallActivityStoreDesListBinding((LinearLayout) rootView, rvRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
