/*
 * Binds the activity_my layout: a RelativeLayout root plus an image, a NestedScrollView, a pull
 * layout, three RelativeLayouts, two RecyclerViews and a TextView. inflate creates the tree
 * detached, and bind resolves each view in field order. It returns a binding only when every
 * lookup succeeds and otherwise throws with the resource name of the first missing id. Unlike the
 * other fields, rlMyActivity is not found by id but taken from the root itself.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class ActivityMyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMyActivity;

    @NonNull
    public final NestedScrollView nsvScroll;

    @NonNull
    public final JHPullLayout rfLayout;

    @NonNull
    public final RelativeLayout rlDefault;

    /**
     * Holds the same object as getRoot(); no R.id.rl_my_activity lookup is performed for it.
     */
    @NonNull
    public final RelativeLayout rlMyActivity;

    @NonNull
    public final RelativeLayout rlRecommend;

    @NonNull
    public final RecyclerView rvMyActivity;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvRecommend;

    private ActivityMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMyActivity,
            @NonNull NestedScrollView nsvScroll, @NonNull JHPullLayout rfLayout,
            @NonNull RelativeLayout rlDefault, @NonNull RelativeLayout rlMyActivity,
            @NonNull RelativeLayout rlRecommend, @NonNull RecyclerView rvMyActivity,
            @NonNull RecyclerView rvRecommend, @NonNull TextView tvRecommend) {
        this.rootView = rootView;
        this.ivMyActivity = ivMyActivity;
        this.nsvScroll = nsvScroll;
        this.rfLayout = rfLayout;
        this.rlDefault = rlDefault;
        this.rlMyActivity = rlMyActivity;
        this.rlRecommend = rlRecommend;
        this.rvMyActivity = rvMyActivity;
        this.rvRecommend = rvRecommend;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only when attachToParent is true, in which case parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Order: iv_my_activity, nsv_scroll, rf_layout, rl_default, then the root cast, then
        // rl_recommend, rv_my_activity, rv_recommend, tv_recommend. If nsv_scroll is absent, bind
        // stops after the second lookup, and the message names nsv_scroll even if later views are
        // also missing.
        missingId: {
            id = R.id.iv_my_activity;
            ImageView ivMyActivity = rootView.findViewById(id);
            if (ivMyActivity == null) {
                break missingId;
            }

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = rootView.findViewById(id);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.rf_layout;
            JHPullLayout rfLayout = rootView.findViewById(id);
            if (rfLayout == null) {
                break missingId;
            }

            id = R.id.rl_default;
            RelativeLayout rlDefault = rootView.findViewById(id);
            if (rlDefault == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here only after the first four views were found. If one of those
            // is missing, the missing-id exception is thrown instead.
            RelativeLayout rlMyActivity = (RelativeLayout) rootView;

            id = R.id.rl_recommend;
            RelativeLayout rlRecommend = rootView.findViewById(id);
            if (rlRecommend == null) {
                break missingId;
            }

            id = R.id.rv_my_activity;
            RecyclerView rvMyActivity = rootView.findViewById(id);
            if (rvMyActivity == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = rootView.findViewById(id);
            if (tvRecommend == null) {
                break missingId;
            }

            // The same RelativeLayout root is passed twice, as rootView and as rlMyActivity.
            return new ActivityMyBinding((RelativeLayout) rootView, ivMyActivity, nsvScroll,
                    rfLayout, rlDefault, rlMyActivity, rlRecommend, rvMyActivity, rvRecommend,
                    tvRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
