/*
 * Binds a tools menu item laid out in a ConstraintLayout, made up of a Guideline, one drawee icon
 * and three TextViews. inflate creates the tree, optionally attaches it and calls bind. bind
 * resolves the five IDs in order and throws a NullPointerException naming the first missing one,
 * so a constructed binding has no null fields.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class ItemMineToolsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like any other view, so its ID is required, and a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMineToolsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull SimpleDraweeView ivIcon, @NonNull TextView tvStatus,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_tools_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolsMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up; for example, if tv_sub_title is missing,
    // guideline3, iv_icon and tv_status were found, and the error reports tv_sub_title while
    // tv_title is never checked.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a mismatched root throws here after
      // every lookup has passed.
      return new ItemMineToolsMenuBinding((ConstraintLayout) rootView, guideline3, ivIcon, tvStatus,
          tvSubTitle, tvTitle);
    }
    // Converts the failing ID to its resource name so the exception message shows the layout entry
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
