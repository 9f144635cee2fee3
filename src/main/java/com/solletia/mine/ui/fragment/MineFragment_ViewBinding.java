/*
 * Connects MineFragment's view fields to the views in its inflated layout, routes taps on eleven
 * of those views to the fragment's single onClick(View) method, and undoes all of this in unbind.
 * The constructor looks up each view in source by resource id and stores it on the target. For
 * each clickable view it also keeps the view in a private field here, so unbind can still detach
 * the listener after the target's fields are nulled. The target and these fields are the state the
 * two methods share: unbind must come after construction, and a second call throws.
 */
package com.solletia.mine.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.solletia.R;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; a null here is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener; fl_score_wrap
   * and rl_my_assets have no target field, so these are the only references kept to them.
   */
  private View view2131296768;

  private View view2131296764;

  private View view2131296752;

  private View view2131296774;

  private View view2131296739;

  private View view2131297748;

  private View view2131296751;

  private View view2131297869;

  private View view2131297577;

  private View view2131296548;

  private View view2131297183;

  /**
   * Each required lookup throws IllegalStateException, with the quoted field or method name in its
   * message, when the id is absent from source or the view is not of the expected class, so a
   * layout missing any of these ids fails here rather than at first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ObservableScrollView.class);
    // Found once as a plain View, then cast for the field and kept in view2131296768 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scanning, "field 'mIvScanning' and method 'onClick'");
    target.mIvScanning = Utils.castView(view, R.id.iv_scanning, "field 'mIvScanning'", ImageView.class);
    view2131296768 = view;
    // The debouncing listener lets a burst of rapid taps through only once; every listener here
    // calls the same onClick, which has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onClick'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are kept as plain View, so no type check is made on them.
    target.mVStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'mVStatusBar'");
    target.mOverlayView = Utils.findRequiredView(source, R.id.v_white_back, "field 'mOverlayView'");
    target.mRlMineTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_mine_title_bar, "field 'mRlMineTitleBar'", RelativeLayout.class);
    target.mRlMineTitleBarWrap = Utils.findRequiredViewAsType(source, R.id.rl_mine_title_bar_wrap, "field 'mRlMineTitleBarWrap'", RelativeLayout.class);
    target.mCvUser = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'mCvUser'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onClick'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlLoginWrap = Utils.findRequiredViewAsType(source, R.id.rl_login_wrap, "field 'mRlLoginWrap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_tag, "field 'mIvMemberTag' and method 'onClick'");
    target.mIvMemberTag = Utils.castView(view, R.id.iv_member_tag, "field 'mIvMemberTag'", ImageView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLoginToViewLoyaltyPoints = Utils.findRequiredViewAsType(source, R.id.tv_login_to_view_loyalty_points, "field 'mTvLoginToViewLoyaltyPoints'", TextView.class);
    target.mTvDiamondPoints = Utils.findRequiredViewAsType(source, R.id.tv_diamond_points, "field 'mTvDiamondPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'mTvSignIn' and method 'onClick'");
    // Checked against Button, so the tv_sign_in view in the layout must be a Button even though it
    // is stored as mTvSignIn.
    target.mTvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'mTvSignIn'", Button.class);
    view2131297869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSignTag = Utils.findRequiredViewAsType(source, R.id.tv_sign_tag, "field 'mTvSignTag'", TextView.class);
    target.mLiMineTopMenu = Utils.findRequiredViewAsType(source, R.id.li_mine_top_menu, "field 'mLiMineTopMenu'", LinearLayout.class);
    target.mTvMyAssets = Utils.findRequiredViewAsType(source, R.id.tv_my_assets, "field 'mTvMyAssets'", TextView.class);
    target.mLlMyAssetsWrap = Utils.findRequiredViewAsType(source, R.id.ll_my_assets_wrap, "field 'mLlMyAssetsWrap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_logout, "field 'mTvAssetsLogout' and method 'onClick'");
    target.mTvAssetsLogout = Utils.castView(view, R.id.tv_assets_logout, "field 'mTvAssetsLogout'", TextView.class);
    view2131297577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The gv_bottom_menu id must resolve to a RecyclerView for this check to pass.
    target.mRvBottomMenu = Utils.findRequiredViewAsType(source, R.id.gv_bottom_menu, "field 'mRvBottomMenu'", RecyclerView.class);
    target.mCvImage1 = Utils.findRequiredViewAsType(source, R.id.cv_image1, "field 'mCvImage1'", CardView.class);
    target.mCvImage2 = Utils.findRequiredViewAsType(source, R.id.cv_image2, "field 'mCvImage2'", CardView.class);
    target.mCvImage3 = Utils.findRequiredViewAsType(source, R.id.cv_image3, "field 'mCvImage3'", CardView.class);
    target.mIvAdd1 = Utils.findRequiredViewAsType(source, R.id.iv_add1, "field 'mIvAdd1'", ImageView.class);
    target.mIvAdd2 = Utils.findRequiredViewAsType(source, R.id.iv_add2, "field 'mIvAdd2'", ImageView.class);
    target.mIvAdd3 = Utils.findRequiredViewAsType(source, R.id.iv_add3, "field 'mIvAdd3'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    target.mParallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'mParallax'", ImageView.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    // Click-only binding: nothing is stored on the target, which is why the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.fl_score_wrap, "method 'onClick'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_assets, "method 'onClick'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first, then detaches each listener, then drops the target; the
   * listener fields are all non-null here because the constructor sets every one of them or
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mIvScanning = null;
    target.mIvQrCode = null;
    target.mIvMessage = null;
    target.mIvSetting = null;
    target.mVStatusBar = null;
    target.mOverlayView = null;
    target.mRlMineTitleBar = null;
    target.mRlMineTitleBarWrap = null;
    target.mCvUser = null;
    target.mIvHeader = null;
    target.mRlLoginWrap = null;
    target.mTvLogin = null;
    target.mIvMemberTag = null;
    target.mTvLoginToViewLoyaltyPoints = null;
    target.mTvDiamondPoints = null;
    target.mTvSignIn = null;
    target.mTvSignTag = null;
    target.mLiMineTopMenu = null;
    target.mTvMyAssets = null;
    target.mLlMyAssetsWrap = null;
    target.mTvAssetsLogout = null;
    target.mRvBottomMenu = null;
    target.mCvImage1 = null;
    target.mCvImage2 = null;
    target.mCvImage3 = null;
    target.mIvAdd1 = null;
    target.mIvAdd2 = null;
    target.mIvAdd3 = null;
    target.mRefreshLayout = null;
    target.mParallax = null;
    target.mIvTopBg = null;

    // Each anonymous listener holds the target, so removing it keeps views that outlive this
    // binding from holding the fragment.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131297869.setOnClickListener(null);
    view2131297869 = null;
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;

    // Set last so the check above throws on any later call.
    this.target = null;
  }
}
