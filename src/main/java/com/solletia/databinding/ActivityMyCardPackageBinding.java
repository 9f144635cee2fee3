/*
 * Binds the activity_my_card_package layout, whose root is a StateLayout containing a refresh
 * layout and a RecyclerView found by id. inflate builds the tree without attaching it, and bind
 * resolves the two children. bind then stores the root both as the private rootView and as the
 * public stateLayout, so getRoot() and stateLayout return the same object.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class ActivityMyCardPackageBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    /**
     * Found under R.id.refresh_layout. A returned binding never holds null here, because bind
     * throws first.
     */
    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final StateLayout stateLayout;

    private ActivityMyCardPackageBinding(@NonNull StateLayout rootView,
            @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCardPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it; addView adds it only on request.
        View root = inflater.inflate(R.layout.activity_my_card_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCardPackageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a StateLayout throws
            // ClassCastException here, after both lookups succeed.
            StateLayout stateLayout = (StateLayout) rootView;

            return new ActivityMyCardPackageBinding((StateLayout) rootView, refreshLayout, rvData,
                    stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
