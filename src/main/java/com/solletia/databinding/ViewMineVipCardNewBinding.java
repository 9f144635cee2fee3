/*
 * Binds the view_mine_vip_card_new layout, whose RelativeLayout root holds a title row, an icon, a
 * see-more area and a RecyclerView for privileges. inflate creates the views and passes them to
 * bind, which looks up six children by ID, stops at the first absent one and reports its resource
 * name in a NullPointerException. The resulting object keeps only final references, so it reflects
 * a single inflation and must be created again for a new view tree.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ViewMineVipCardNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Holds the same object as rootView, so changes made through rlContainer and through getRoot
     * affect one view.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final RecyclerView rvVipPrivilege;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvTitle;

    private ViewMineVipCardNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContainer,
            @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvVipPrivilege,
            @NonNull TextView tvSeeMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llTitle = llTitle;
        this.rlContainer = rlContainer;
        this.rlMore = rlMore;
        this.rvVipPrivilege = rvVipPrivilege;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMineVipCardNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMineVipCardNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here; attaching happens separately
        // below, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_mine_vip_card_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMineVipCardNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first, so after a break id names the first
        // view that was not found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // The container is the root view itself
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rl_more;
            RelativeLayout rlMore = rootView.findViewById(id);
            if (rlMore == null) {
                break missingId;
            }

            id = R.id.rv_vip_privilege;
            RecyclerView rvVipPrivilege = rootView.findViewById(id);
            if (rvVipPrivilege == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewMineVipCardNewBinding((RelativeLayout) rootView, ivIcon, llTitle, rlContainer, rlMore, rvVipPrivilege, tvSeeMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
