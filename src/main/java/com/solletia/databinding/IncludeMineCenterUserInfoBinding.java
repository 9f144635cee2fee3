/*
 * Binds include_mine_center_user_info, a RelativeLayout root containing a ConstraintLayout,
 * ImageViews, SimpleDraweeViews, two LinearLayouts and three TextViews for a user-info block. It
 * can be inflated on its own, or bound onto an existing view, as IncludeMineCenterBottomBinding
 * does for its rl_top child. Either way, bind looks up ten children in order, takes the root
 * itself as rlTop, and throws naming the first missing ID.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class IncludeMineCenterUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAvatarCrown;

  @NonNull
  public final ImageView ivMemberTag;

  /**
   * This is declared as SimpleDraweeView, not a plain ImageView, so the view with this ID must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivSpecialVip;

  @NonNull
  public final LinearLayout llLoginWrap;

  @NonNull
  public final LinearLayout llMemberTag;

  /**
   * This field is the root itself, not a child, and is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SimpleDraweeView sdvHeader;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvPersonalHomePager;

  private IncludeMineCenterUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivAvatarCrown,
      @NonNull ImageView ivMemberTag, @NonNull SimpleDraweeView ivSpecialVip,
      @NonNull LinearLayout llLoginWrap, @NonNull LinearLayout llMemberTag,
      @NonNull RelativeLayout rlTop, @NonNull SimpleDraweeView sdvHeader, @NonNull TextView tvLogin,
      @NonNull TextView tvMyWallet, @NonNull TextView tvPersonalHomePager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivAvatarCrown = ivAvatarCrown;
    this.ivMemberTag = ivMemberTag;
    this.ivSpecialVip = ivSpecialVip;
    this.llLoginWrap = llLoginWrap;
    this.llMemberTag = llMemberTag;
    this.rlTop = rlTop;
    this.sdvHeader = sdvHeader;
    this.tvLogin = tvLogin;
    this.tvMyWallet = tvMyWallet;
    this.tvPersonalHomePager = tvPersonalHomePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root for bind; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.include_mine_center_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineCenterUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the absent view's ID, which is the one
    // named in the message below.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar_crown;
      ImageView ivAvatarCrown = rootView.findViewById(id);
      if (ivAvatarCrown == null) {
        break missingId;
      }

      id = R.id.iv_member_tag;
      ImageView ivMemberTag = rootView.findViewById(id);
      if (ivMemberTag == null) {
        break missingId;
      }

      id = R.id.iv_special_vip;
      SimpleDraweeView ivSpecialVip = rootView.findViewById(id);
      if (ivSpecialVip == null) {
        break missingId;
      }

      id = R.id.ll_login_wrap;
      LinearLayout llLoginWrap = rootView.findViewById(id);
      if (llLoginWrap == null) {
        break missingId;
      }

      id = R.id.ll_member_tag;
      LinearLayout llMemberTag = rootView.findViewById(id);
      if (llMemberTag == null) {
        break missingId;
      }

      // This cast runs after the first six lookups but before sdv_header. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException even if later children are
      // also absent.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = rootView.findViewById(id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = rootView.findViewById(id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_personal_home_pager;
      TextView tvPersonalHomePager = rootView.findViewById(id);
      if (tvPersonalHomePager == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rlTop hold the same reference.
      return new IncludeMineCenterUserInfoBinding((RelativeLayout) rootView, clTop, ivAvatarCrown,
          ivMemberTag, ivSpecialVip, llLoginWrap, llMemberTag, rlTop, sdvHeader, tvLogin,
          tvMyWallet, tvPersonalHomePager);
    }
    // When this bind is called from IncludeMineCenterBottomBinding.bind, the exception propagates
    // out of that method with this layout's missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
