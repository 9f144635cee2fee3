/*
 * Gives typed, non-null references to the views of the mall_activity_research_page layout. Both
 * inflate overloads end in bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up thirteen ids below the root in a fixed order and builds the instance only when all are
 * found. The first miss aborts with a NullPointerException naming that id. The root itself must be
 * a ConstraintLayout, since bind casts it.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityResearchPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * None of the public view fields is null on a built instance, because the private constructor
     * is reached only from bind after every lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvResult;

    @NonNull
    public final RecyclerView rvResultNoData;

    @NonNull
    public final TextView tvCheckSchedules;

    @NonNull
    public final TextView tvPleaseSelect;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleModify;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBg2;

    @NonNull
    public final View viewTitleBg;

    @NonNull
    public final View viewTitleBgF;

    private MallActivityResearchPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvResult,
            @NonNull RecyclerView rvResultNoData, @NonNull TextView tvCheckSchedules,
            @NonNull TextView tvPleaseSelect, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleModify, @NonNull View viewBg, @NonNull View viewBg2,
            @NonNull View viewTitleBg, @NonNull View viewTitleBgF) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.rvFilter = rvFilter;
        this.rvResult = rvResult;
        this.rvResultNoData = rvResultNoData;
        this.tvCheckSchedules = tvCheckSchedules;
        this.tvPleaseSelect = tvPleaseSelect;
        this.tvTitle = tvTitle;
        this.tvTitleModify = tvTitleModify;
        this.viewBg = viewBg;
        this.viewBg2 = viewBg2;
        this.viewTitleBg = viewTitleBg;
        this.viewTitleBgF = viewTitleBgF;
    }

    /**
     * Narrows the ViewBinding return type so callers get the ConstraintLayout root passed to bind
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout parameters from, so the
     * root's own layout_ attributes are not turned into layout parameters.
     */
    @NonNull
    public static MallActivityResearchPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallActivityResearchPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root; passing attachToParent
        // here would make inflate return the parent, which bind would then cast and search
        // instead.
        View root = inflater.inflate(R.layout.mall_activity_research_page, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallActivityResearchPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so a failed check leaves the searched id behind.
        // With cl_title present and iv_back absent, the second check breaks out holding
        // R.id.iv_back and no later lookups run.
        missingId: {
            id = R.id.cl_title;
            // findViewById searches the root and all its descendants, so the depth of a required
            // view in the tree does not matter.
            ConstraintLayout clTitle = rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = rootView.findViewById(id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.rv_result;
            RecyclerView rvResult = rootView.findViewById(id);
            if (rvResult == null) {
                break missingId;
            }

            id = R.id.rv_result_no_data;
            RecyclerView rvResultNoData = rootView.findViewById(id);
            if (rvResultNoData == null) {
                break missingId;
            }

            id = R.id.tv_check_schedules;
            TextView tvCheckSchedules = rootView.findViewById(id);
            if (tvCheckSchedules == null) {
                break missingId;
            }

            id = R.id.tv_please_select;
            TextView tvPleaseSelect = rootView.findViewById(id);
            if (tvPleaseSelect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_modify;
            TextView tvTitleModify = rootView.findViewById(id);
            if (tvTitleModify == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_2;
            View viewBg2 = rootView.findViewById(id);
            if (viewBg2 == null) {
                break missingId;
            }

            id = R.id.view_title_bg;
            View viewTitleBg = rootView.findViewById(id);
            if (viewTitleBg == null) {
                break missingId;
            }

            id = R.id.view_title_bg_f;
            View viewTitleBgF = rootView.findViewById(id);
            if (viewTitleBgF == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new MallActivityResearchPageBinding((ConstraintLayout) rootView, clTitle,
                    ivBack, rvFilter, rvResult, rvResultNoData, tvCheckSchedules, tvPleaseSelect,
                    tvTitle, tvTitleModify, viewBg, viewBg2, viewTitleBg, viewTitleBgF);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the message ends
        // in id/iv_back rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
