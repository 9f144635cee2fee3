/*
 * Binds the guest-list screen layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up ten child views by id and checks that each
 * one exists, then the private constructor stores them with the root. Because bind is the only way
 * to build an instance, every public field refers to a view that was found in the tree.
 */
package com.solletia.mv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivityGuestListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and read through getRoot, whose return type is
   * narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBodyLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvInvitationList;

  @NonNull
  public final SimpleDraweeView sdvListBg;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final ViewPager vpDataPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MvActivityGuestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlBodyLayout, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout rlTopLayout, @NonNull RecyclerView rvInvitationList,
      @NonNull SimpleDraweeView sdvListBg, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvGiftTip, @NonNull TextView tvTitleText, @NonNull ViewPager vpDataPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBodyLayout = rlBodyLayout;
    this.rlTitleBar = rlTitleBar;
    this.rlTopLayout = rlTopLayout;
    this.rvInvitationList = rvInvitationList;
    this.sdvListBg = sdvListBg;
    this.tabLayout = tabLayout;
    this.tvGiftTip = tvGiftTip;
    this.tvTitleText = tvTitleText;
    this.vpDataPager = vpDataPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind must search. A given parent only supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.mv_activity_guest_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityGuestListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the return is skipped. Checks run in field order, so only the first missing view is
    // reported; if both iv_back and tab_layout are absent, the message names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_body_layout;
      LinearLayout rlBodyLayout = rootView.findViewById(id);
      if (rlBodyLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_invitation_list;
      RecyclerView rvInvitationList = rootView.findViewById(id);
      if (rvInvitationList == null) {
        break missingId;
      }

      id = R.id.sdv_list_bg;
      SimpleDraweeView sdvListBg = rootView.findViewById(id);
      if (sdvListBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      TextView tvGiftTip = rootView.findViewById(id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.vp_data_pager;
      ViewPager vpDataPager = rootView.findViewById(id);
      if (vpDataPager == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a view of another type throws
      // ClassCastException here even when all children were found.
      return new MvActivityGuestListBinding((LinearLayout) rootView, ivBack, rlBodyLayout,
          rlTitleBar, rlTopLayout, rvInvitationList, sdvListBg, tabLayout, tvGiftTip, tvTitleText,
          vpDataPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
