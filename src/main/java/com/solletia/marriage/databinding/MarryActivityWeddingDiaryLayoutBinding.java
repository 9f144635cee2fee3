/*
 * Wraps the view tree of the marry_activity_wedding_diary_layout layout, rooted in a
 * ConstraintLayout, in an object with direct fields for seven children: a ConstraintLayout, four
 * ImageViews, a RecyclerView and a TextView. Callers create it through inflate or bind, and
 * inflate passes the new tree's root to bind. bind looks up each child in a fixed order and either
 * returns a fully populated instance or throws, so a held instance never has a null field.
 */
package com.solletia.marriage.databinding;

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

import com.solletia.marriage.R;

public final class MarryActivityWeddingDiaryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeadBg;

    @NonNull
    public final ImageView ivRecordScrapbook;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RecyclerView rvDiary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private MarryActivityWeddingDiaryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivHeadBg,
            @NonNull ImageView ivRecordScrapbook, @NonNull ImageView ivShare,
            @NonNull RecyclerView rvDiary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivHeadBg = ivHeadBg;
        this.ivRecordScrapbook = ivRecordScrapbook;
        this.ivShare = ivShare;
        this.rvDiary = rvDiary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingDiaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching. When attachToParent is true the
        // root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.marry_activity_wedding_diary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingDiaryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first child not found. Later children are not searched.
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHeadBg;
            ImageView ivHeadBg = (ImageView) rootView.findViewById(id);
            if (ivHeadBg == null) {
                break missingId;
            }

            id = R.id.ivRecordScrapbook;
            ImageView ivRecordScrapbook = (ImageView) rootView.findViewById(id);
            if (ivRecordScrapbook == null) {
                break missingId;
            }

            // The ID here is iv_share while the field is ivShare. Renaming that ID in the layout
            // means changing this constant.
            id = R.id.iv_share;
            ImageView ivShare = (ImageView) rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.rvDiary;
            RecyclerView rvDiary = (RecyclerView) rootView.findViewById(id);
            if (rvDiary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all seven lookups. A root of
            // another type passes every lookup and then throws ClassCastException.
            return new MarryActivityWeddingDiaryLayoutBinding((ConstraintLayout) rootView, clTitle,
                    ivBack, ivHeadBg, ivRecordScrapbook, ivShare, rvDiary, tvTitle);
        }
        // Example: if rvDiary is absent, id still equals R.id.rvDiary here, and the message ends
        // with that ID's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
