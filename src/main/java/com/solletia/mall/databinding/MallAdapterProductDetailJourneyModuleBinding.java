/*
 * Maps the journey-module layout onto fields: its ConstraintLayout root, a ConstraintLayout cl,
 * the RecyclerView rv and the TextViews tvAddress, tvTicket and tvTitle. Callers either inflate,
 * which hands the new root to bind, or call bind on an existing tree; bind succeeds only when all
 * five ids resolve and otherwise throws naming the first missing one.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterProductDetailJourneyModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept private so that the null checks in bind are the only path to an instance.
   */
  private MallAdapterProductDetailJourneyModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull RecyclerView rv, @NonNull TextView tvAddress,
      @NonNull TextView tvTicket, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no layout params are built for
    // the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_adapter_product_detail_journey_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, since inflation above never attaches.
    return bind(root);
  }

  @NonNull
  public static MallAdapterProductDetailJourneyModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl;
      // findViewById also matches rootView itself, so a root carrying this id would satisfy the
      // lookup.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallAdapterProductDetailJourneyModuleBinding((ConstraintLayout) rootView, cl, rv,
          tvAddress, tvTicket, tvTitle);
    }
    // With tvTicket absent, for example, id still holds R.id.tvTicket here, and the message ends
    // in :id/tvTicket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
