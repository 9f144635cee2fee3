/*
 * Binds a layout whose LinearLayout root contains two TextViews, pointNum and toastString, and
 * keeps both as final fields. inflate builds the tree and defers to bind, which looks up point_num
 * and then toast_string, and either returns the binding or throws a NullPointerException naming
 * the first id it did not find.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsToastPointHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView toastString;

  private BbsToastPointHintBinding(@NonNull LinearLayout rootView, @NonNull TextView pointNum,
      @NonNull TextView toastString) {
    this.rootView = rootView;
    this.pointNum = pointNum;
    this.toastString = toastString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsToastPointHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsToastPointHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_toast_point_hint, parent, false);
    // When attachToParent is true, the root is added to parent here, after inflation, so parent
    // must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsToastPointHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.point_num;
      TextView pointNum = rootView.findViewById(id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.toast_string;
      TextView toastString = rootView.findViewById(id);
      if (toastString == null) {
        break missingId;
      }

      // The view passed to bind becomes the root field, so getRoot returns that same object.
      return new BbsToastPointHintBinding((LinearLayout) rootView, pointNum, toastString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
