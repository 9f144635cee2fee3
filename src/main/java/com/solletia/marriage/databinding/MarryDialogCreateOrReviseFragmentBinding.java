/*
 * Binds the marry_dialog_create_or_revise_fragment layout, a ConstraintLayout root holding an
 * ImageView, a RecyclerView and three TextViews. inflate builds the root and passes it to bind.
 * bind resolves the five children by id before constructing the holder, and throws for the first
 * missing one.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryDialogCreateOrReviseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final TextView tvTitle;

  private MarryDialogCreateOrReviseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivX, @NonNull RecyclerView rvOrder, @NonNull TextView tvCreate,
      @NonNull TextView tvTap, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivX = ivX;
    this.rvOrder = rvOrder;
    this.tvCreate = tvCreate;
    this.tvTap = tvTap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryDialogCreateOrReviseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryDialogCreateOrReviseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.marry_dialog_create_or_revise_fragment, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryDialogCreateOrReviseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase (R.id.ivX, R.id.rvOrder) and match the field names directly;
      // renaming an id in the layout changes which R.id constant this lookup needs.
      id = R.id.ivX;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvTap;
      TextView tvTap = rootView.findViewById(id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the ConstraintLayout cast is then the
      // only way left for bind to fail.
      return new MarryDialogCreateOrReviseFragmentBinding((ConstraintLayout) rootView, ivX, rvOrder,
          tvCreate, tvTap, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name, e.g. one ending in
    // id/tvTap if the fourth lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
