/*
 * Wraps a layout whose ConstraintLayout root holds four text views and exposes each of them as a
 * public field. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then call bind. bind can also take a view that was inflated
 * elsewhere. It finds the children by id in a fixed order, and the first id it cannot find stops
 * binding with a NullPointerException that names it.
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

import com.solletia.marriage.R;

public final class MarryItemAddedAdditionFeesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvUnit;

  private MarryItemAddedAdditionFeesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRemarks,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemAddedAdditionFeesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemAddedAdditionFeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A non-null parent therefore only supplies layout
    // params, and attaching is done in the next step so one path serves both cases.
    View root = inflater.inflate(R.layout.marry_item_added_addition_fees_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemAddedAdditionFeesListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new MarryItemAddedAdditionFeesListBinding((ConstraintLayout) rootView, tvMoney, tvName,
          tvRemarks, tvUnit);
    }
    // getResourceName turns the int id into a readable package:type/name string. For example, if
    // tv_money and tv_name are found but tv_remarks is not, id still holds R.id.tv_remarks here,
    // the message names it, and tv_unit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
