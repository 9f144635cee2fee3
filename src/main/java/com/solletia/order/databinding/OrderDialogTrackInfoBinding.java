/*
 * Maps the order_dialog_track_info layout, a RelativeLayout holding five TextViews, onto typed
 * fields. Inflating goes through the three-argument inflate, which always ends in bind. bind
 * resolves the five children by id from the root and builds the instance only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.order.R;

public final class OrderDialogTrackInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the view passed in to be a RelativeLayout,
   * or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackCompany;

  @NonNull
  public final TextView tvTrackNumber;

  private OrderDialogTrackInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvTrackCompany,
      @NonNull TextView tvTrackNumber) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTrackCompany = tvTrackCompany;
    this.tvTrackNumber = tvTrackNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, not parent, and bind
    // searches from the right view. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.order_dialog_track_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogTrackInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow the alphabetical order of the ids, and the first failure stops the block. If
    // tv_sure and tv_title are both absent, only tv_sure appears in the message.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_track_company;
      TextView tvTrackCompany = rootView.findViewById(id);
      if (tvTrackCompany == null) {
        break missingId;
      }

      id = R.id.tv_track_number;
      TextView tvTrackNumber = rootView.findViewById(id);
      if (tvTrackNumber == null) {
        break missingId;
      }

      return new OrderDialogTrackInfoBinding((RelativeLayout) rootView, tvCopy, tvSure, tvTitle,
          tvTrackCompany, tvTrackNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
