/*
 * Wraps the view tree of the marry_activity_wedding_fashion_brand layout, whose root is a
 * JHSmartRefreshLayout, in an object exposing that root plus a RecyclerView and a StateLayout
 * found by ID. inflate feeds the new tree to bind. bind checks both children and casts the root,
 * so every instance holds three non-null views.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryActivityWeddingFashionBrandBinding implements ViewBinding {

    @NonNull
    private final JHSmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final StateLayout stateLayout;

    private MarryActivityWeddingFashionBrandBinding(@NonNull JHSmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull JHSmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public JHSmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingFashionBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingFashionBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, while attaching is left to the check below.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.marry_activity_wedding_fashion_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingFashionBrandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // refreshLayout is the root itself, so it equals getRoot(). Because this cast sits
            // between the two lookups, a wrong root type is only reported once recyclerView has
            // been found.
            JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

            // Reached only when recyclerView exists. A missing state_layout then leaves id set to
            // R.id.state_layout for the message.
            id = R.id.state_layout;
            StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            return new MarryActivityWeddingFashionBrandBinding((JHSmartRefreshLayout) rootView, recyclerView,
                    refreshLayout, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
