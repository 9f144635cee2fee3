/*
 * Maps the activity_image_editor layout to twelve typed, final view fields, so callers reach those
 * child views without doing their own lookups. Both inflate methods end in bind, and a root that
 * is already inflated can go straight to bind. bind looks up each required id under the root in a
 * fixed order. It builds the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.solletia.imageditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solletia.imageditor.R;

/**
 * The private constructor means bind is the only way to get an instance, so every public field is
 * non-null and tied to one root for the life of the binding.
 */
public final class ActivityImageEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flGalleryHolder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCropImage;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llTextSticker;

  @NonNull
  public final TextView tvCompleteBtn;

  @NonNull
  public final TextView tvCropTips;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Takes the views in the order bind found them and checks nothing itself, so the non-null
   * guarantee rests entirely on bind.
   */
  private ActivityImageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flGalleryHolder,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCropImage, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llSticker,
      @NonNull LinearLayout llTextSticker, @NonNull TextView tvCompleteBtn,
      @NonNull TextView tvCropTips, @NonNull TextView tvIndicator, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flGalleryHolder = flGalleryHolder;
    this.ivBack = ivBack;
    this.llCropImage = llCropImage;
    this.llFilter = llFilter;
    this.llGallery = llGallery;
    this.llSticker = llSticker;
    this.llTextSticker = llTextSticker;
    this.tvCompleteBtn = tvCompleteBtn;
    this.tvCropTips = tvCropTips;
    this.tvIndicator = tvIndicator;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build layout params
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so layout params can be built from it, and never attaches
    // there. If attachToRoot were true the inflater would return the parent, and bind would then
    // look up ids and cast on the wrong view.
    View root = inflater.inflate(R.layout.activity_image_editor, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so a view at any depth satisfies its
   * id. ids that other bindings also use, such as iv_back, resolve only within this root.
   */
  @NonNull
  public static ActivityImageEditorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: if cl_top is found and fl_gallery_holder is not, id still holds
      // R.id.fl_gallery_holder at the break, so the message names it and the ten lookups after it
      // never run.
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_gallery_holder;
      FrameLayout flGalleryHolder = rootView.findViewById(id);
      if (flGalleryHolder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_crop_image;
      LinearLayout llCropImage = rootView.findViewById(id);
      if (llCropImage == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_sticker;
      LinearLayout llSticker = rootView.findViewById(id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.ll_text_sticker;
      LinearLayout llTextSticker = rootView.findViewById(id);
      if (llTextSticker == null) {
        break missingId;
      }

      id = R.id.tv_complete_btn;
      TextView tvCompleteBtn = rootView.findViewById(id);
      if (tvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_crop_tips;
      TextView tvCropTips = rootView.findViewById(id);
      if (tvCropTips == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ActivityImageEditorBinding((ConstraintLayout) rootView, clTop, flGalleryHolder,
          ivBack, llCropImage, llFilter, llGallery, llSticker, llTextSticker, tvCompleteBtn,
          tvCropTips, tvIndicator, vpImages);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
