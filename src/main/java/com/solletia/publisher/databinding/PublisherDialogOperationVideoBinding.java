/*
 * Binds the publisher_dialog_operation_video layout, whose LinearLayout root carries cancel,
 * delete and modify cover TextViews, to typed final fields. Inflating and binding share one route:
 * both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and returns the holder only when all three are found.
 */
package com.solletia.publisher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.publisher.R;

@SuppressWarnings("rawtypes")
public final class PublisherDialogOperationVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModifyCover;

  private PublisherDialogOperationVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvModifyCover) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvModifyCover = tvModifyCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherDialogOperationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublisherDialogOperationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater. Inflation therefore
    // returns the inflated root rather than the parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.publisher_dialog_operation_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherDialogOperationVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify_cover;
      TextView tvModifyCover = rootView.findViewById(id);
      if (tvModifyCover == null) {
        break missingId;
      }

      return new PublisherDialogOperationVideoBinding((LinearLayout) rootView, tvCancel, tvDelete,
          tvModifyCover);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form, for example ending in id/tv_delete when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
