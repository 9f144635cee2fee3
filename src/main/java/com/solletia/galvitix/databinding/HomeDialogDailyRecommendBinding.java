/*
 * Binds the home_dialog_daily_recommend layout, a ConstraintLayout root with two ImageViews, a
 * SimpleDraweeView and four TextViews, to typed fields. inflate builds the tree and hands it to
 * bind; bind looks up each child by ID, throws on the first one missing, and otherwise returns a
 * holder. The root is exposed twice, through getRoot() and the public root field, which refer to
 * the same view.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;

public final class HomeDialogDailyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, cast once in bind; no findViewById is used for it, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HomeDialogDailyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.root = root;
    this.sdvImage = sdvImage;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDailyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDailyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root so bind can cast it;
    // attaching, if requested, happens through addView with a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_daily_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDailyRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the code after the block knows which one failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before sdv_image and the TextViews are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      return new HomeDialogDailyRecommendBinding((ConstraintLayout) rootView, ivArrow, ivClose,
          root, sdvImage, tvDate, tvDesc, tvSubTitle, tvTitle);
    }
    // Here id names the first view not found, e.g. tv_date when both ImageViews and sdv_image
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
