/*
 * Binds the frament_store_list_pager layout, whose outermost view is itself a
 * JHSmartRefreshLayout, to typed references for that root, a RecyclerView and a StateLayout.
 * inflate builds the tree and defers to bind, which reuses the root as the refresh layout and
 * looks up only the two children.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.publisher.R;

public final class FramentStoreListPagerBinding implements ViewBinding {
    @NonNull
    private final JHSmartRefreshLayout rootView;

    /**
     * The same object as rootView, since bind assigns both from the passed view.
     */
    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvStoreList;

    @NonNull
    public final StateLayout stateLayout;

    private FramentStoreListPagerBinding(@NonNull JHSmartRefreshLayout rootView,
            @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvStoreList,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvStoreList = rvStoreList;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public JHSmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramentStoreListPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramentStoreListPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the refresh-layout root is returned rather than the parent.
        View root = inflater.inflate(R.layout.frament_store_list_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramentStoreListPagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Taken from the root by a cast instead of an id lookup, so this step cannot reach the
            // missing-id path. A root of another type throws ClassCastException instead.
            JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;
            // id is first assigned here, before any break can happen, so the error path always
            // sees a set value.
            id = R.id.rv_store_list;
            RecyclerView rvStoreList = rootView.findViewById(id);
            if (rvStoreList == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so both arguments end up referring to
            // the same view.
            return new FramentStoreListPagerBinding((JHSmartRefreshLayout) rootView, refreshLayout,
                    rvStoreList, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
