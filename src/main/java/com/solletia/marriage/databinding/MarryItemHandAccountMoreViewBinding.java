/*
 * Wraps one inflated list-item layout in a holder whose final fields point at its root
 * ConstraintLayout, an ImageView and a TextView. Both inflate overloads end in bind, which finds
 * each child by ID under the given root and then calls the private constructor. If a child is
 * missing, bind throws a NullPointerException naming that ID instead of returning a partly filled
 * holder. Instances hold no other state, and callers simply read the public fields.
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
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

public final class MarryItemHandAccountMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoreText;

  private MarryItemHandAccountMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMoreText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemHandAccountMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemHandAccountMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that container, but
    // attach is always false here. Attaching is done separately below, so the inflater always
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.marry_item_hand_account_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemHandAccountMoreViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      TextView tvMoreText = rootView.findViewById(id);
      if (tvMoreText == null) {
        break missingId;
      }

      return new MarryItemHandAccountMoreViewBinding((ConstraintLayout) rootView, ivIcon,
          tvMoreText);
    }
    // id still holds the value assigned just before the break, so the message names the lookup
    // that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
