/*
 * Binds the views of a card layout whose root is a CardView to typed fields: an inner
 * ConstraintLayout, two guidelines, two drawee images and three text views. inflate creates the
 * tree and passes its root to bind. bind finds each child by id, in alphabetical order of id name,
 * and hands them to the private constructor. The root is stored twice, as rootView and as
 * cvCardView.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemStoreDynamicBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as cvCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * Filled from the root itself rather than from a lookup, so no layout id backs it.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * A separate view with its own id; tv_view_num is checked first, so if both are missing the
   * message names tv_view_num.
   */
  @NonNull
  public final TextView tvViewNumTop;

  /**
   * Reached only from bind once all eight children are found.
   */
  private MarryItemStoreDynamicBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clWrap, @NonNull CardView cvCardView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull SimpleDraweeView ivIcon,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvViewNum,
      @NonNull TextView tvViewNumTop) {
    this.rootView = rootView;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
    this.tvViewNumTop = tvViewNumTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemStoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemStoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attachment is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.marry_item_store_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any root holding these ids; the root must be a CardView or the cast below throws.
   */
  @NonNull
  public static MarryItemStoreDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break records which lookup failed through id.
    missingId: {
      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // Cast before the later lookups, so a non-CardView root throws ClassCastException here even
      // if every child is present; id is left at cl_wrap.
      CardView cvCardView = (CardView) rootView;

      id = R.id.gl_end;
      Guideline glEnd = rootView.findViewById(id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = rootView.findViewById(id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_view_num_top;
      TextView tvViewNumTop = rootView.findViewById(id);
      if (tvViewNumTop == null) {
        break missingId;
      }

      // Repeats the root cast for rootView; it cannot fail after the earlier one.
      return new MarryItemStoreDynamicBinding((CardView) rootView, clWrap, cvCardView, glEnd,
          glStart, ivIcon, ivImage, tvTitle, tvViewNum, tvViewNumTop);
    }
    // The name comes from resources, so the message shows the entry name, such as one ending in
    // id/gl_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
