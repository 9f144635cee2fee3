/*
 * Binds the popu_webview_layout layout, whose root is a RelativeLayout, to a CardView, a
 * FrameLayout and an ImageView. inflate creates and optionally attaches the tree, then bind
 * resolves the three IDs. A binding is returned only when all three exist; otherwise a
 * NullPointerException names the first missing one.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class PopuWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCloseBtn;

  private PopuWebviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCardView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCloseBtn) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.flContent = flContent;
    this.ivCloseBtn = ivCloseBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With cv_card_view present but fl_content absent, the second check breaks, id holds
    // R.id.fl_content, and iv_close_btn is never searched.
    missingId: {
      id = R.id.cv_card_view;
      CardView cvCardView = rootView.findViewById(id);
      if (cvCardView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      return new PopuWebviewLayoutBinding((RelativeLayout) rootView, cvCardView, flContent,
          ivCloseBtn);
    }
    // The int ID is converted to its resource name here only for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
