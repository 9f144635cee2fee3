package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_creator_center_author_recruit} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterCreatorCenterAuthorRecruitBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterCreatorCenterAuthorRecruitBinding implements ViewBinding {
  /**
   * Root of the layout. Only sdvBg is exposed as a named child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvBg;

  private MarryAdapterCreatorCenterAuthorRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvBg) {
    this.rootView = rootView;
    this.sdvBg = sdvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterCreatorCenterAuthorRecruitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterCreatorCenterAuthorRecruitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here. The boolean argument is honoured by addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.marry_adapter_creator_center_author_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterCreatorCenterAuthorRecruitBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so sdv_bg may sit at any depth.
      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing sdv_bg is reported even when the root
      // type is also wrong.
      return new MarryAdapterCreatorCenterAuthorRecruitBinding((ConstraintLayout) rootView, sdvBg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
