/*
 * Binds a ConstraintLayout root to an ImageView, two TextViews and a plain View, which bind
 * resolves once and exposes as non-null final fields. Both inflate overloads funnel into bind.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class DialogAuthenticationOkLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivImage;

  public final TextView tvBtn;

  public final TextView tvContent;

  /**
   * Typed as plain View, so bind assigns it without a cast and accepts any view class carrying
   * view_line.
   */
  public final View viewLine;

  private DialogAuthenticationOkLayoutBinding(ConstraintLayout rootView, ImageView ivImage,
      TextView tvBtn, TextView tvContent, View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAuthenticationOkLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAuthenticationOkLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_authentication_ok_layout, parent, false);
    // Manual attach: passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAuthenticationOkLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Checks run in the order iv_image, tv_btn, tv_content, view_line, and the first null breaks
      // out; with tv_btn and view_line both absent, the message names tv_btn.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, so only a missing view, not a wrong type, can fail this step.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogAuthenticationOkLayoutBinding((ConstraintLayout) rootView, ivImage, tvBtn,
          tvContent, viewLine);
    }
    // Resource name of the failing id, appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
