/*
 * Holds references to a close button, three linear containers and a count text view inside the
 * bbs_my_custom_dialog layout, whose root is a RelativeLayout. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each child by id in a fixed order. It either
 * returns a binding that holds all five or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsMyCustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llCao;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentDialog;

  @NonNull
  public final TextView tvCaoNum;

  private BbsMyCustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout llCao, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentDialog, @NonNull TextView tvCaoNum) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.llCao = llCao;
    this.llContent = llContent;
    this.llContentDialog = llContentDialog;
    this.tvCaoNum = tvCaoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsMyCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsMyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows layout params from parent without attaching the view; addView below
    // attaches it only when the flag is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.bbs_my_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsMyCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup jumps straight to the error path below, with id still holding the failing
    // resource, and later lookups never run. For example, if both close_btn and tvCaoNum are
    // absent, the message names close_btn because it is checked first.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.llCao;
      LinearLayout llCao = rootView.findViewById(id);
      if (llCao == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_dialog;
      LinearLayout llContentDialog = rootView.findViewById(id);
      if (llContentDialog == null) {
        break missingId;
      }

      id = R.id.tvCaoNum;
      TextView tvCaoNum = rootView.findViewById(id);
      if (tvCaoNum == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new BbsMyCustomDialogBinding((RelativeLayout) rootView, closeBtn, llCao, llContent,
          llContentDialog, tvCaoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
