/*
 * Maps the social_fragment_share layout onto typed fields: two LinearLayout containers and a
 * cancel TextView under a ConstraintLayout root. inflate builds the views and hands them to bind.
 * bind finds each id beneath the root and only then constructs the holder. A missing view ends in
 * an exception carrying that view's resource name.
 */
package com.solletia.socialization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.socialization.R;

public final class SocialFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCancel;

  private SocialFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llShare, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root keeps only the layout params declared for it
    // in its own file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the flag below decides whether the root is added to parent.
    View root = inflater.inflate(R.layout.social_fragment_share, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Checked in the order ll_action, ll_share, tv_cancel; the first one absent in that order is
      // the one named.
      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new SocialFragmentShareBinding((ConstraintLayout) rootView, llAction, llShare,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
