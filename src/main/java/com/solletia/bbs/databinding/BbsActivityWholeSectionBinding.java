/*
 * Binds a layout whose top view is a LinearLayout and whose one required child is the RecyclerView
 * rcl. Both inflate overloads end in bind, which returns the binding or throws naming the missing
 * id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityWholeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcl;

  private BbsActivityWholeSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcl) {
    this.rootView = rootView;
    this.rcl = rcl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityWholeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityWholeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.bbs_activity_whole_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityWholeSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rcl;
      RecyclerView rcl = (RecyclerView) rootView.findViewById(id);
      if (rcl == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout, or it fails with ClassCastException.
      return new BbsActivityWholeSectionBinding((LinearLayout) rootView, rcl);
    }
    // With a single lookup, id is never assigned anything but R.id.rcl, so a failure here always
    // names rcl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
