/*
 * Binds the seventeen required children of marry_adapter_creator_center, plus its ConstraintLayout
 * root, to typed final fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. The fields hold a ConstraintLayout
 * Group, a CardView, an ImageView, a SimpleDraweeView, eleven TextViews and two plain Views, so
 * callers get exact widget types without casting. Once built, a binding never changes which views
 * it references.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_creator_center} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterCreatorCenterBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterCreatorCenterBinding implements ViewBinding {
  /**
   * Not found by id: this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one view affects several children together.
   */
  @NonNull
  public final Group bottomViews;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ImageView ivExcellent;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContentLevel;

  @NonNull
  public final TextView tvContentLevelDescription;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a widget of any class under v_point_1 satisfies the lookup.
   */
  @NonNull
  public final View vPoint1;

  @NonNull
  public final View vPoint2;

  /**
   * Parameter order must match the lookup order in bind; with eleven TextView parameters in a row,
   * a reordering would compile and silently bind the wrong views.
   */
  private MarryAdapterCreatorCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group bottomViews, @NonNull CardView cvTop, @NonNull ImageView ivExcellent,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvCollection,
      @NonNull TextView tvComment, @NonNull TextView tvContentLevel,
      @NonNull TextView tvContentLevelDescription, @NonNull TextView tvGoDetail,
      @NonNull TextView tvShare, @NonNull TextView tvStage, @NonNull TextView tvStage2,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vPoint1, @NonNull View vPoint2) {
    this.rootView = rootView;
    this.bottomViews = bottomViews;
    this.cvTop = cvTop;
    this.ivExcellent = ivExcellent;
    this.sdvImage = sdvImage;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContentLevel = tvContentLevel;
    this.tvContentLevelDescription = tvContentLevelDescription;
    this.tvGoDetail = tvGoDetail;
    this.tvShare = tvShare;
    this.tvStage = tvStage;
    this.tvStage2 = tvStage2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vPoint1 = vPoint1;
    this.vPoint2 = vPoint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use layout methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static MarryAdapterCreatorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterCreatorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root for bind instead of returning the parent.
    View root = inflater.inflate(R.layout.marry_adapter_creator_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterCreatorCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break from any check below jumps past the return to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.bottom_views;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this id throws a ClassCastException instead of
      // being reported as missing.
      Group bottomViews = rootView.findViewById(id);
      if (bottomViews == null) {
        break missingId;
      }

      id = R.id.cv_top;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.iv_excellent;
      ImageView ivExcellent = rootView.findViewById(id);
      if (ivExcellent == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content_level;
      TextView tvContentLevel = rootView.findViewById(id);
      if (tvContentLevel == null) {
        break missingId;
      }

      id = R.id.tv_content_level_description;
      TextView tvContentLevelDescription = rootView.findViewById(id);
      if (tvContentLevelDescription == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView tvGoDetail = rootView.findViewById(id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_stage2;
      TextView tvStage2 = rootView.findViewById(id);
      if (tvStage2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // For example, if only v_point_1 is absent, the sixteen earlier lookups pass, id is
      // R.id.v_point_1, and the exception text ends with that id's resource name.
      id = R.id.v_point_1;
      View vPoint1 = rootView.findViewById(id);
      if (vPoint1 == null) {
        break missingId;
      }

      id = R.id.v_point_2;
      View vPoint2 = rootView.findViewById(id);
      if (vPoint2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-ConstraintLayout root is
      // reported as a ClassCastException, not as a missing view.
      return new MarryAdapterCreatorCenterBinding((ConstraintLayout) rootView, bottomViews, cvTop,
          ivExcellent, sdvImage, tvCollection, tvComment, tvContentLevel, tvContentLevelDescription,
          tvGoDetail, tvShare, tvStage, tvStage2, tvStatus, tvTime, tvTitle, vPoint1, vPoint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that catches other
    // exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
