/*
 * Binds the downloading layout's views to fields: a LinearLayout root holding a
 * ContentLoadingProgressBar and a progress TextView. Both inflate overloads produce the root and
 * hand it to bind. Bind finds each child by ID beneath that root, then either builds the binding
 * or throws NullPointerException naming the first ID it could not find.
 */
package com.allenliu.versionchecklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.allenliu.versionchecklib.R;

/**
 * Use the {@link DownloadingLayoutBinding#inflate} of a specific
 * {@link androidx.viewbinding.ViewBinding} or {@code bind(rootView)} to bind the views in the
 * layout to their values or root views.
 */
public final class DownloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  /**
   * Only bind calls this, after both children have been found, so every field is non-null for the
   * binding's lifetime.
   */
  private DownloadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar pb, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is attached nowhere; the caller must place
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root take layout params from it. The false flag makes
    // inflate return the layout root rather than the parent, and addView attaches it only on
    // request, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.downloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pb;
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires rootView to be a LinearLayout,
      // as the layout's root is.
      return new DownloadingLayoutBinding((LinearLayout) rootView, pb, tvProgress);
    }
    // Control arrives here only through a break, so id still holds the ID whose lookup returned
    // null; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
