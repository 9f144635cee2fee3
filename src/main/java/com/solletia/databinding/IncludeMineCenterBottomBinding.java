/*
 * Binds the include_mine_center_bottom layout, whose root is an ObservableScrollView holding a web
 * container, VIP card views, several LinearLayout sections, a RecyclerView, placeholder views and
 * an included user-info block. inflate builds the tree and hands it to bind. bind looks up each
 * child in a fixed order and stops at the first missing one, throwing an exception that names its
 * ID. The rl_top child is not stored as a view; it is wrapped by
 * IncludeMineCenterUserInfoBinding.bind, so that nested binding's required views must also be
 * present. The root is held twice, as rootView and as observableScrollView.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;
import com.solletia.mine.ObservableScrollView;
import com.solletia.mine.VipMarketingCard;

public final class IncludeMineCenterBottomBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final ImageView ivVipCardBottom;

  @NonNull
  public final LinearLayout liMineTopMenu;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final LinearLayout llLineBottom;

  /**
   * 会员信息
   */
  @NonNull
  public final LinearLayout llMemberLayout;

  /**
   * 常用工具
   */
  @NonNull
  public final LinearLayout llTools;

  /**
   * VIP权益卡
   */
  @NonNull
  public final VipMarketingCard llVipBenefit;

  /**
   * This is the same object as rootView. bind casts the root instead of searching by ID, so this
   * field can never be reported as a missing ID.
   */
  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * 个人信息
   */
  @NonNull
  public final IncludeMineCenterUserInfoBinding rlTop;

  @NonNull
  public final RecyclerView rvGuess;

  @NonNull
  public final View vBottomPlaceholder;

  @NonNull
  public final View viewTopBg;

  private IncludeMineCenterBottomBinding(@NonNull ObservableScrollView rootView,
      @NonNull FrameLayout flWebview, @NonNull ImageView ivVipCardBottom,
      @NonNull LinearLayout liMineTopMenu, @NonNull LinearLayout llGuess,
      @NonNull LinearLayout llLineBottom, @NonNull LinearLayout llMemberLayout,
      @NonNull LinearLayout llTools, @NonNull VipMarketingCard llVipBenefit,
      @NonNull ObservableScrollView observableScrollView,
      @NonNull IncludeMineCenterUserInfoBinding rlTop, @NonNull RecyclerView rvGuess,
      @NonNull View vBottomPlaceholder, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.flWebview = flWebview;
    this.ivVipCardBottom = ivVipCardBottom;
    this.liMineTopMenu = liMineTopMenu;
    this.llGuess = llGuess;
    this.llLineBottom = llLineBottom;
    this.llMemberLayout = llMemberLayout;
    this.llTools = llTools;
    this.llVipBenefit = llVipBenefit;
    this.observableScrollView = observableScrollView;
    this.rlTop = rlTop;
    this.rvGuess = rvGuess;
    this.vBottomPlaceholder = vBottomPlaceholder;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMineCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMineCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.include_mine_center_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMineCenterBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found.
    missingId: {
      id = R.id.fl_webview;
      FrameLayout flWebview = rootView.findViewById(id);
      if (flWebview == null) {
        break missingId;
      }

      id = R.id.iv_vip_card_bottom;
      ImageView ivVipCardBottom = rootView.findViewById(id);
      if (ivVipCardBottom == null) {
        break missingId;
      }

      id = R.id.li_mine_top_menu;
      LinearLayout liMineTopMenu = rootView.findViewById(id);
      if (liMineTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_guess;
      LinearLayout llGuess = rootView.findViewById(id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.ll_line_bottom;
      LinearLayout llLineBottom = rootView.findViewById(id);
      if (llLineBottom == null) {
        break missingId;
      }

      id = R.id.ll_member_layout;
      LinearLayout llMemberLayout = rootView.findViewById(id);
      if (llMemberLayout == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_vip_benefit;
      VipMarketingCard llVipBenefit = rootView.findViewById(id);
      if (llVipBenefit == null) {
        break missingId;
      }

      // There is no lookup here. A root that is not an ObservableScrollView throws
      // ClassCastException at this cast, before rl_top and the later views are searched.
      ObservableScrollView observableScrollView = (ObservableScrollView) rootView;

      id = R.id.rl_top;
      // The included block is found by its include ID, rl_top. Only the presence of that view is
      // checked here; its contents are checked by the nested bind below.
      View rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }
      // The nested bind requires a RelativeLayout root and all of its own children. If rl_top
      // exists but is incomplete, the exception comes from that bind and names the nested view's
      // ID, for example tv_login, not rl_top.
      IncludeMineCenterUserInfoBinding binding_rlTop = IncludeMineCenterUserInfoBinding.bind(rlTop);

      id = R.id.rv_guess;
      RecyclerView rvGuess = rootView.findViewById(id);
      if (rvGuess == null) {
        break missingId;
      }

      id = R.id.v_bottom_placeholder;
      View vBottomPlaceholder = rootView.findViewById(id);
      if (vBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and observableScrollView end up as the same
      // reference.
      return new IncludeMineCenterBottomBinding((ObservableScrollView) rootView, flWebview, ivVipCardBottom,
          liMineTopMenu, llGuess, llLineBottom, llMemberLayout, llTools, llVipBenefit,
          observableScrollView, binding_rlTop, rvGuess, vBottomPlaceholder, viewTopBg);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing ID
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
