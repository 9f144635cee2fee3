/*
 * Binds the section top item layout, whose LinearLayout root must contain a tvTitle TextView,
 * through inflate or by binding an existing view.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsSectionTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private BbsSectionTopItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSectionTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attach and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSectionTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards instead of through the inflater keeps root as the new view, which bind
    // needs.
    View root = inflater.inflate(R.layout.bbs_section_top_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSectionTopItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one required child, so any failure names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new BbsSectionTopItemLayoutBinding((LinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
