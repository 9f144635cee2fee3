/*
 * Binds the combo module section of a product detail layout. Its ConstraintLayout root holds an
 * inner ConstraintLayout, a RecyclerView, and two text views. The inflate overloads inflate and
 * optionally attach the layout, then call bind. bind resolves cl, rv, tvMore and tvTitle in that
 * order, and either returns the holder or throws naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

/**
 * 商品详情套餐模块
 */
public final class MallAdapterProductDetailComboModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private MallAdapterProductDetailComboModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull RecyclerView rv, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.rv = rv;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the inflated root, and a non-null
        // parent only shapes its LayoutParams. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.mall_adapter_product_detail_combo_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallAdapterProductDetailComboModuleBinding bind(@NonNull View rootView) {
        // viewId tracks the current lookup. For example, if cl and rv are found but tvMore is not,
        // control skips the tvTitle lookup and the exception names tvMore.
        int viewId = R.id.cl;
        ConstraintLayout cl = rootView.findViewById(viewId);
        if (cl != null) {
            viewId = R.id.rv;
            RecyclerView rv = rootView.findViewById(viewId);
            if (rv != null) {
                viewId = R.id.tvMore;
                TextView tvMore = rootView.findViewById(viewId);
                if (tvMore != null) {
                    viewId = R.id.tvTitle;
                    TextView tvTitle = rootView.findViewById(viewId);
                    if (tvTitle != null) {
                        // The root cast comes last and throws ClassCastException if the layout
                        // root is not a ConstraintLayout. cl is a separate view found by id, not
                        // the root.
                        return new MallAdapterProductDetailComboModuleBinding((ConstraintLayout) rootView, cl, rv, tvMore, tvTitle);
                    }
                }
            }
        }
        // Only reached after a null lookup. The message carries the full resource name of the id
        // left in viewId.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
