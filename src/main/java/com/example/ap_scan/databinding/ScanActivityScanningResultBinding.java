/*
 * Gives typed access to the scan_activity_scanning_result layout, a ScrollView root that holds the
 * TextView tvText. Both inflate overloads go through bind. bind finds tvText by id and constructs
 * the binding, or throws NullPointerException carrying the resource name of tv_text when that view
 * is absent.
 */
package com.example.ap_scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ap_scan.R;

public final class ScanActivityScanningResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvText;

  private ScanActivityScanningResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and the view is added by the addView
    // below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scan_activity_scanning_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityScanningResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast holds only when the root is a ScrollView. Calling bind on any other view type
      // throws ClassCastException, even if tv_text is found.
      return new ScanActivityScanningResultBinding((ScrollView) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
