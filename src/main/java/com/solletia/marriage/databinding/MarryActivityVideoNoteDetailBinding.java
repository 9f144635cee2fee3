/*
 * Wraps the view tree of the marry_activity_video_note_detail layout in an object holding its
 * root, a JHSmartRefreshLayout, and the ViewPager2 found under it by ID. Both inflate overloads
 * end in bind, the only place views are looked up. The constructor is private, so each instance
 * comes from bind and never carries a null view.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.marriage.R;

public final class MarryActivityVideoNoteDetailBinding implements ViewBinding {

    @NonNull
    private final JHSmartRefreshLayout rootView;

    @NonNull
    public final JHSmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private MarryActivityVideoNoteDetailBinding(@NonNull JHSmartRefreshLayout rootView, @NonNull JHSmartRefreshLayout refreshLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public JHSmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityVideoNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityVideoNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params without attaching the
        // root. Attaching is done below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.marry_activity_video_note_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityVideoNoteDetailBinding bind(@NonNull View rootView) {
        // The root doubles as refreshLayout, so both fields hold the same object. A root of
        // another type throws ClassCastException here, before any ID check.
        JHSmartRefreshLayout refreshLayout = (JHSmartRefreshLayout) rootView;

        int id;
        // id is set before each lookup, so a break leaves the missing ID in it for the message
        // below.
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new MarryActivityVideoNoteDetailBinding((JHSmartRefreshLayout) rootView, refreshLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
