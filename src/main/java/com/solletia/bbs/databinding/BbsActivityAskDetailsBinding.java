/*
 * Holds typed references to the views of layout bbs_activity_ask_details. Inflating and binding an
 * existing root both finish in bind. bind resolves eight child ids in a fixed order and returns
 * the holder only if each is found; otherwise it throws a NullPointerException naming the first
 * absent id. The root is kept twice, as the private value behind getRoot and as the public
 * rootView field.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public final class BbsActivityAskDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout addAnswerBtn;

  /**
   * Guideline is a View subclass, so it is found through findViewById the same way as the other
   * children.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout isMyAksLayout;

  @NonNull
  public final LinearLayout llAddAnswerLayout;

  @NonNull
  public final LinearLayout llEditAskLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final JHPullLayout rfLayout;

  /**
   * Same instance as rootView_; it is the layout root, not a view found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAdImage;

  private BbsActivityAskDetailsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout addAnswerBtn, @NonNull Guideline guideLine,
      @NonNull LinearLayout isMyAksLayout, @NonNull LinearLayout llAddAnswerLayout,
      @NonNull LinearLayout llEditAskLayout, @NonNull RecyclerView recyclerView,
      @NonNull JHPullLayout rfLayout, @NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAdImage) {
    this.rootView_ = rootView_;
    this.addAnswerBtn = addAnswerBtn;
    this.guideLine = guideLine;
    this.isMyAksLayout = isMyAksLayout;
    this.llAddAnswerLayout = llAddAnswerLayout;
    this.llEditAskLayout = llEditAskLayout;
    this.recyclerView = recyclerView;
    this.rfLayout = rfLayout;
    this.rootView = rootView;
    this.sdvAdImage = sdvAdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityAskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is false; the addView below does
    // the attaching when requested.
    View root = inflater.inflate(R.layout.bbs_activity_ask_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityAskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the break leaves id on the first lookup that
    // returned null. With guide_line absent, the message names guide_line and no later lookup
    // runs.
    missingId: {
      id = R.id.add_answer_btn;
      LinearLayout addAnswerBtn = rootView.findViewById(id);
      if (addAnswerBtn == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.is_my_aks_layout;
      LinearLayout isMyAksLayout = rootView.findViewById(id);
      if (isMyAksLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_answer_layout;
      LinearLayout llAddAnswerLayout = rootView.findViewById(id);
      if (llAddAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_ask_layout;
      LinearLayout llEditAskLayout = rootView.findViewById(id);
      if (llEditAskLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rf_layout;
      JHPullLayout rfLayout = rootView.findViewById(id);
      if (rfLayout == null) {
        break missingId;
      }

      // Reached only after seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here before sdv_ad_image is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.sdv_ad_image;
      SimpleDraweeView sdvAdImage = rootView.findViewById(id);
      if (sdvAdImage == null) {
        break missingId;
      }

      return new BbsActivityAskDetailsBinding((ConstraintLayout) rootView, addAnswerBtn, guideLine,
          isMyAksLayout, llAddAnswerLayout, llEditAskLayout, recyclerView, rfLayout, rootView_,
          sdvAdImage);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
