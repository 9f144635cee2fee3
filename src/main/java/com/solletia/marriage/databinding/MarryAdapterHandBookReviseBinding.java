/*
 * Gives typed access to the revise item layout: its root ConstraintLayout plus five child views,
 * one SimpleDraweeView and four TextViews. Inflating goes through inflate and then bind. bind
 * finds each child by ID and builds the binding only when all five are present, otherwise it
 * throws with the name of the first ID not found.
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

public final class MarryAdapterHandBookReviseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRevise;

  @NonNull
  public final TextView tvStoreName;

  private MarryAdapterHandBookReviseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvStore, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvRevise, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.sdvStore = sdvStore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvRevise = tvRevise;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterHandBookReviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterHandBookReviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_hand_book_revise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterHandBookReviseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still names the first view not found. For
    // example, if tvPrice is absent, tvRevise and tvStoreName are never searched.
    missingId: {
      id = R.id.sdvStore;
      SimpleDraweeView sdvStore = rootView.findViewById(id);
      if (sdvStore == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRevise;
      TextView tvRevise = rootView.findViewById(id);
      if (tvRevise == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
      return new MarryAdapterHandBookReviseBinding((ConstraintLayout) rootView, sdvStore,
          tvOrderStatus, tvPrice, tvRevise, tvStoreName);
    }
    // The int ID is turned into its resource name so the message can be read without looking the
    // number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
