/*
 * Wraps one inflated card row whose root is a RelativeLayout, holding typed references to a header
 * image and nine text or layout views so callers skip repeated lookups. Either inflate overload
 * turns the item_card layout into views and hands the root to bind, which looks up each child by
 * id in a fixed order and builds the holder. Bind can also be called directly on a view inflated
 * elsewhere. Every field is assigned once in the private constructor, so a holder keeps pointing
 * at the tree it was bound to.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemCardBinding implements ViewBinding {

    /**
     * Same object as rlRoot; kept private and exposed through getRoot.
     */
    private final RelativeLayout rootView;

    public final SimpleDraweeView ivHeader;

    public final RelativeLayout rlRoot;

    public final TextView tvAllCount;

    public final TextView tvAllCountText;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvHasWriteOff;

    public final TextView tvHasWriteOffText;

    public final TextView tvWaitWriteOff;

    public final TextView tvWaitWriteOffText;


    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is ever null.
     */
    private ItemCardBinding(RelativeLayout rootView, SimpleDraweeView ivHeader,
            RelativeLayout rlRoot, TextView tvAllCount, TextView tvAllCountText, TextView tvDate,
            TextView tvDesc, TextView tvHasWriteOff, TextView tvHasWriteOffText,
            TextView tvWaitWriteOff, TextView tvWaitWriteOffText) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.rlRoot = rlRoot;
        this.tvAllCount = tvAllCount;
        this.tvAllCountText = tvAllCountText;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvHasWriteOff = tvHasWriteOff;
        this.tvHasWriteOffText = tvHasWriteOffText;
        this.tvWaitWriteOff = tvWaitWriteOff;
        this.tvWaitWriteOffText = tvWaitWriteOffText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until
     * something adds it.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot false, so the parent only supplies layout params.
     * Attaching is done by addView below, which needs a non-null parent when attachToParent is
     * true.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardBinding bind(View rootView) {

        // Set before each lookup so that, on break, it holds the id of the first view not found.
        int id;
        missingId:
        {
            id = R.id.iv_header;
            SimpleDraweeView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            // The root itself serves as rlRoot, so no lookup is made. A root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error,
            // but only after iv_header has been found.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_all_count;
            TextView tvAllCount = rootView.findViewById(id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tv_all_count_text;
            TextView tvAllCountText = rootView.findViewById(id);
            if (tvAllCountText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_has_write_off;
            TextView tvHasWriteOff = rootView.findViewById(id);
            if (tvHasWriteOff == null) {
                break missingId;
            }

            id = R.id.tv_has_write_off_text;
            TextView tvHasWriteOffText = rootView.findViewById(id);
            if (tvHasWriteOffText == null) {
                break missingId;
            }

            id = R.id.tv_wait_write_off;
            TextView tvWaitWriteOff = rootView.findViewById(id);
            if (tvWaitWriteOff == null) {
                break missingId;
            }

            id = R.id.tv_wait_write_off_text;
            TextView tvWaitWriteOffText = rootView.findViewById(id);
            if (tvWaitWriteOffText == null) {
                break missingId;
            }

            return new ItemCardBinding((RelativeLayout) rootView, ivHeader, rlRoot, tvAllCount,
                    tvAllCountText, tvDate, tvDesc, tvHasWriteOff, tvHasWriteOffText, tvWaitWriteOff,
                    tvWaitWriteOffText);
        }
        // Resolves the saved id to its resource name, for example package:id/tv_date when tv_date
        // is absent, so the message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
