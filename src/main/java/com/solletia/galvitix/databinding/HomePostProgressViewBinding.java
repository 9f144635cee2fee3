/*
 * Holds typed references to the views of the home_post_progress_view layout: a CardView root with
 * a circular progress bar, an image and four text views. Callers can inflate the layout through
 * either inflate overload, or wrap a tree that is already inflated by calling bind. Both paths end
 * in bind, which looks up each child once and stores it in a final field, so later code reads
 * fields instead of calling findViewById again.
 */
package com.solletia.galvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.galvitix.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HomePostProgressViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressBar cpbProgressbar;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvPostStatusText;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  private HomePostProgressViewBinding(@NonNull CardView rootView,
      @NonNull CircularProgressBar cpbProgressbar, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvPostStatusText, @NonNull TextView tvProgressText,
      @NonNull TextView tvRetry, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cpbProgressbar = cpbProgressbar;
    this.sdvImage = sdvImage;
    this.tvPostStatusText = tvPostStatusText;
    this.tvProgressText = tvProgressText;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePostProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePostProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent build the root's
    // LayoutParams while the returned view is still the layout root, which is what bind needs.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.home_post_progress_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePostProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the missing view. The lookups run in a fixed order, so when several views
    // are absent only the first is reported.
    missingId: {
      id = R.id.cpb_progressbar;
      CircularProgressBar cpbProgressbar = rootView.findViewById(id);
      if (cpbProgressbar == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_post_status_text;
      TextView tvPostStatusText = rootView.findViewById(id);
      if (tvPostStatusText == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type fails here with
      // ClassCastException instead of the missing-view error.
      return new HomePostProgressViewBinding((CardView) rootView, cpbProgressbar, sdvImage,
          tvPostStatusText, tvProgressText, tvRetry, tvTips);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // such as a name ending in id/tv_retry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
