/*
 * Binds the views of the marry_adapter_cost_details_layout layout to typed fields so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which finds nine required children by id and then calls the private constructor.
 * Callers may also call bind directly on a view already inflated from this layout. A missing child
 * stops construction with an exception instead of leaving a null field.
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

/**
 * Contains objects corresponding to the elements inside the {@link com.solletia.marriage.R.layout#marry_adapter_cost_details_layout} resource file and
 * {@link #inflate(LayoutInflater)}
 * and {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods
 * handle the inflations of the layout.
 *
 * <p>In addition, MarryAdapterCostDetailsLayoutBinding provides the following:</p>
 * <ul>
 * <li>An interface for accessing the views. {@link ViewBinding#getRoot()} gives access to the root
 * view in case that view isn't already accessible via the interface.</li>
 * <li>A {@link #inflate(LayoutInflater)} method.</li>
 * <li>A {@link #inflate(LayoutInflater, ViewGroup, boolean)} method.</li>
 * </ul>
 */
public final class MarryAdapterCostDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts whatever view it gets to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final TextView tvBeyondContract;

  @NonNull
  public final TextView tvCostDetail;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCumulativeCost;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSuffix;

  /**
   * The argument order matches the fields and the lookups in bind; swapping two same-typed
   * TextView parameters would silently swap which view each field holds.
   */
  private MarryAdapterCostDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull SimpleDraweeView sdvBg, @NonNull TextView tvBeyondContract,
      @NonNull TextView tvCostDetail, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCumulativeCost, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvSuffix) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.sdvBg = sdvBg;
    this.tvBeyondContract = tvBeyondContract;
    this.tvCostDetail = tvCostDetail;
    this.tvCostPrice = tvCostPrice;
    this.tvCumulativeCost = tvCumulativeCost;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSuffix = tvSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterCostDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterCostDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root rather than the
    // parent; the parent is used only to build the root's layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.marry_adapter_cost_details_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterCostDetailsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id
    // holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing id is reported; if both
      // tvCostPrice and tvSuffix are absent, id is R.id.tvCostPrice when the block exits.
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.sdv_bg;
      SimpleDraweeView sdvBg = rootView.findViewById(id);
      if (sdvBg == null) {
        break missingId;
      }

      id = R.id.tvBeyondContract;
      TextView tvBeyondContract = rootView.findViewById(id);
      if (tvBeyondContract == null) {
        break missingId;
      }

      id = R.id.tvCostDetail;
      TextView tvCostDetail = rootView.findViewById(id);
      if (tvCostDetail == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCumulativeCost;
      TextView tvCumulativeCost = rootView.findViewById(id);
      if (tvCumulativeCost == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView tvSuffix = rootView.findViewById(id);
      if (tvSuffix == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than a missing-id message.
      return new MarryAdapterCostDetailsLayoutBinding((ConstraintLayout) rootView, clBottom, clTop,
          sdvBg, tvBeyondContract, tvCostDetail, tvCostPrice, tvCumulativeCost, tvOrderNumber,
          tvSuffix);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
