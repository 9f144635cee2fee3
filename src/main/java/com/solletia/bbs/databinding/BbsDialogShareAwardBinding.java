/*
 * Gives typed access to the btnGetAward button and the imgX image in the bbs_dialog_share_award
 * layout. Inflation and lookup are split: inflate produces the view tree, and bind resolves the
 * two children below a LinearLayout root. bind then stores them in final fields through the
 * private constructor.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsDialogShareAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetAward;

  @NonNull
  public final ImageView imgX;

  /**
   * Private, so every instance comes out of bind with all three views non-null.
   */
  private BbsDialogShareAwardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetAward, @NonNull ImageView imgX) {
    this.rootView = rootView;
    this.btnGetAward = btnGetAward;
    this.imgX = imgX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsDialogShareAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsDialogShareAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_dialog_share_award, parent, false);
    // Adds the root only after inflation; with attachToParent true and parent null this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsDialogShareAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get_award;
      Button btnGetAward = rootView.findViewById(id);
      if (btnGetAward == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = rootView.findViewById(id);
      if (imgX == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a missing child is reported before a wrong root
      // type.
      return new BbsDialogShareAwardBinding((LinearLayout) rootView, btnGetAward, imgX);
    }
    // For example, a missing img_x gives the fixed prefix text followed by the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
