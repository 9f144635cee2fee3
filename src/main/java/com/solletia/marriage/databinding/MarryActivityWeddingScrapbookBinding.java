/*
 * Wraps the view tree of the marry_activity_wedding_scrapbook layout, rooted in a
 * ConstraintLayout, in an object with a field for each of nineteen children: two
 * ConstraintLayouts, four LinearLayouts, a FrameLayout, three ImageViews, a ScrollableLayout and
 * eight TextViews. Both inflate overloads end in bind, which looks up every child by ID in the
 * order the fields are declared. The first lookup that returns null stops the search and raises an
 * exception naming that ID, so a returned instance has every field set.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.marriage.R;

public final class MarryActivityWeddingScrapbookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOtherBook;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Despite its cl prefix this field is a LinearLayout, and bind casts the cl_top view to
     * LinearLayout. The layout must keep that type or binding fails.
     */
    @NonNull
    public final LinearLayout clTop;

    @NonNull
    public final FrameLayout flContain;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRecordScrapbook;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llCost;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final ScrollableLayout scrollableLayout;

    @NonNull
    public final TextView tvBeyondContractTitle;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvCostUnit;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final TextView tvOtherBook;

    @NonNull
    public final TextView tvOverCost;

    @NonNull
    public final TextView tvTitle;

    private MarryActivityWeddingScrapbookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOtherBook, @NonNull ConstraintLayout clTitle,
            @NonNull LinearLayout clTop, @NonNull FrameLayout flContain, @NonNull ImageView ivClose,
            @NonNull ImageView ivRecordScrapbook, @NonNull ImageView ivShare,
            @NonNull LinearLayout llCost, @NonNull LinearLayout llLeft,
            @NonNull LinearLayout llRight, @NonNull ScrollableLayout scrollableLayout,
            @NonNull TextView tvBeyondContractTitle, @NonNull TextView tvCost,
            @NonNull TextView tvCostUnit, @NonNull TextView tvJump, @NonNull TextView tvOrderCount,
            @NonNull TextView tvOtherBook, @NonNull TextView tvOverCost, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clOtherBook = clOtherBook;
        this.clTitle = clTitle;
        this.clTop = clTop;
        this.flContain = flContain;
        this.ivClose = ivClose;
        this.ivRecordScrapbook = ivRecordScrapbook;
        this.ivShare = ivShare;
        this.llCost = llCost;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.scrollableLayout = scrollableLayout;
        this.tvBeyondContractTitle = tvBeyondContractTitle;
        this.tvCost = tvCost;
        this.tvCostUnit = tvCostUnit;
        this.tvJump = tvJump;
        this.tvOrderCount = tvOrderCount;
        this.tvOtherBook = tvOtherBook;
        this.tvOverCost = tvOverCost;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingScrapbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingScrapbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate passes false here so the inflater uses parent only for layout params. The root
        // is added to parent below when attachToParent is true, which then needs parent non-null.
        // The single-argument overload passes null and false, giving a detached root whose layout
        // params are not derived from any parent.
        View root = inflater.inflate(R.layout.marry_activity_wedding_scrapbook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingScrapbookBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a break from any of the nineteen checks jump to the shared error
        // path. id is reassigned before each search, so after a break it holds exactly the ID
        // whose lookup failed.
        missingId: {
            id = R.id.cl_other_book;
            ConstraintLayout clOtherBook = (ConstraintLayout) rootView.findViewById(id);
            if (clOtherBook == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_top;
            // A view with ID cl_top that is not a LinearLayout throws ClassCastException here
            // rather than the missing-ID exception below.
            LinearLayout clTop = (LinearLayout) rootView.findViewById(id);
            if (clTop == null) {
                break missingId;
            }

            // fl_contain is also the ID of FrameLayout children in other bindings of this package.
            // findViewById here searches only this root and its descendants.
            id = R.id.fl_contain;
            FrameLayout flContain = (FrameLayout) rootView.findViewById(id);
            if (flContain == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_record_scrapbook;
            ImageView ivRecordScrapbook = (ImageView) rootView.findViewById(id);
            if (ivRecordScrapbook == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_cost;
            LinearLayout llCost = (LinearLayout) rootView.findViewById(id);
            if (llCost == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.scrollableLayout;
            // The lookup only requires that the view with this ID be a ScrollableLayout or a
            // subclass of it. Any other type fails the cast.
            ScrollableLayout scrollableLayout = (ScrollableLayout) rootView.findViewById(id);
            if (scrollableLayout == null) {
                break missingId;
            }

            id = R.id.tv_beyond_contract_title;
            TextView tvBeyondContractTitle = (TextView) rootView.findViewById(id);
            if (tvBeyondContractTitle == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = (TextView) rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_cost_unit;
            TextView tvCostUnit = (TextView) rootView.findViewById(id);
            if (tvCostUnit == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = (TextView) rootView.findViewById(id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            TextView tvOrderCount = (TextView) rootView.findViewById(id);
            if (tvOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_other_book;
            TextView tvOtherBook = (TextView) rootView.findViewById(id);
            if (tvOtherBook == null) {
                break missingId;
            }

            id = R.id.tv_over_cost;
            TextView tvOverCost = (TextView) rootView.findViewById(id);
            if (tvOverCost == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root cast runs last, so a root
            // that is not a ConstraintLayout is reported only once every child has been found.
            return new MarryActivityWeddingScrapbookBinding((ConstraintLayout) rootView, clOtherBook,
                    clTitle, clTop, flContain, ivClose, ivRecordScrapbook, ivShare, llCost, llLeft,
                    llRight, scrollableLayout, tvBeyondContractTitle, tvCost, tvCostUnit, tvJump,
                    tvOrderCount, tvOtherBook, tvOverCost, tvTitle);
        }
        // Example: with every view present except tv_jump, the lookups stop at tvJump and id
        // equals R.id.tv_jump. The message is the fixed prefix followed by that ID's resource
        // name, and the children after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
