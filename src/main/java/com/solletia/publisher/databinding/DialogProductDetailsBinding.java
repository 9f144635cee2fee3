/*
 * Holds typed references to the eight child views of the product details dialog layout, including
 * a RecyclerView and a SimpleDraweeView. inflate creates the layout and passes its root to bind;
 * bind checks each view by ID in a fixed order and hands them to the private constructor only if
 * all were found. The references are final, so a binding stays tied to the tree it was built from.
 */
package com.solletia.publisher.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.publisher.R;

public final class DialogProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from rootView, but findViewById also matches the view it is called on, so if the root
   * itself carries ID cl_root both fields refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only found here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvParamsList;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvParamsTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStoreName;

  private DialogProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvParamsList, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvParamsTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.rvParamsList = rvParamsList;
    this.sdvImage = sdvImage;
    this.tvParamsTitle = tvParamsTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout parameters are not fitted to a container and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog root, which bind casts to ConstraintLayout; a
    // non-null parent still provides suitable layout parameters.
    View root = inflater.inflate(R.layout.dialog_product_details, parent, false);
    // A null parent with this set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a check breaks out, id names the view that was
    // not found.
    missingId: {
      // Alphabetical resource-name order; if both rv_params_list and tv_store_name are missing,
      // the error names rv_params_list.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_params_list;
      RecyclerView rvParamsList = rootView.findViewById(id);
      if (rvParamsList == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_params_title;
      TextView tvParamsTitle = rootView.findViewById(id);
      if (tvParamsTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all eight views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogProductDetailsBinding((ConstraintLayout) rootView, clRoot, ivClose,
          rvParamsList, sdvImage, tvParamsTitle, tvProductName, tvProductPrice, tvStoreName);
    }
    // Converts the failing id into its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
