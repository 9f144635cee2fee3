/*
 * Binds the mv_empty_withdrawal_record layout, whose LinearLayout root must contain a TextView
 * with id tv_empty_dsc. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then go through bind, which finds the single child and wraps it
 * together with the root.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvEmptyWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDsc;

  private MvEmptyWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyDsc) {
    this.rootView = rootView;
    this.tvEmptyDsc = tvEmptyDsc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvEmptyWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvEmptyWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, because the inflater was told not
    // to attach and the add is done by hand.
    View root = inflater.inflate(R.layout.mv_empty_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvEmptyWithdrawalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tv_empty_dsc;
      TextView tvEmptyDsc = rootView.findViewById(id);
      if (tvEmptyDsc == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root that is not a LinearLayout raises
      // ClassCastException only once tv_empty_dsc has been found.
      return new MvEmptyWithdrawalRecordBinding((LinearLayout) rootView, tvEmptyDsc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
