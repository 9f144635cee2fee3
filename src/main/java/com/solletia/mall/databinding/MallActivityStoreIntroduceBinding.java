/*
 * Binds the mall_activity_store_introduce layout, whose RelativeLayout root holds a RecyclerView,
 * a ScrollView, a FrameLayout and five TextViews. The inflate overloads build the tree and call
 * bind. bind looks up eight ids below the root and builds the instance only if all exist, throwing
 * a NullPointerException that names the first missing one. The root is exposed twice, through
 * getRoot and as the public field rlRoot, both holding the same object.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityStoreIntroduceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FrameLayout storeDemand;

    @NonNull
    public final TextView tvMerchantContent;

    @NonNull
    public final TextView tvMerchantIntroduce;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvStoreEnvironment;

    @NonNull
    public final TextView tvStoreName;

    private MallActivityStoreIntroduceBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRoot,
            @NonNull ScrollView scrollView, @NonNull FrameLayout storeDemand,
            @NonNull TextView tvMerchantContent, @NonNull TextView tvMerchantIntroduce,
            @NonNull TextView tvRank, @NonNull TextView tvStoreEnvironment,
            @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.scrollView = scrollView;
        this.storeDemand = storeDemand;
        this.tvMerchantContent = tvMerchantContent;
        this.tvMerchantIntroduce = tvMerchantIntroduce;
        this.tvRank = tvRank;
        this.tvStoreEnvironment = tvStoreEnvironment;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached to any container.
     */
    @NonNull
    public static MallActivityStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityStoreIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated RelativeLayout; the parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.mall_activity_store_introduce, parent, false);
        // A null parent with this flag true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityStoreIntroduceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id holds the id of the lookup in progress; if tv_rank is the first missing view, id is
        // R.id.tv_rank when the break jumps to the throw.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Needs no check because it is the root itself. The cast runs after recycler_view is
            // found but before the other lookups, so a root of another type throws
            // ClassCastException here instead of reporting a later missing id.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.store_demand;
            FrameLayout storeDemand = rootView.findViewById(id);
            if (storeDemand == null) {
                break missingId;
            }

            id = R.id.tv_merchant_content;
            TextView tvMerchantContent = rootView.findViewById(id);
            if (tvMerchantContent == null) {
                break missingId;
            }

            id = R.id.tv_merchant_introduce;
            TextView tvMerchantIntroduce = rootView.findViewById(id);
            if (tvMerchantIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_store_environment;
            TextView tvStoreEnvironment = rootView.findViewById(id);
            if (tvStoreEnvironment == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // This second cast of the same root repeats the one done for rlRoot.
            return new MallActivityStoreIntroduceBinding((RelativeLayout) rootView, recyclerView,
                    rlRoot, scrollView, storeDemand, tvMerchantContent, tvMerchantIntroduce, tvRank,
                    tvStoreEnvironment, tvStoreName);
        }
        // The resource name replaces the bare integer id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
