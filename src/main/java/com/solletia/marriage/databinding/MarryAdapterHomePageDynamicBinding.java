/*
 * Gives typed access to a home-page item layout whose root is a CardView. It holds 20 public
 * views: 19 children found by ID, plus cvCardView, which is the root itself. Inflating goes
 * through inflate and then bind, which resolves each child in a fixed order and builds the binding
 * only when every lookup succeeds. The resource IDs are snake_case, such as R.id.cl_draft, while
 * the fields are camelCase, so the ID and field names differ in a way that matters when renaming
 * either.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;

public final class MarryAdapterHomePageDynamicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDraft;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * Not a child view: bind fills it with the root.
   */
  @NonNull
  public final CardView cvCardView;

  /**
   * glEnd and glStart are looked up like any other child and must be present in the layout, or
   * bind throws.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final ImageView ivOfficialFlag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopTag;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final SimpleDraweeView sdvDraftCover;

  @NonNull
  public final TextView tvDraftCount;

  @NonNull
  public final TextView tvDraftLogo;

  @NonNull
  public final TextView tvLivePlaybackTag;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Only stores references. Because it is private, the null checks in bind are the only path to a
   * binding.
   */
  private MarryAdapterHomePageDynamicBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDraft, @NonNull ConstraintLayout clWrap,
      @NonNull CardView cvCardView, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull SimpleDraweeView ivImage, @NonNull SimpleDraweeView ivLogo,
      @NonNull ImageView ivOfficialFlag, @NonNull ImageView ivSetting,
      @NonNull ImageView ivTopTag, @NonNull ImageView ivView, @NonNull LinearLayout llLike,
      @NonNull SimpleDraweeView sdvDraftCover, @NonNull TextView tvDraftCount,
      @NonNull TextView tvDraftLogo, @NonNull TextView tvLivePlaybackTag,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.clDraft = clDraft;
    this.clWrap = clWrap;
    this.cvCardView = cvCardView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.ivOfficialFlag = ivOfficialFlag;
    this.ivSetting = ivSetting;
    this.ivTopTag = ivTopTag;
    this.ivView = ivView;
    this.llLike = llLike;
    this.sdvDraftCover = sdvDraftCover;
    this.tvDraftCount = tvDraftCount;
    this.tvDraftLogo = tvDraftLogo;
    this.tvLivePlaybackTag = tvLivePlaybackTag;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryAdapterHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryAdapterHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attaching is done by hand below. With
    // attachToParent true it must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marry_adapter_home_page_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryAdapterHomePageDynamicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first child not found.
    // For example, if iv_logo is absent, the exception names iv_logo and no later IDs are
    // searched.
    missingId: {
      id = R.id.cl_draft;
      ConstraintLayout clDraft = rootView.findViewById(id);
      if (clDraft == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      // No lookup here, because the card is the root. This cast runs after cl_draft and cl_wrap
      // are found, so if the root is not a CardView, ClassCastException is thrown before any later
      // ID is checked.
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

      // ivImage and ivLogo are SimpleDraweeViews, not ImageViews. A widget of another class under
      // these IDs fails the assignment with ClassCastException.
      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_official_flag;
      ImageView ivOfficialFlag = rootView.findViewById(id);
      if (ivOfficialFlag == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_tag;
      ImageView ivTopTag = rootView.findViewById(id);
      if (ivTopTag == null) {
        break missingId;
      }

      id = R.id.iv_view;
      ImageView ivView = rootView.findViewById(id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.sdv_draft_cover;
      SimpleDraweeView sdvDraftCover = rootView.findViewById(id);
      if (sdvDraftCover == null) {
        break missingId;
      }

      id = R.id.tv_draft_count;
      TextView tvDraftCount = rootView.findViewById(id);
      if (tvDraftCount == null) {
        break missingId;
      }

      id = R.id.tv_draft_logo;
      TextView tvDraftLogo = rootView.findViewById(id);
      if (tvDraftLogo == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_tag;
      TextView tvLivePlaybackTag = rootView.findViewById(id);
      if (tvLivePlaybackTag == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all 19 child IDs were found.
      id = R.id.tv_view_num;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The root is cast a second time and passed both as the root and as cvCardView.
      return new MarryAdapterHomePageDynamicBinding((CardView) rootView, clDraft, clWrap, cvCardView,
          glEnd, glStart, ivImage, ivLogo, ivOfficialFlag, ivSetting, ivTopTag, ivView, llLike,
          sdvDraftCover, tvDraftCount, tvDraftLogo, tvLivePlaybackTag, tvStatus, tvTitle,
          tvUsername, tvViewNum);
    }
    // The int ID is turned into its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
