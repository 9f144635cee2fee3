/*
 * Binds the fragment_select_store layout to typed references for a MagicIndicator, a refresh
 * layout, a search-result RecyclerView, a ViewPager2 and a nested ViewSearchBinding. The static
 * inflate methods build the tree and pass it to bind. bind resolves the five ids in a fixed order,
 * wraps the search_view child in its own binding, and throws naming the first id it cannot find.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.publisher.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSelectStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator miIndicator;

    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearchResultList;

    /**
     * A nested binding whose root is the view carrying R.id.search_view in this tree.
     */
    @NonNull
    public final ViewSearchBinding searchView;

    @NonNull
    public final ViewPager2 vpPager;

    private FragmentSelectStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull MagicIndicator miIndicator, @NonNull JHSmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvSearchResultList, @NonNull ViewSearchBinding searchView,
            @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.miIndicator = miIndicator;
        this.refreshLayout = refreshLayout;
        this.rvSearchResultList = rvSearchResultList;
        this.searchView = searchView;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so root is always the layout's outermost view, ready for
        // bind to cast.
        View root = inflater.inflate(R.layout.fragment_select_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectStoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both rv_search_result_list and vp_pager were absent, only the former is reported,
        // because it is looked up first and the block exits there.
        missingId: {
            id = R.id.mi_indicator;
            MagicIndicator miIndicator = rootView.findViewById(id);
            if (miIndicator == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_search_result_list;
            RecyclerView rvSearchResultList = rootView.findViewById(id);
            if (rvSearchResultList == null) {
                break missingId;
            }

            id = R.id.search_view;
            View searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }
            // Built before vp_pager is checked, so a missing pager is reported only after the
            // nested search binding has already been created.
            ViewSearchBinding binding_searchView = ViewSearchBinding.bind(searchView);

            id = R.id.vp_pager;
            ViewPager2 vpPager = rootView.findViewById(id);
            if (vpPager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the tree's outermost view is not a
            // ConstraintLayout.
            return new FragmentSelectStoreBinding((ConstraintLayout) rootView, miIndicator,
                    refreshLayout, rvSearchResultList, binding_searchView, vpPager);
        }
        // Converts the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
