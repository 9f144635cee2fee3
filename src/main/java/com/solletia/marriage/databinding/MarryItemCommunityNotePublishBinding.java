/*
 * Holds the note-publish layout's LinearLayout root and twenty-two child views in final fields,
 * including three SimpleDraweeView image fields and an EllipsizedMultilineTextView. Both inflate
 * overloads inflate the layout resource and pass its root to bind, which looks up each child by ID
 * in a fixed order. bind returns a fully populated binding through the private constructor or
 * throws a NullPointerException naming the first ID not found, so callers never see a null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.marriage.R;
import com.solletia.marriage.widget.EllipsizedMultilineTextView;

public final class MarryItemCommunityNotePublishBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJumpWrap;

  @NonNull
  public final ConstraintLayout clWrap;

  /**
   * ivImage1 to ivImage3 are separate required fields rather than a collection, so the layout must
   * contain all three IDs or bind throws.
   */
  @NonNull
  public final SimpleDraweeView ivImage1;

  @NonNull
  public final SimpleDraweeView ivImage2;

  @NonNull
  public final SimpleDraweeView ivImage3;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llContentWrap;

  /**
   * Typed ConstraintLayout despite the ll prefix; the view under ll_image must be a
   * ConstraintLayout, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llImage;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCommentAction;

  /**
   * The only child typed as a project widget rather than a platform or library view.
   */
  @NonNull
  public final EllipsizedMultilineTextView tvContent;

  @NonNull
  public final TextView tvLikeAction;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShareAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubTitle;

  private MarryItemCommunityNotePublishBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJumpWrap, @NonNull ConstraintLayout clWrap,
      @NonNull SimpleDraweeView ivImage1, @NonNull SimpleDraweeView ivImage2,
      @NonNull SimpleDraweeView ivImage3, @NonNull ImageView ivJump,
      @NonNull SimpleDraweeView ivStoreIcon, @NonNull ImageView ivVideoPlay,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llClick,
      @NonNull LinearLayout llContentWrap, @NonNull ConstraintLayout llImage,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull TextView tvAction,
      @NonNull TextView tvCommentAction, @NonNull EllipsizedMultilineTextView tvContent,
      @NonNull TextView tvLikeAction, @NonNull TextView tvRecord, @NonNull TextView tvShareAction,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvUserSubTitle) {
    this.rootView = rootView;
    this.clJumpWrap = clJumpWrap;
    this.clWrap = clWrap;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivJump = ivJump;
    this.ivStoreIcon = ivStoreIcon;
    this.ivVideoPlay = ivVideoPlay;
    this.llAction = llAction;
    this.llClick = llClick;
    this.llContentWrap = llContentWrap;
    this.llImage = llImage;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvAction = tvAction;
    this.tvCommentAction = tvCommentAction;
    this.tvContent = tvContent;
    this.tvLikeAction = tvLikeAction;
    this.tvRecord = tvRecord;
    this.tvShareAction = tvShareAction;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserSubTitle = tvUserSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommunityNotePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommunityNotePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which is what
    // bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.marry_item_community_note_publish, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommunityNotePublishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss, so later missing views go unreported
      // until earlier ones exist; for example, if iv_image2 and tv_title are both absent, only
      // iv_image2 appears in the message.
      id = R.id.cl_jump_wrap;
      ConstraintLayout clJumpWrap = rootView.findViewById(id);
      if (clJumpWrap == null) {
        break missingId;
      }

      id = R.id.cl_wrap;
      ConstraintLayout clWrap = rootView.findViewById(id);
      if (clWrap == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      SimpleDraweeView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      SimpleDraweeView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      SimpleDraweeView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      SimpleDraweeView ivStoreIcon = rootView.findViewById(id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_content_wrap;
      LinearLayout llContentWrap = rootView.findViewById(id);
      if (llContentWrap == null) {
        break missingId;
      }

      id = R.id.ll_image;
      ConstraintLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.sdv_header_flag;
      SimpleDraweeView sdvHeaderFlag = rootView.findViewById(id);
      if (sdvHeaderFlag == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = rootView.findViewById(id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic findViewById casts to EllipsizedMultilineTextView here; a view of another
      // class under tv_content throws ClassCastException rather than taking the missing-view
      // branch.
      EllipsizedMultilineTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_action;
      TextView tvLikeAction = rootView.findViewById(id);
      if (tvLikeAction == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_share_action;
      TextView tvShareAction = rootView.findViewById(id);
      if (tvShareAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sub_title;
      TextView tvUserSubTitle = rootView.findViewById(id);
      if (tvUserSubTitle == null) {
        break missingId;
      }

      // The cast of rootView comes only after all twenty-two lookups pass; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new MarryItemCommunityNotePublishBinding((LinearLayout) rootView, clJumpWrap, clWrap,
          ivImage1, ivImage2, ivImage3, ivJump, ivStoreIcon, ivVideoPlay, llAction, llClick,
          llContentWrap, llImage, sdvHeaderFlag, tvAction, tvCommentAction, tvContent, tvLikeAction,
          tvRecord, tvShareAction, tvTitle, tvUserName, tvUserSubTitle);
    }
    // getResourceName yields the full package:id/entry name, so a missing tv_share_action gives a
    // message ending in ":id/tv_share_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
