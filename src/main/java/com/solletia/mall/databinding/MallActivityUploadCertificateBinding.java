/*
 * Binds the mall_activity_upload_certificate layout, whose root is a NestedScrollView, to four
 * child views: a RelativeLayout, a SimpleDraweeView and two TextViews. Both inflate methods load
 * that layout and pass the root to bind. bind finds each child by id and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Otherwise it builds the binding
 * through the private constructor.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public final class MallActivityUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final SimpleDraweeView sdvDefaultImg;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvUploadTip;

  private MallActivityUploadCertificateBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlDefault, @NonNull SimpleDraweeView sdvDefaultImg,
      @NonNull TextView tvOperation, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.rlDefault = rlDefault;
    this.sdvDefaultImg = sdvDefaultImg;
    this.tvOperation = tvOperation;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The root is added with addView instead, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the four lookups decides which id is reported. If sdv_default_img and
    // tv_upload_tip are both absent, the block breaks at the second lookup and the message names
    // sdv_default_img.
    missingId: {
      id = R.id.rl_default;
      RelativeLayout rlDefault = rootView.findViewById(id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.sdv_default_img;
      SimpleDraweeView sdvDefaultImg = rootView.findViewById(id);
      if (sdvDefaultImg == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = rootView.findViewById(id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a NestedScrollView,
      // even if all four children exist.
      return new MallActivityUploadCertificateBinding((NestedScrollView) rootView, rlDefault,
          sdvDefaultImg, tvOperation, tvUploadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
