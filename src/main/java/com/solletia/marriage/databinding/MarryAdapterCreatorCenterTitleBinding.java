package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_creator_center_title} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterCreatorCenterTitleBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterCreatorCenterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTop is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvContentLevelDescription;

  @NonNull
  public final TextView tvTopNum;

  @NonNull
  public final TextView tvTopTitle;

  private MarryAdapterCreatorCenterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvContentLevelDescription,
      @NonNull TextView tvTopNum, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvContentLevelDescription = tvContentLevelDescription;
    this.tvTopNum = tvTopNum;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterCreatorCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterCreatorCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.marry_adapter_creator_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterCreatorCenterTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      // This id also appears in the creator-center item binding. Each lookup resolves it only
      // within its own root.
      id = R.id.tv_content_level_description;
      TextView tvContentLevelDescription = rootView.findViewById(id);
      if (tvContentLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new MarryAdapterCreatorCenterTitleBinding((ConstraintLayout) rootView, clTop,
          tvContentLevelDescription, tvTopNum, tvTopTitle);
    }
    // The message uses the id of the first failed lookup. For example, it names tv_top_num when
    // that view is absent, even if tv_top_title is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
