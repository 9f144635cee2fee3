/*
 * Binds the activity_main_tab layout, exposing a WindowInsetsFrameLayout container and the
 * LinearLayout root. inflate creates the tree detached, and bind resolves the container by id. The
 * public vRoot field is the root itself, so getRoot() and vRoot return the same object.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.component.widgets.WindowInsetsFrameLayout;

public final class ActivityMainTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.fl_contain. bind throws rather than store null, so it is never null on
     * a returned binding.
     */
    @NonNull
    public final WindowInsetsFrameLayout flContain;

    @NonNull
    public final LinearLayout vRoot;

    private ActivityMainTabBinding(@NonNull LinearLayout rootView,
            @NonNull WindowInsetsFrameLayout flContain, @NonNull LinearLayout vRoot) {
        this.rootView = rootView;
        this.flContain = flContain;
        this.vRoot = vRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // without adding the view. The addView below does the adding when requested.
        View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_contain;
            WindowInsetsFrameLayout flContain = rootView.findViewById(id);
            if (flContain == null) {
                break missingId;
            }

            // Taken from the root by cast, not by search, so this step cannot trigger the
            // missing-view path.
            LinearLayout vRoot = (LinearLayout) rootView;

            return new ActivityMainTabBinding((LinearLayout) rootView, flContain, vRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
