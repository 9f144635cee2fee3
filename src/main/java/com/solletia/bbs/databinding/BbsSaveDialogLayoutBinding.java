/*
 * Binds the save dialog layout, a RelativeLayout holding three TextViews fielded as bbsCancle,
 * bbsForgive and bbsSave. Inflate creates the views and passes the root to bind, which requires
 * all three ids and throws a NullPointerException naming the first one missing.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsSaveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbsCancle;

  @NonNull
  public final TextView bbsForgive;

  @NonNull
  public final TextView bbsSave;

  private BbsSaveDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bbsCancle, @NonNull TextView bbsForgive, @NonNull TextView bbsSave) {
    this.rootView = rootView;
    this.bbsCancle = bbsCancle;
    this.bbsForgive = bbsForgive;
    this.bbsSave = bbsSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsSaveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsSaveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the inflated root itself rather than parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bbs_save_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsSaveDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order bbs_cancle, bbs_forgive, bbs_save; id keeps the last one tried, which
    // is the missing one after a break.
    missingId: {
      id = R.id.bbs_cancle;
      TextView bbsCancle = rootView.findViewById(id);
      if (bbsCancle == null) {
        break missingId;
      }

      id = R.id.bbs_forgive;
      TextView bbsForgive = rootView.findViewById(id);
      if (bbsForgive == null) {
        break missingId;
      }

      id = R.id.bbs_save;
      TextView bbsSave = rootView.findViewById(id);
      if (bbsSave == null) {
        break missingId;
      }

      return new BbsSaveDialogLayoutBinding((RelativeLayout) rootView, bbsCancle, bbsForgive,
          bbsSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
