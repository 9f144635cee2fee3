/*
 * Binds the comment-section title row, a ConstraintLayout root with two SimpleDraweeView images
 * and two TextViews, to typed fields. Callers can inflate, which builds the tree and then binds
 * it, or pass an existing root straight to bind. Both paths run the same four ordered lookups and
 * throw NullPointerException naming the first absent id.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemStrategyCommentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two Fresco SimpleDraweeView children; sdv_header_flag is the first id that bind looks
   * up.
   */
  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private MarryItemStrategyCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.sdvImage = sdvImage;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStrategyCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStrategyCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marry_item_strategy_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemStrategyCommentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Example: with every view present except tv_title, the first three lookups succeed, id ends
      // as R.id.tv_title, and bind throws naming tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. sdvHeaderFlag and sdvImage share a
      // type, so swapping them would still compile and bind the wrong views.
      return new MarryItemStrategyCommentTitleBinding((ConstraintLayout) rootView, sdvHeaderFlag,
          sdvImage, tvEdit, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
