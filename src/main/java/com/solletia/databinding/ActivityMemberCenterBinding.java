/*
 * Binds the activity_member_center layout to a LinearLayout root and six views found by id beneath
 * it: a FrameLayout, a Fresco SimpleDraweeView, a refresh layout, a RecyclerView and two
 * TextViews. inflate creates the tree detached and hands it to bind. bind checks each id in field
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public final class ActivityMemberCenterBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHeader;

    @NonNull
    public final SimpleDraweeView ivHeader;

    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvMemberTitle;

    @NonNull
    public final TextView tvName;

    private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHeader, @NonNull SimpleDraweeView ivHeader,
            @NonNull JHSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
            @NonNull TextView tvMemberTitle, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.ivHeader = ivHeader;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.tvMemberTitle = tvMemberTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, parent must be non-null, since addView
        // is called on it directly.
        View root = inflater.inflate(R.layout.activity_member_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookup order is fl_header, iv_header, refresh_layout, rv_data, tv_member_title, tv_name.
        // For example, with the first four present and tv_member_title absent, bind stops there,
        // leaves id as R.id.tv_member_title, and never checks tv_name.
        missingId: {
            id = R.id.fl_header;
            FrameLayout flHeader = rootView.findViewById(id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.iv_header;
            SimpleDraweeView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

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

            id = R.id.tv_member_title;
            TextView tvMemberTitle = rootView.findViewById(id);
            if (tvMemberTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast requires the layout root to be
            // a LinearLayout and otherwise throws ClassCastException.
            return new ActivityMemberCenterBinding((LinearLayout) rootView, flHeader, ivHeader,
                    refreshLayout, rvData, tvMemberTitle, tvName);
        }
        // getResourceName turns the int id into its full package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
