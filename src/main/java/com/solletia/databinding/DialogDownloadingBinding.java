/*
 * Gives typed access to three named views of the dialog_downloading layout: a LinearLayout, a
 * ContentLoadingProgressBar and a TextView, under a LinearLayout root. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then delegate to bind.
 * bind looks up each view by ID and builds the binding only when all three exist.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogDownloadingBinding implements ViewBinding {
  /**
   * The view given to bind, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadBg;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  private DialogDownloadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadBg,
      @NonNull ContentLoadingProgressBar pb, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.llLoadBg = llLoadBg;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true. In
    // that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // The IDs are tried in the order ll_load_bg, pb, tv_progress. The first one not found becomes
    // the reported ID.
    missingId: {
      id = R.id.ll_load_bg;
      LinearLayout llLoadBg = rootView.findViewById(id);
      if (llLoadBg == null) {
        break missingId;
      }

      id = R.id.pb;
      // The lookup result is assigned to the declared type, so a view with this ID but of another
      // class fails with ClassCastException rather than the missing-view error.
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogDownloadingBinding((LinearLayout) rootView, llLoadBg, pb, tvProgress);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
