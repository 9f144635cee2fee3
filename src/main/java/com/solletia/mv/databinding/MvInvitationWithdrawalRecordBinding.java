/*
 * Binds the withdrawal record layout, whose root is a StateLayout holding a RecyclerView.
 * Inflating delegates to bind, which checks that the list view exists and then exposes the root
 * under two names. If the list view is absent, bind throws instead of returning.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.mv.R;

public final class MvInvitationWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rcyWithdrawalRecord;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  private MvInvitationWithdrawalRecordBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rcyWithdrawalRecord, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.rcyWithdrawalRecord = rcyWithdrawalRecord;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvInvitationWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvInvitationWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // addView does the attaching and fails if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.mv_invitation_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvInvitationWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Holds the single ID searched for, so the error message can name it.
    int id;
    missingId: {
      id = R.id.rcy_withdrawal_record;
      RecyclerView rcyWithdrawalRecord = rootView.findViewById(id);
      if (rcyWithdrawalRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a StateLayout; this runs only after
      // the RecyclerView lookup has succeeded.
      StateLayout stateLayout = (StateLayout) rootView;

      return new MvInvitationWithdrawalRecordBinding((StateLayout) rootView, rcyWithdrawalRecord,
          stateLayout);
    }
    // Reached only when the RecyclerView lookup returns null; the resource name is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
