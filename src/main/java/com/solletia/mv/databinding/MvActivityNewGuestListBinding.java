/*
 * Binds the mv_activity_new_guest_list layout, whose ConstraintLayout root contains a toolbar with
 * back button and title text, a status-bar container, a ScrollableLayout, a background
 * SimpleDraweeView, pv and uv text views, a RecyclerView, a MagicIndicator and a ViewPager. The
 * inflate overloads inflate the layout and hand the root to bind, and bind resolves sixteen child
 * views by id in a fixed order, stopping at the first one it cannot find. A successful bind yields
 * a holder whose final fields keep pointing at those same view instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.mv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MvActivityNewGuestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llStatusBar;

  @NonNull
  public final LinearLayout rlBodyLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final RecyclerView rvInvitationList;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final SimpleDraweeView sdvListBg;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvPv;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final View vDivide;

  @NonNull
  public final View vPiece;

  @NonNull
  public final ViewPager vpDataPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MvActivityNewGuestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llStatusBar, @NonNull LinearLayout rlBodyLayout,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlTopLayout,
      @NonNull RecyclerView rvInvitationList, @NonNull ScrollableLayout scrollableLayout,
      @NonNull SimpleDraweeView sdvListBg, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvPv, @NonNull TextView tvTitleText, @NonNull TextView tvUv,
      @NonNull View vDivide, @NonNull View vPiece, @NonNull ViewPager vpDataPager) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llStatusBar = llStatusBar;
    this.rlBodyLayout = rlBodyLayout;
    this.rlTitleBar = rlTitleBar;
    this.rlTopLayout = rlTopLayout;
    this.rvInvitationList = rvInvitationList;
    this.scrollableLayout = scrollableLayout;
    this.sdvListBg = sdvListBg;
    this.tabLayout = tabLayout;
    this.tvPv = tvPv;
    this.tvTitleText = tvTitleText;
    this.tvUv = tvUv;
    this.vDivide = vDivide;
    this.vPiece = vPiece;
    this.vpDataPager = vpDataPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvActivityNewGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller places getRoot() itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvActivityNewGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is left to the addView below, so the root
    // gets the parent's layout params either way and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mv_activity_new_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvActivityNewGuestListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break from any check leaves id naming exactly the view
    // that was null when the exception is built after this block.
    missingId: {
      id = R.id.cl_toolbar;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; a view found with this id but of another type makes the cast throw
      // ClassCastException.
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_status_bar;
      LinearLayout llStatusBar = (LinearLayout) rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      id = R.id.rl_body_layout;
      LinearLayout rlBodyLayout = (LinearLayout) rootView.findViewById(id);
      if (rlBodyLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.rv_invitation_list;
      RecyclerView rvInvitationList = (RecyclerView) rootView.findViewById(id);
      if (rvInvitationList == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids around it, so the lookup has to use
      // R.id.scrollableLayout as written.
      id = R.id.scrollableLayout;
      ScrollableLayout scrollableLayout = (ScrollableLayout) rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sdv_list_bg;
      SimpleDraweeView sdvListBg = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvListBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      TextView tvPv = (TextView) rootView.findViewById(id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = (TextView) rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = (TextView) rootView.findViewById(id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.v_divide;
      // Kept as a plain View, so no cast is needed and any view type with this id is accepted.
      View vDivide = rootView.findViewById(id);
      if (vDivide == null) {
        break missingId;
      }

      id = R.id.v_piece;
      View vPiece = rootView.findViewById(id);
      if (vPiece == null) {
        break missingId;
      }

      id = R.id.vp_data_pager;
      ViewPager vpDataPager = (ViewPager) rootView.findViewById(id);
      if (vpDataPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root itself is cast to
      // ConstraintLayout, so a root of another type fails here with ClassCastException.
      return new MvActivityNewGuestListBinding((ConstraintLayout) rootView, clToolbar, ivBack,
          llStatusBar, rlBodyLayout, rlTitleBar, rlTopLayout, rvInvitationList, scrollableLayout,
          sdvListBg, tabLayout, tvPv, tvTitleText, tvUv, vDivide, vPiece, vpDataPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
