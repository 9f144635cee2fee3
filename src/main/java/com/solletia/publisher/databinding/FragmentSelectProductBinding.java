/*
 * Binds the fragment_select_product layout, rooted at a LinearLayout, to typed references for two
 * refresh layouts, two RecyclerViews, a StateLayout and a nested ViewSearchBinding. inflate
 * creates the tree and passes it to bind, which looks up each id in turn and throws naming the
 * first absent one. The search_view entry differs from the rest. Its view is found like the others
 * and then wrapped by ViewSearchBinding.bind, so callers reach its children through that nested
 * binding rather than through a view field here.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.publisher.R;

public final class FragmentSelectProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final RecyclerView rvSearchResultList;

    @NonNull
    public final JHSmartRefreshLayout searchRefreshLayout;

    /**
     * Holds a binding, not a view; its own getRoot gives the view found under R.id.search_view.
     */
    @NonNull
    public final ViewSearchBinding searchView;

    /**
     * Checked last in bind, after the nested search binding has already been built.
     */
    @NonNull
    public final StateLayout stateLayout;

    private FragmentSelectProductBinding(@NonNull LinearLayout rootView,
            @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProductList,
            @NonNull RecyclerView rvSearchResultList,
            @NonNull JHSmartRefreshLayout searchRefreshLayout, @NonNull ViewSearchBinding searchView,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvProductList = rvProductList;
        this.rvSearchResultList = rvSearchResultList;
        this.searchRefreshLayout = searchRefreshLayout;
        this.searchView = searchView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the LinearLayout root as the return value even
        // when a parent is passed.
        View root = inflater.inflate(R.layout.fragment_select_product, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookup order matters only for error reporting: the first id that returns null is the
            // one named in the exception.
            id = R.id.refreshLayout;
            JHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_product_list;
            RecyclerView rvProductList = rootView.findViewById(id);
            if (rvProductList == null) {
                break missingId;
            }

            id = R.id.rv_search_result_list;
            RecyclerView rvSearchResultList = rootView.findViewById(id);
            if (rvSearchResultList == null) {
                break missingId;
            }

            id = R.id.search_refreshLayout;
            JHSmartRefreshLayout searchRefreshLayout = rootView.findViewById(id);
            if (searchRefreshLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            // Looked up as a plain View because the nested binding below takes the view and
            // handles its contents.
            View searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }
            // Runs only after the null check above. Any exception thrown by the nested bind
            // propagates directly and bypasses the missing-id message at the end of this method.
            ViewSearchBinding binding_searchView = ViewSearchBinding.bind(searchView);

            id = R.id.state_layout;
            StateLayout stateLayout = rootView.findViewById(id);
            if (stateLayout == null) {
                break missingId;
            }

            // The constructor receives the nested binding, not the raw search view.
            return new FragmentSelectProductBinding((LinearLayout) rootView, refreshLayout,
                    rvProductList, rvSearchResultList, searchRefreshLayout, binding_searchView,
                    stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
