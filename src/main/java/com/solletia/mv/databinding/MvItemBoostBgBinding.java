/*
 * Binds the mv_item_boost_bg layout, which has a single required child, sdvImage, under a
 * ConstraintLayout root. The inflate overloads build the view tree and hand it to bind, and bind
 * either wraps the root and the child or throws naming the missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;
import com.solletia.mv.ui.widget.FitImageView;

public final class MvItemBoostBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's FitImageView, not a Drawee view, so the view found at sdv_image in this
   * layout must be a FitImageView.
   */
  @NonNull
  public final FitImageView sdvImage;

  private MvItemBoostBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitImageView sdvImage) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvItemBoostBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvItemBoostBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mv_item_boost_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvItemBoostBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sdv_image;
      FitImageView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      // With only one lookup, any failure here reports sdv_image; the cast requires a
      // ConstraintLayout root.
      return new MvItemBoostBgBinding((ConstraintLayout) rootView, sdvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
