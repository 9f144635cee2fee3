/*
 * Binds marry_adapter_creator_center_top, whose root is a BLConstraintLayout, to typed fields: the
 * root itself, three LinearLayouts, two SimpleDraweeViews and five TextViews. inflate builds the
 * view tree and passes it to bind. bind casts the root first, then looks up ten children by id in
 * order, and either constructs the binding or throws for the first id not found. All fields are
 * final; every field but the root is public, and getRoot returns the root.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_creator_center_top} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterCreatorCenterTopBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterCreatorCenterTopBinding implements ViewBinding {
  /**
   * rootView and clTop hold the same object, because bind takes both from the view it is given.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clTop;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llWeekLike;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvWeekLike;

  /**
   * Parameters must stay in lookup order; same-typed neighbours such as the five TextViews would
   * be silently swapped by a reordering.
   */
  private MarryAdapterCreatorCenterTopBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout clTop, @NonNull LinearLayout llBrowse,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llWeekLike,
      @NonNull SimpleDraweeView sdvIdentityIcon, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvBrowse, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPublish, @NonNull TextView tvWeekLike) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llBrowse = llBrowse;
    this.llLike = llLike;
    this.llWeekLike = llWeekLike;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.sdvImage = sdvImage;
    this.tvBrowse = tvBrowse;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvWeekLike = tvWeekLike;
  }

  /**
   * Returns BLConstraintLayout rather than View, so callers can use that class's methods without a
   * cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterCreatorCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterCreatorCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed false so that the call returns the inflated root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.marry_adapter_creator_center_top, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterCreatorCenterTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a BLConstraintLayout throws a
      // ClassCastException even when all ten children exist.
      BLConstraintLayout clTop = (BLConstraintLayout) rootView;

      // Order decides which id is reported: if ll_like and tv_name are both absent, ll_browse
      // passes, ll_like fails first, and the message names ll_like.
      id = R.id.ll_browse;
      LinearLayout llBrowse = rootView.findViewById(id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_week_like;
      LinearLayout llWeekLike = rootView.findViewById(id);
      if (llWeekLike == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_week_like;
      TextView tvWeekLike = rootView.findViewById(id);
      if (tvWeekLike == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null views, so every public field is
      // set.
      return new MarryAdapterCreatorCenterTopBinding((BLConstraintLayout) rootView, clTop, llBrowse,
          llLike, llWeekLike, sdvIdentityIcon, sdvImage, tvBrowse, tvLike, tvName, tvPublish,
          tvWeekLike);
    }
    // id still holds the failing lookup, which getResourceName converts to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
