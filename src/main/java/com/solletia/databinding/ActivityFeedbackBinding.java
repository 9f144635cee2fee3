/*
 * Binds the activity_feedback layout, whose root must be a ConstraintLayout, to two EditText
 * fields for contact information and content. inflate creates the tree detached, and bind resolves
 * both fields by id, failing with the resource name of the first one that is absent. The resulting
 * object only holds references and adds no behaviour of its own.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContactInformation;

    @NonNull
    public final EditText etContent;

    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etContactInformation, @NonNull EditText etContent) {
        this.rootView = rootView;
        this.etContactInformation = etContactInformation;
        this.etContent = etContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root gets no layout params from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The contact-information field is checked first, so when both ids are absent only
        // et_contact_information is reported.
        missingId: {
            id = R.id.et_contact_information;
            EditText etContactInformation = rootView.findViewById(id);
            if (etContactInformation == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when both fields were found.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContactInformation,
                    etContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
