/*
 * Binds the wedding info fragment's layout, whose root is a NestedScrollView, to eight typed
 * views. Both inflate overloads end in bind, which checks each id in order. bind builds the object
 * only when all views are found; otherwise it throws with the name of the first missing id.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvWeddingInfoFragmentBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root is a NestedScrollView, and getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNameDiv;

  @NonNull
  public final TextView tvAddInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameBoy;

  @NonNull
  public final TextView tvNameGirl;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private MvWeddingInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView ivEdit, @NonNull ImageView ivNameDiv,
      @NonNull TextView tvAddInfo, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvNameBoy, @NonNull TextView tvNameGirl) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.ivEdit = ivEdit;
    this.ivNameDiv = ivNameDiv;
    this.tvAddInfo = tvAddInfo;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvNameBoy = tvNameBoy;
    this.tvNameGirl = tvNameGirl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MvWeddingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvWeddingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts.
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.mv_wedding_info_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvWeddingInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any break lands on the throw after this block. Only a complete set of views reaches the
    // return.
    missingId: {
      id = R.id.cl_add;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_name_div;
      ImageView ivNameDiv = rootView.findViewById(id);
      if (ivNameDiv == null) {
        break missingId;
      }

      id = R.id.tv_add_info;
      TextView tvAddInfo = rootView.findViewById(id);
      if (tvAddInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_boy;
      TextView tvNameBoy = rootView.findViewById(id);
      if (tvNameBoy == null) {
        break missingId;
      }

      id = R.id.tv_name_girl;
      TextView tvNameGirl = rootView.findViewById(id);
      if (tvNameGirl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // NestedScrollView, even when all ids were found.
      return new MvWeddingInfoFragmentBinding((NestedScrollView) rootView, clAdd, ivEdit,
          ivNameDiv, tvAddInfo, tvAddress, tvDate, tvNameBoy, tvNameGirl);
    }
    // id is whatever was assigned last before the break. For example, a missing tv_date leaves
    // R.id.tv_date here, and tv_name_boy and tv_name_girl are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
