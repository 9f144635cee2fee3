/*
 * Wraps the MV audit dialog layout: a close icon, cancel, content, confirm-style and title text
 * views, and the LinearLayout root. inflate creates the layout and calls bind. bind looks up the
 * five children by id in order and returns an instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class DialogMvAuditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvTitle;

    private DialogMvAuditBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvDetermine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMvAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMvAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using the parent for layout params while not attaching keeps the dialog root as the
        // value passed to bind. When attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_mv_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMvAuditBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is close_icon, tv_cancel, tv_content, tv_determine, tv_title. Because id is
        // overwritten before each search, it always names the view that failed when the block is
        // left.
        missingId: {
            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            TextView tvDetermine = rootView.findViewById(id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed. A root of any
            // other type throws ClassCastException here.
            return new DialogMvAuditBinding((LinearLayout) rootView, closeIcon, tvCancel, tvContent,
                    tvDetermine, tvTitle);
        }
        // Example: close_icon and tv_cancel present, tv_content missing; the break leaves id at
        // R.id.tv_content, so the two later ids are never checked or named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
