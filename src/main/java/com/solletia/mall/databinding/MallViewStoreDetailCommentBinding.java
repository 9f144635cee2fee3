/*
 * Binds the store detail comment layout: a ConstraintLayout root holding two TextViews, an arrow
 * ImageView, a RecyclerView and a header that is wrapped in its own
 * MallStoreCommentListHeadViewBinding. inflate creates the layout and calls bind. bind finds the
 * header view first, binds it through the nested binding, then checks the remaining four ids; any
 * missing id is reported by name in a NullPointerException.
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

/**
 * <pre>
 *
 * desc   :店铺详情-店铺评论view
 *
 * </pre>
 */
public final class MallViewStoreDetailCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view, so the header's root and children are reached
     * through it.
     */
    @NonNull
    public final MallStoreCommentListHeadViewBinding header;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTitle;

    private MallViewStoreDetailCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MallStoreCommentListHeadViewBinding header, @NonNull ImageView ivRightArrow,
             @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.header = header;
        this.ivRightArrow = ivRightArrow;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallViewStoreDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallViewStoreDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent provides only layout params. If attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.mall_view_store_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallViewStoreDetailCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            // Fetched as a plain View because the nested binding's bind, called next, does its own
            // typing of the header.
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so any exception from the nested bind
            // surfaces before a missing arrow, list or text view would be reported.
            MallStoreCommentListHeadViewBinding binding = MallStoreCommentListHeadViewBinding.bind(header);

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Passes the nested binding, not the header view. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new MallViewStoreDetailCommentBinding((ConstraintLayout) rootView, binding,
                    ivRightArrow, recyclerView, tvCount, tvTitle);
        }
        // id still holds the last id tried, so the message names whichever of the five lookups
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
