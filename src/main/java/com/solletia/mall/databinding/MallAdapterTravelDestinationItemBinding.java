/*
 * Binds the mall_adapter_travel_destination_item layout, whose root is a LinearLayout, to typed
 * fields for a drawee logo view and a destination text view. inflate builds the tree and passes
 * its root to bind. bind looks up the two children by id and throws if either is absent.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallAdapterTravelDestinationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the same root object as rootView, so getRoot() == llRoot holds for every instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SimpleDraweeView sdDestinationLogo;

  @NonNull
  public final TextView tvDestination;

  private MallAdapterTravelDestinationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull SimpleDraweeView sdDestinationLogo,
      @NonNull TextView tvDestination) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sdDestinationLogo = sdDestinationLogo;
    this.tvDestination = tvDestination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterTravelDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterTravelDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent, while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.mall_adapter_travel_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterTravelDestinationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sd_destination_logo;
      // Lookup order fixes which id is reported: if both views are missing, only
      // sd_destination_logo is named.
      SimpleDraweeView sdDestinationLogo = rootView.findViewById(id);
      if (sdDestinationLogo == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      return new MallAdapterTravelDestinationItemBinding((LinearLayout) rootView, llRoot,
          sdDestinationLogo, tvDestination);
    }
    // Reached only through a break. For example, if the logo is found but the text view is not, id
    // is R.id.tv_destination.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
