/*
 * Binds the five required children of the live_dialog_preheat_look_layout layout to typed fields,
 * inflating the layout first when one of the inflate overloads is used. bind checks each id in
 * turn and constructs the binding only when all are present. The private constructor just stores
 * them.
 */
package com.solletia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.live.R;

public final class LiveDialogPreheatLookLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, typed as ConstraintLayout by a cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SimpleDraweeView sdvStore;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private LiveDialogPreheatLookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull SimpleDraweeView sdvStore,
      @NonNull TextView tvCountDown, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.sdvStore = sdvStore;
    this.tvCountDown = tvCountDown;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPreheatLookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPreheatLookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, so the returned view is the layout's root. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_dialog_preheat_look_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPreheatLookLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookup order is cl, sdv_store, tv_count_down, tv_next, tv_title. The first absent one ends
    // the block with id pointing at it.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.sdv_store;
      SimpleDraweeView sdvStore = rootView.findViewById(id);
      if (sdvStore == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveDialogPreheatLookLayoutBinding((ConstraintLayout) rootView, cl, sdvStore,
          tvCountDown, tvNext, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/tv_next when
    // only tv_next is missing. The error is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
