/*
 * Binds the mall_activity_choose_wedding_dress layout, rooted at a RelativeLayout, to six typed
 * views: a ConstraintLayout container, a FrameLayout close area, a RecyclerView and three
 * TextViews. Both inflate overloads go through bind, which resolves the six ids in declaration
 * order. It either returns a fully populated holder or throws NullPointerException naming the
 * first id not found. Fields are final and assigned once, so each holder reflects one inflated
 * view tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallActivityChooseWeddingDressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdvisory;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every view has been checked for null; the
   * argument order in bind's call must match these parameters.
   */
  private MallActivityChooseWeddingDressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAdvisory, @NonNull TextView tvLook,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flClose = flClose;
    this.recyclerView = recyclerView;
    this.tvAdvisory = tvAdvisory;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityChooseWeddingDressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither fitted to nor attached to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityChooseWeddingDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; the attach happens below
    // when requested.
    View root = inflater.inflate(R.layout.mall_activity_choose_wedding_dress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityChooseWeddingDressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if tv_look is missing, cl_container, fl_close, recycler_view and tv_advisory
    // resolve, id is left at R.id.tv_look, the break skips the return, and the message ends with
    // that id's resource name.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_advisory;
      TextView tvAdvisory = rootView.findViewById(id);
      if (tvAdvisory == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose root is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view message.
      return new MallActivityChooseWeddingDressBinding((RelativeLayout) rootView, clContainer,
          flClose, recyclerView, tvAdvisory, tvLook, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
