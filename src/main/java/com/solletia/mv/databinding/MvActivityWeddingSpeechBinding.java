/*
 * Binds the mv_activity_wedding_speech layout, whose ConstraintLayout root contains a ScrollView,
 * a ConstraintLayout, a Flow helper, a Space, ImageViews, TextViews and five plain View fields.
 * Several of these come in pairs, with a second copy suffixed 2 for the title, content, QR code
 * title, QR code subtitle and QR code image. The inflate overloads inflate the layout unattached
 * and pass it to bind. Bind resolves all twenty-two children by id one after another and returns a
 * binding holding each as a non-null field, or throws naming the first id it could not find.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.mv.R;

public final class MvActivityWeddingSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrop;

  /**
   * Flow extends View through ConstraintHelper, which is why findViewById can return it like any
   * ordinary child.
   */
  @NonNull
  public final Flow flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCode2;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvQrCodeSubTitle;

  @NonNull
  public final TextView tvQrCodeSubTitle2;

  @NonNull
  public final TextView tvQrCodeTitle;

  @NonNull
  public final TextView tvQrCodeTitle2;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast; the
   * same holds for vBg, vBg2, vDivide and vDivide2.
   */
  @NonNull
  public final View vBeyondContentBg;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg2;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vDivide2;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found. Arguments follow the same order as the field declarations.
   */
  private MvActivityWeddingSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrop, @NonNull Flow flBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivQrCode2, @NonNull Space sBottom,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvQrCodeSubTitle, @NonNull TextView tvQrCodeSubTitle2,
      @NonNull TextView tvQrCodeTitle, @NonNull TextView tvQrCodeTitle2,
      @NonNull TextView tvSavePhoto, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvWechat, @NonNull View vBeyondContentBg, @NonNull View vBg,
      @NonNull View vBg2, @NonNull View vDivide, @NonNull View vDivide2) {
    this.rootView = rootView;
    this.clCrop = clCrop;
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivQrCode2 = ivQrCode2;
    this.sBottom = sBottom;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvQrCodeSubTitle = tvQrCodeSubTitle;
    this.tvQrCodeSubTitle2 = tvQrCodeSubTitle2;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.tvQrCodeTitle2 = tvQrCodeTitle2;
    this.tvSavePhoto = tvSavePhoto;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvWechat = tvWechat;
    this.vBeyondContentBg = vBeyondContentBg;
    this.vBg = vBg;
    this.vBg2 = vBg2;
    this.vDivide = vDivide;
    this.vDivide2 = vDivide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityWeddingSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityWeddingSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added
    // afterwards by calling addView on parent directly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.mv_activity_wedding_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityWeddingSpeechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup reassigns id before searching, so a break always leaves id equal to the view
    // that was missing. For example, if tv_content2 is absent, cl_crop through tv_content succeed,
    // the ninth search returns null, the exception names tv_content2, and later ids are never
    // searched.
    missingId: {
      id = R.id.cl_crop;
      ConstraintLayout clCrop = rootView.findViewById(id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      Flow flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code2;
      ImageView ivQrCode2 = rootView.findViewById(id);
      if (ivQrCode2 == null) {
        break missingId;
      }

      id = R.id.s_bottom;
      Space sBottom = rootView.findViewById(id);
      if (sBottom == null) {
        break missingId;
      }

      // This resource id is scrollView, in camel case unlike its neighbours, so the layout must
      // keep that exact name for the lookup to succeed.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_sub_title;
      TextView tvQrCodeSubTitle = rootView.findViewById(id);
      if (tvQrCodeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_sub_title2;
      TextView tvQrCodeSubTitle2 = rootView.findViewById(id);
      if (tvQrCodeSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      TextView tvQrCodeTitle = rootView.findViewById(id);
      if (tvQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title2;
      TextView tvQrCodeTitle2 = rootView.findViewById(id);
      if (tvQrCodeTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_save_photo;
      TextView tvSavePhoto = rootView.findViewById(id);
      if (tvSavePhoto == null) {
        break missingId;
      }

      // tv_title is also used as an id by other layouts in this package. Each binding searches
      // only inside its own root, so the shared id resolves to this layout's view.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.v_beyond_content_bg;
      View vBeyondContentBg = rootView.findViewById(id);
      if (vBeyondContentBg == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg2;
      View vBg2 = rootView.findViewById(id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_divide2;
      View vDivide2 = rootView.findViewById(id);
      if (vDivide2 == null) {
        break missingId;
      }

      // Casting rootView here means the layout root must be a ConstraintLayout. Otherwise
      // ClassCastException is thrown, and only after all twenty-two lookups have passed.
      return new MvActivityWeddingSpeechBinding((ConstraintLayout) rootView, clCrop, flBottom,
          ivBack, ivQrCode, ivQrCode2, sBottom, scrollView, tvContent, tvContent2, tvQrCodeSubTitle,
          tvQrCodeSubTitle2, tvQrCodeTitle, tvQrCodeTitle2, tvSavePhoto, tvTitle, tvTitle2,
          tvWechat, vBeyondContentBg, vBg, vBg2, vDivide, vDivide2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
