/*
 * Binds the mall_dialog_store_activty layout, a RelativeLayout root with a RecyclerView, a Button
 * and two TextViews found by id. bind resolves those four in order and builds the binding only if
 * all are present. rlRot is not looked up but set to the root itself, so getRoot and rlRot return
 * the same view.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogStoreActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final Button btnDemand;

  /**
   * The root view itself, assigned in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout rlRot;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private MallDialogStoreActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityRv, @NonNull Button btnDemand, @NonNull RelativeLayout rlRot,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRv = activityRv;
    this.btnDemand = btnDemand;
    this.rlRot = rlRot;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogStoreActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogStoreActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the RelativeLayout root reaches bind even when a parent is given.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_dialog_store_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogStoreActivtyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // activity_rv, btn_demand, tvSubTitle and tv_title are checked in that order, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.activity_rv;
      RecyclerView activityRv = rootView.findViewById(id);
      if (activityRv == null) {
        break missingId;
      }

      id = R.id.btn_demand;
      Button btnDemand = rootView.findViewById(id);
      if (btnDemand == null) {
        break missingId;
      }

      // Takes the root directly: no id check, so this step cannot break out. A root that is not a
      // RelativeLayout fails the cast here.
      RelativeLayout rlRot = (RelativeLayout) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is given both as the root and as rlRot.
      return new MallDialogStoreActivtyBinding((RelativeLayout) rootView, activityRv, btnDemand,
          rlRot, tvSubTitle, tvTitle);
    }
    // The message carries the full resource name, package:id/entry, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
