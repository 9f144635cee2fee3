/*
 * Binds the comment-item layout to typed view fields. The inflate overloads build the view tree
 * from the layout and pass its root to bind. bind looks up each of the six child views by ID. If
 * any one is absent, it throws with that view's resource name. Callers then read getRoot and the
 * public view fields.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivide;

  /**
   * Only bind reaches this constructor, and bind has already checked that every view is non-null.
   */
  private MarryItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOfficialFlag, @NonNull SimpleDraweeView sdvImage,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.ivOfficialFlag = ivOfficialFlag;
    this.sdvImage = sdvImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the root is returned directly and then added by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.marry_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of the block therefore
    // leaves id naming the first view that was not found. For example, if tv_name is missing, the
    // error reports tv_name's resource name.
    missingId: {
      id = R.id.iv_official_flag;
      ImageView ivOfficialFlag = rootView.findViewById(id);
      if (ivOfficialFlag == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MarryItemCommentBinding((ConstraintLayout) rootView, ivOfficialFlag, sdvImage,
          tvContent, tvName, tvTime, vDivide);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
