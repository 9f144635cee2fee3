/*
 * Wraps the gray overlay layout, whose only exposed view is its LinearLayout root. inflate creates
 * the layout and bind wraps an existing root, with no child lookups.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class CommonGrayOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CommonGrayOverlayBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonGrayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonGrayOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params while the root stays detached, and addView below
        // attaches it when asked. That call needs a non-null parent.
        View root = inflater.inflate(R.layout.common_gray_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonGrayOverlayBinding bind(@NonNull View rootView) {
        // There are no child ids to check, so the failures here are this explicit null test and
        // the cast below. The cast throws ClassCastException for any root that is not a
        // LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonGrayOverlayBinding((LinearLayout) rootView);
    }
}
