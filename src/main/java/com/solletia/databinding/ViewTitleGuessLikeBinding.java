/*
 * Binds the view_title_guess_like layout: a ConstraintLayout root with a title TextView and two
 * plain Views named as left and right lines. inflate builds the view tree and hands it to bind,
 * which finds the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ViewTitleGuessLikeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View guessLineLeft;

    @NonNull
    public final View guessLineRight;

    @NonNull
    public final TextView tvTitle;

    private ViewTitleGuessLikeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View guessLineLeft, @NonNull View guessLineRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guessLineLeft = guessLineLeft;
        this.guessLineRight = guessLineRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent shapes the root's layout params here even though attaching happens
        // separately below; attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_title_guess_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleGuessLikeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the code after the block knows which view was missing,
        // for example guess_line_right when only that one is absent.
        missingId: {
            id = R.id.guess_line_left;
            View guessLineLeft = rootView.findViewById(id);
            if (guessLineLeft == null) {
                break missingId;
            }

            id = R.id.guess_line_right;
            View guessLineRight = rootView.findViewById(id);
            if (guessLineRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewTitleGuessLikeBinding((ConstraintLayout) rootView, guessLineLeft, guessLineRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
