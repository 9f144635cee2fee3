/*
 * Gives typed access to the scan_activity_main layout, whose only required child is buttonScan1.
 * The inflate overloads create the view tree and pass its root to bind. bind looks the button up
 * by id and builds the binding, or throws NullPointerException naming the id when the button is
 * not found.
 */
package com.example.ap_scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ap_scan.R;

public final class ScanActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonScan1;

  private ScanActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonScan1) {
    this.rootView = rootView;
    this.buttonScan1 = buttonScan1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and attaching is done through addView.
    // Because of that, calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.scan_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.button_scan1;
      Button buttonScan1 = rootView.findViewById(id);
      if (buttonScan1 == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, since getRoot returns that type. Another root
      // type throws ClassCastException here, even though the button was found.
      return new ScanActivityMainBinding((ConstraintLayout) rootView, buttonScan1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
