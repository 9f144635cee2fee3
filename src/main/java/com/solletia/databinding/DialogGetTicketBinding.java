/*
 * Gives typed access to the two named views of the dialog_get_ticket layout, an ImageView and a
 * Fresco SimpleDraweeView, under a LinearLayout root. The inflate overloads inflate the layout and
 * end in bind. bind resolves iv_cancel and then sdv_ad, and throws on the first one that is
 * absent.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class DialogGetTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must declare that class, or a subclass,
   * under sdv_ad.
   */
  @NonNull
  public final SimpleDraweeView sdvAd;

  private DialogGetTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull SimpleDraweeView sdvAd) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.sdvAd = sdvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters from XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetTicketBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // If iv_cancel is missing, sdv_ad is never looked up and iv_cancel is the ID reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sdv_ad;
      SimpleDraweeView sdvAd = rootView.findViewById(id);
      if (sdvAd == null) {
        break missingId;
      }

      // The root is cast after both lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogGetTicketBinding((LinearLayout) rootView, ivCancel, sdvAd);
    }
    // The ID is converted to its full resource name so the message shows which entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
