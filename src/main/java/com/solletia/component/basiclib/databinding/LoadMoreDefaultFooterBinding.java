/*
 * Inflates or wraps the load_more_default_footer layout: a LinearLayout root with a ProgressBar
 * and a TextView, held in two public final fields. The inflate overloads hand the inflated root to
 * bind, which checks the children in order, progress bar first, and stops at the first missing
 * one.
 */
package com.solletia.component.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.basiclib.R;

public final class LoadMoreDefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreDefaultFooterProgressbar;

  @NonNull
  public final TextView loadMoreDefaultFooterTv;

  private LoadMoreDefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadMoreDefaultFooterProgressbar,
      @NonNull TextView loadMoreDefaultFooterTv) {
    this.rootView = rootView;
    this.loadMoreDefaultFooterProgressbar = loadMoreDefaultFooterProgressbar;
    this.loadMoreDefaultFooterTv = loadMoreDefaultFooterTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root with the
    // parent's layout parameters while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.load_more_default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreDefaultFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on failure, it names the view that was not
      // found. If both children are missing, only the progress bar's ID is reported.
      id = R.id.load_more_default_footer_progressbar;
      ProgressBar loadMoreDefaultFooterProgressbar = rootView.findViewById(id);
      if (loadMoreDefaultFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.load_more_default_footer_tv;
      TextView loadMoreDefaultFooterTv = rootView.findViewById(id);
      if (loadMoreDefaultFooterTv == null) {
        break missingId;
      }

      return new LoadMoreDefaultFooterBinding((LinearLayout) rootView,
          loadMoreDefaultFooterProgressbar, loadMoreDefaultFooterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
