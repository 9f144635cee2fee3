/*
 * Maps the home_item_discover_interest_tag layout to its single tag text view. inflate loads the
 * layout unattached, optionally adds it to the parent, and hands the root to bind. bind finds
 * tv_tag and builds the holder, or throws naming the missing id.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.galvitix.R;

public final class HomeItemDiscoverInterestTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTag;

  private HomeItemDiscoverInterestTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDiscoverInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root takes no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDiscoverInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_discover_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDiscoverInterestTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after tv_tag is found, so an absent tag is reported
      // even if the root type is also wrong.
      return new HomeItemDiscoverInterestTagBinding((ConstraintLayout) rootView, tvTag);
    }
    // id can only be R.id.tv_tag here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
