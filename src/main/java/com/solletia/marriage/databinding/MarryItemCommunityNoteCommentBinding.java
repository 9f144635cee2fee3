/*
 * Holds the note-comment layout's LinearLayout root and fourteen child views in final fields, each
 * set once by the private constructor. inflate creates the view hierarchy from the layout resource
 * and hands its root to bind, and bind can also be called on an already inflated root. bind checks
 * every child in a fixed order and either returns a fully populated binding or throws naming the
 * first ID it could not find, so no field is ever null.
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

public final class MarryItemCommunityNoteCommentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns this instance, which callers attach
   * or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJumpWrap;

  @NonNull
  public final ConstraintLayout clWrap;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final SimpleDraweeView ivStoreIcon;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final SimpleDraweeView sdvHeaderFlag;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCommentAction;

  @NonNull
  public final TextView tvCommentContent;

  /**
   * Typed ImageView although it carries a tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvCommentDi;

  @NonNull
  public final TextView tvLikeAction;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSubTitle;

  private MarryItemCommunityNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJumpWrap, @NonNull ConstraintLayout clWrap,
      @NonNull ImageView ivJump, @NonNull SimpleDraweeView ivStoreIcon,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llClick,
      @NonNull SimpleDraweeView sdvHeaderFlag, @NonNull TextView tvAction,
      @NonNull TextView tvCommentAction, @NonNull TextView tvCommentContent,
      @NonNull ImageView tvCommentDi, @NonNull TextView tvLikeAction, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSubTitle) {
    this.rootView = rootView;
    this.clJumpWrap = clJumpWrap;
    this.clWrap = clWrap;
    this.ivJump = ivJump;
    this.ivStoreIcon = ivStoreIcon;
    this.llAction = llAction;
    this.llClick = llClick;
    this.sdvHeaderFlag = sdvHeaderFlag;
    this.tvAction = tvAction;
    this.tvCommentAction = tvCommentAction;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDi = tvCommentDi;
    this.tvLikeAction = tvLikeAction;
    this.tvUserName = tvUserName;
    this.tvUserSubTitle = tvUserSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryItemCommunityNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryItemCommunityNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, keeping
    // bind's argument correct; parent is still used for layout params.
    View root = inflater.inflate(R.layout.marry_item_community_note_comment, parent, false);
    // Attaching requires a non-null parent; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryItemCommunityNoteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // Order matters only for error reporting: if clJumpWrap and clWrap are both absent,
      // cl_jump_wrap is reported because it is checked first.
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

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_di;
      // findViewById is generic, so a view of another class under tv_comment_di throws
      // ClassCastException here instead of taking the missing-view branch.
      ImageView tvCommentDi = rootView.findViewById(id);
      if (tvCommentDi == null) {
        break missingId;
      }

      id = R.id.tv_like_action;
      TextView tvLikeAction = rootView.findViewById(id);
      if (tvLikeAction == null) {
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

      // rootView is cast only after all fourteen lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new MarryItemCommunityNoteCommentBinding((LinearLayout) rootView, clJumpWrap, clWrap,
          ivJump, ivStoreIcon, llAction, llClick, sdvHeaderFlag, tvAction, tvCommentAction,
          tvCommentContent, tvCommentDi, tvLikeAction, tvUserName, tvUserSubTitle);
    }
    // The resource name has the full package:id/entry form, so a missing tv_user_name ends the
    // message with ":id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
