/*
 * Binds the wedding-program section item layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up five required children by id, casts the root to ConstraintLayout and hands
 * everything to the private constructor. A binding exists only when every child was found;
 * otherwise bind throws before any object is made. Because the fields are final, a binding stays
 * tied to the one view tree it was built from.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterPrepareWeddingProgramSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSecondIndustry;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvSectionCost;

  @NonNull
  public final TextView tvSectionCostExtra;

  @NonNull
  public final TextView tvSectionTitle;

  private MarryAdapterPrepareWeddingProgramSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSecondIndustry, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvSectionCost, @NonNull TextView tvSectionCostExtra,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSecondIndustry = rvSecondIndustry;
    this.sdvImage = sdvImage;
    this.tvSectionCost = tvSectionCost;
    this.tvSectionCostExtra = tvSectionCostExtra;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, so the call returns the layout's own root and bind searches and casts
    // that root rather than the parent.
    View root = inflater.inflate(R.layout.marry_adapter_prepare_wedding_program_section, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterPrepareWeddingProgramSectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which reports the last looked-up id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. With both sdv_image and
      // tv_section_title absent, bind breaks at sdv_image and never checks tv_section_title.
      id = R.id.rv_second_industry;
      RecyclerView rvSecondIndustry = rootView.findViewById(id);
      if (rvSecondIndustry == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_section_cost;
      TextView tvSectionCost = rootView.findViewById(id);
      if (tvSectionCost == null) {
        break missingId;
      }

      id = R.id.tv_section_cost_extra;
      TextView tvSectionCostExtra = rootView.findViewById(id);
      if (tvSectionCostExtra == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException. All five children are known to be non-null at this point.
      return new MarryAdapterPrepareWeddingProgramSectionBinding((ConstraintLayout) rootView,
          rvSecondIndustry, sdvImage, tvSectionCost, tvSectionCostExtra, tvSectionTitle);
    }
    // This is reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
