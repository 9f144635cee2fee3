/*
 * Wraps the view tree of the marry_activity_wedding_diary_collection layout, whose root is a
 * StateLayout, in an object that also holds the FrameLayout with ID fl_contain. inflate builds the
 * tree and hands it to bind. bind looks up the child, casts the root and throws if the child is
 * missing.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.marriage.R;

public final class MarryActivityWeddingDiaryCollectionBinding implements ViewBinding {
    @NonNull
    private final StateLayout rootView;

    @NonNull
    public final FrameLayout flContain;

    @NonNull
    public final StateLayout stateLayout;

    private MarryActivityWeddingDiaryCollectionBinding(@NonNull StateLayout rootView,
            @NonNull FrameLayout flContain, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.flContain = flContain;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public StateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarryActivityWeddingDiaryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarryActivityWeddingDiaryCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the layout params come from parent while the attach
        // step stays under this method's control. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.marry_activity_wedding_diary_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarryActivityWeddingDiaryCollectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_contain;
            FrameLayout flContain = (FrameLayout) rootView.findViewById(id);
            if (flContain == null) {
                break missingId;
            }

            // stateLayout is the root cast again, so it and getRoot() are the same object. This
            // cast only runs once fl_contain has been found.
            StateLayout stateLayout = (StateLayout) rootView;

            return new MarryActivityWeddingDiaryCollectionBinding((StateLayout) rootView, flContain,
                    stateLayout);
        }
        // Turns the failing numeric ID into its resource name, in package:type/entry form, so the
        // exception names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
