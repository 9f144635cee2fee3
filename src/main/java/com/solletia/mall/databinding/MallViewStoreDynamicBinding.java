/*
 * Binds R.layout.mall_view_store_dynamic, whose root is a ConstraintLayout, to ten typed
 * child-view fields. inflate inflates the layout and passes the root to bind, which looks up each
 * id in a fixed order. bind calls the private constructor only when all lookups succeed; otherwise
 * it throws naming the first missing id. The fields are final and are read directly by callers.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallViewStoreDynamicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAllBtn;

  public final ImageView ivRightArrow;

  public final ImageView ivVideoIcon;

  public final View line;

  public final SimpleDraweeView sdvImage;

  public final TextView tvAllBtn;

  public final TextView tvContent;

  public final TextView tvDynamicTitle;

  public final TextView tvTitle;

  public final View viewLine;

  private MallViewStoreDynamicBinding(ConstraintLayout rootView, ConstraintLayout clAllBtn,
      ImageView ivRightArrow, ImageView ivVideoIcon, View line, SimpleDraweeView sdvImage,
      TextView tvAllBtn, TextView tvContent, TextView tvDynamicTitle, TextView tvTitle,
      View viewLine) {
    this.rootView = rootView;
    this.clAllBtn = clAllBtn;
    this.ivRightArrow = ivRightArrow;
    this.ivVideoIcon = ivVideoIcon;
    this.line = line;
    this.sdvImage = sdvImage;
    this.tvAllBtn = tvAllBtn;
    this.tvContent = tvContent;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MallViewStoreDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView throws
   * NullPointerException on null.
   */
  public static MallViewStoreDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind, and parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.mall_view_store_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null and a ConstraintLayout; a null fails at the first findViewById, and
   * a wrong type fails at the final cast.
   */
  public static MallViewStoreDynamicBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the missing view, so the
    // exception below names that view; if both line and tv_content are missing, only line is
    // reported because it is checked first.
    missingId: {
      id = R.id.cl_all_btn;
      ConstraintLayout clAllBtn = rootView.findViewById(id);
      if (clAllBtn == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // R.id.line and R.id.view_line are separate ids, and both must be present; each is held as a
      // plain View, so any widget type under those ids is accepted without a ClassCastException.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_all_btn;
      TextView tvAllBtn = rootView.findViewById(id);
      if (tvAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is why the fields can be read
      // without null checks.
      return new MallViewStoreDynamicBinding((ConstraintLayout) rootView, clAllBtn, ivRightArrow,
          ivVideoIcon, line, sdvImage, tvAllBtn, tvContent, tvDynamicTitle, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // with no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
