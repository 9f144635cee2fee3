/*
 * Maps the order_info_view layout, a ConstraintLayout root, onto six typed child fields. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks up each child by id
 * and, once all six are found, passes them with the root to the private constructor. The first
 * absent id ends the lookups with an exception naming it, and an instance holds only these
 * references.
 */
package com.solletia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.order.R;

public final class OrderInfoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the view passed in to be a ConstraintLayout, or
   * a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIm;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as plain View, so the view with id view_line may be of any view class.
   */
  @NonNull
  public final View viewLine;

  private OrderInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIm, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvIm,
      @NonNull TextView tvStoreName, @NonNull TextView tvSubTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clIm = clIm;
    this.sdvImage = sdvImage;
    this.tvIm = tvIm;
    this.tvStoreName = tvStoreName;
    this.tvSubTitle = tvSubTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, and bind
    // searches from that root.
    View root = inflater.inflate(R.layout.order_info_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Ids are checked alphabetically, from cl_im to view_line, and the first failure stops the
    // block. If sdv_image and tv_im are both missing, the message names sdv_image.
    missingId: {
      id = R.id.cl_im;
      ConstraintLayout clIm = rootView.findViewById(id);
      if (clIm == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      // findViewById's result is assigned to SimpleDraweeView, so the view with id sdv_image must
      // be that class or a subclass, or the assignment throws ClassCastException.
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which is what allows every public field to be
      // NonNull.
      return new OrderInfoViewBinding((ConstraintLayout) rootView, clIm, sdvImage, tvIm,
          tvStoreName, tvSubTitle, viewLine);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
