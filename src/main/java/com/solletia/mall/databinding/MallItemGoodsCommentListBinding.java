/*
 * Binds the comment-list item layout and exposes thirteen typed child views plus the root, so an
 * adapter can fill a row without repeated lookups. The inflate overloads load the layout and hand
 * its root to bind. bind performs twelve id lookups in a fixed order, aborting at the first miss,
 * and takes the thirteenth field, rlComment, from the root itself. The private constructor only
 * stores what bind found, so a successfully created instance never holds a null field.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.StarBar;
import com.solletia.mall.R;

public final class MallItemGoodsCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ftvComment;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavour;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup,
   * so it cannot trigger the missing-id error.
   */
  @NonNull
  public final RelativeLayout rlComment;

  /**
   * bind only locates this list; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCommentGrid;

  @NonNull
  public final SimpleDraweeView sdvIdentityIcon;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFavour;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private MallItemGoodsCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ftvComment, @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavour, @NonNull RelativeLayout rlComment,
      @NonNull RecyclerView rvCommentGrid, @NonNull SimpleDraweeView sdvIdentityIcon,
      @NonNull StarBar starBar, @NonNull TextView tvComment, @NonNull TextView tvFavour,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ftvComment = ftvComment;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivFavour = ivFavour;
    this.rlComment = rlComment;
    this.rvCommentGrid = rvCommentGrid;
    this.sdvIdentityIcon = sdvIdentityIcon;
    this.starBar = starBar;
    this.tvComment = tvComment;
    this.tvFavour = tvFavour;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached and its XML root layout params get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemGoodsCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params. Attaching is done separately so that
    // bind always gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.mall_item_goods_comment_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which makes a non-null parent a precondition.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemGoodsCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out leaves id on the first missing
    // view. Lookups after that point are never attempted.
    missingId: {
      id = R.id.ftv_comment;
      TextView ftvComment = rootView.findViewById(id);
      if (ftvComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favour;
      ImageView ivFavour = rootView.findViewById(id);
      if (ivFavour == null) {
        break missingId;
      }

      // The root itself is taken instead of searched for. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      RelativeLayout rlComment = (RelativeLayout) rootView;

      id = R.id.rv_comment_grid;
      RecyclerView rvCommentGrid = rootView.findViewById(id);
      if (rvCommentGrid == null) {
        break missingId;
      }

      id = R.id.sdv_identity_icon;
      SimpleDraweeView sdvIdentityIcon = rootView.findViewById(id);
      if (sdvIdentityIcon == null) {
        break missingId;
      }

      id = R.id.star_bar;
      StarBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_favour;
      TextView tvFavour = rootView.findViewById(id);
      if (tvFavour == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView and rlComment come from the same cast, so the same view is passed twice.
      return new MallItemGoodsCommentListBinding((RelativeLayout) rootView, ftvComment, ivAvatar,
          ivComment, ivFavour, rlComment, rvCommentGrid, sdvIdentityIcon, starBar, tvComment,
          tvFavour, tvStatus, tvTime, tvUserName);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_time for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
