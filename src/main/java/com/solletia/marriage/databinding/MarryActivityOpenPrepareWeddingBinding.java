/*
 * Binds the marry_activity_open_prepare_wedding layout to typed fields: a ConstraintLayout root
 * holding a LinearLayout, three ImageViews and seven TextViews. inflate creates the tree from the
 * layout and hands the root to bind. bind resolves all eleven children by id in a fixed order and
 * throws NullPointerException naming the first id not found. A binding therefore exists only when
 * every one of these views is present and of the declared type.
 */
package com.solletia.marriage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solletia.marriage.R;

/**
 * 准备结婚
 */
public final class MarryActivityOpenPrepareWeddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Looked up by R.id.iv_wedding_city_arrow_down; the matching element must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivWeddingCityArrowDown;

  @NonNull
  public final ImageView ivWeddingDateArrowDown;

  /**
   * Typed as LinearLayout, so the element with R.id.ll_top must be a LinearLayout or a subclass
   * such as RadioGroup.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNoteCountDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeddingCity;

  @NonNull
  public final TextView tvWeddingCityTitle;

  @NonNull
  public final TextView tvWeddingDate;

  @NonNull
  public final TextView tvWeddingDateTitle;

  /**
   * Private, so the only way in is bind, after each of the eleven views has been found non-null.
   */
  private MarryActivityOpenPrepareWeddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivWeddingCityArrowDown,
      @NonNull ImageView ivWeddingDateArrowDown, @NonNull LinearLayout llTop,
      @NonNull TextView tvComplete, @NonNull TextView tvNoteCountDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvWeddingCity, @NonNull TextView tvWeddingCityTitle,
      @NonNull TextView tvWeddingDate, @NonNull TextView tvWeddingDateTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivWeddingCityArrowDown = ivWeddingCityArrowDown;
    this.ivWeddingDateArrowDown = ivWeddingDateArrowDown;
    this.llTop = llTop;
    this.tvComplete = tvComplete;
    this.tvNoteCountDesc = tvNoteCountDesc;
    this.tvTitle = tvTitle;
    this.tvWeddingCity = tvWeddingCity;
    this.tvWeddingCityTitle = tvWeddingCityTitle;
    this.tvWeddingDate = tvWeddingDate;
    this.tvWeddingDateTitle = tvWeddingDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryActivityOpenPrepareWeddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and its layout_* attributes
    // get no container to form LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryActivityOpenPrepareWeddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes LayoutParams, and the addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.marry_activity_open_prepare_wedding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryActivityOpenPrepareWeddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched for, so a break leaves it at the first missing view;
    // for instance, a layout without tv_complete ends with id equal to R.id.tv_complete, and the
    // six lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wedding_city_arrow_down;
      ImageView ivWeddingCityArrowDown = rootView.findViewById(id);
      if (ivWeddingCityArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_wedding_date_arrow_down;
      ImageView ivWeddingDateArrowDown = rootView.findViewById(id);
      if (ivWeddingDateArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_note_count_desc;
      TextView tvNoteCountDesc = rootView.findViewById(id);
      if (tvNoteCountDesc == null) {
        break missingId;
      }

      // findViewById returns the first match in rootView's tree, so if two descendants share
      // tv_title, the one found first is bound.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wedding_city;
      TextView tvWeddingCity = rootView.findViewById(id);
      if (tvWeddingCity == null) {
        break missingId;
      }

      id = R.id.tv_wedding_city_title;
      TextView tvWeddingCityTitle = rootView.findViewById(id);
      if (tvWeddingCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_wedding_date;
      TextView tvWeddingDate = rootView.findViewById(id);
      if (tvWeddingDate == null) {
        break missingId;
      }

      id = R.id.tv_wedding_date_title;
      TextView tvWeddingDateTitle = rootView.findViewById(id);
      if (tvWeddingDateTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new MarryActivityOpenPrepareWeddingBinding((ConstraintLayout) rootView, ivBack,
          ivWeddingCityArrowDown, ivWeddingDateArrowDown, llTop, tvComplete, tvNoteCountDesc,
          tvTitle, tvWeddingCity, tvWeddingCityTitle, tvWeddingDate, tvWeddingDateTitle);
    }
    // The resource name, in package:type/entry form, makes the exception identify the missing view
    // by name instead of by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
