/*
 * Binds the mall_consult_code_layout views under a FrameLayout root: a ConstraintLayout clCode,
 * the EditText etCode, the ImageView ivCode and two TextViews, tvCodeTitle and tvGetCode.
 * Inflating through either overload hands the tree to bind. bind can also wrap a view inflated
 * elsewhere and yields a binding only when all five ids resolve.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallConsultCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Only bind calls this private constructor, after checking every view for null.
   */
  private MallConsultCodeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull EditText etCode, @NonNull ImageView ivCode,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallConsultCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallConsultCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding separately keeps root as the inflated
    // FrameLayout, which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.mall_consult_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallConsultCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.cl_code;
      ConstraintLayout clCode = rootView.findViewById(id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      // tvCodeTitle and tvGetCode are both TextViews, so a wrong id in the layout would bind the
      // wrong label without any error from the lookup.
      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new MallConsultCodeLayoutBinding((FrameLayout) rootView, clCode, etCode, ivCode,
          tvCodeTitle, tvGetCode);
    }
    // id is the last id assigned before the break; for a layout missing et_code the message names
    // et_code, and iv_code and the two labels are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
