/*
 * Binds the bbs_dialog_win_award layout: a LinearLayout root with the btnKnow button and the
 * tvDetail text view. inflate builds the tree and passes its root to bind. bind looks up both
 * children by id and throws, naming the id, when one is missing.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsDialogWinAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final TextView tvDetail;

  private BbsDialogWinAwardBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnow,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.tvDetail = tvDetail;
  }

  /**
   * Returns the root that bind cast to LinearLayout; the two child fields are views inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsDialogWinAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsDialogWinAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it, while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.bbs_dialog_win_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDialogWinAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_know;
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      // Reached only when btn_know was found; otherwise id still holds the btn_know value for the
      // error.
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new BbsDialogWinAwardBinding((LinearLayout) rootView, btnKnow, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
