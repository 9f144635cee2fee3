/*
 * Connects a NewMineFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id in source and assigns it to the matching fragment field, and for
 * clickable views attaches a debounced listener that forwards to the fragment's onClick. Clickable
 * views are also kept in private fields here so unbind can remove their listeners later. unbind
 * reverses all of this once: it nulls the fragment's view fields, clears each listener and drops
 * the stored views, and a second call throws.
 */
package com.solletia.mine.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.application.widget.MessageView;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.mine.ObservableScrollView;
import com.solletia.mine.VipMarketingCard;

public class NewMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewMineFragment target;

  /**
   * Clickable views are held here rather than read back from the fragment, because unbind nulls
   * the fragment's fields before clearing listeners, and three of these views (scanning, QR code,
   * setting) have no fragment field at all.
   */
  private View flMessageView;

  private View sdvTopImageView;

  private View tvTopNameView;

  private View sdvHeaderView;

  private View ivMemberTagView;

  private View tvMyWalletView;

  private View ivLiveEntranceView;

  private View tvLoginView;

  private View ivScanningView;

  private View ivQrCodeView;

  private View ivSettingView;

  /**
   * Binding runs in one pass in the order written. Utils.findRequiredView and castView throw
   * IllegalStateException when an id is absent from source or the view has another type, quoting
   * the description string in the message. A failure partway therefore leaves earlier fields
   * assigned and earlier listeners attached.
   */
  public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'mScrollView'", ObservableScrollView.class);
    View view;
    // Clickable views are fetched as plain View first, so the same reference can be cast into the
    // fragment field and also kept in flMessageView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'mMessageFl' and method 'onClick'");
    target.mMessageFl = Utils.castView(view, R.id.fl_message, "field 'mMessageFl'", MessageView.class);
    flMessageView = view;
    // Each listener captures the final target parameter, not the field, so nulling this.target in
    // unbind does not detach it; that is why unbind removes every listener explicitly.
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on the
    // main thread, and that gate is shared by all such listeners, so two quick taps on different
    // views here reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick, so the clicked View passed in is the
        // only way that method can tell the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_top_image, "field 'mSdvTopHeader' and method 'onClick'");
    target.mSdvTopHeader = Utils.castView(view, R.id.sdv_top_image, "field 'mSdvTopHeader'", SimpleDraweeView.class);
    sdvTopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_name, "field 'mSdvTopName' and method 'onClick'");
    target.mSdvTopName = Utils.castView(view, R.id.tv_top_name, "field 'mSdvTopName'", TextView.class);
    tvTopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sdv_header, "field 'mSdvHeader' and method 'onClick'");
    target.mSdvHeader = Utils.castView(view, R.id.sdv_header, "field 'mSdvHeader'", SimpleDraweeView.class);
    sdvHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one call
    // and keeps no reference in this class.
    target.mIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.iv_avatar_crown, "field 'mIvAvatarCrown'", ImageView.class);
    target.mIvTopAvatarCrown = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar_crown, "field 'mIvTopAvatarCrown'", ImageView.class);
    target.mIvSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special_vip, "field 'mIvSpecial'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_tag, "field 'mIvMemberTag' and method 'onClick'");
    target.mIvMemberTag = Utils.castView(view, R.id.iv_member_tag, "field 'mIvMemberTag'", ImageView.class);
    ivMemberTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'mTvMyWallet' and method 'onClick'");
    target.mTvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'mTvMyWallet'", TextView.class);
    tvMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiMineTopMenu = Utils.findRequiredViewAsType(source, R.id.li_mine_top_menu, "field 'mLiMineTopMenu'", LinearLayout.class);
    target.mLiTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'mLiTools'", LinearLayout.class);
    target.mLiGuess = Utils.findRequiredViewAsType(source, R.id.ll_guess, "field 'mLiGuess'", LinearLayout.class);
    target.mTvGuessTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvGuessTitle'", TextView.class);
    // The untyped findRequiredView returns a plain View, so mIvGuessLineLeft and mIvGuessLineRight
    // must be declared as View for these assignments to compile.
    target.mIvGuessLineLeft = Utils.findRequiredView(source, R.id.guess_line_left, "field 'mIvGuessLineLeft'");
    target.mIvGuessLineRight = Utils.findRequiredView(source, R.id.guess_line_right, "field 'mIvGuessLineRight'");
    target.mRvGuess = Utils.findRequiredViewAsType(source, R.id.rv_guess, "field 'mRvGuess'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", JHSmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live_entrance, "field 'mIvLiveEntrance' and method 'onClick'");
    target.mIvLiveEntrance = Utils.castView(view, R.id.iv_live_entrance, "field 'mIvLiveEntrance'", ImageView.class);
    ivLiveEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIMEntranceFl = Utils.findRequiredViewAsType(source, R.id.fl_counselor_entrance, "field 'mIMEntranceFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvNemeHodler' and method 'onClick'");
    target.mTvNemeHodler = Utils.castView(view, R.id.tv_login, "field 'mTvNemeHodler'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrameWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'mFrameWebview'", FrameLayout.class);
    target.mMemberLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_layout, "field 'mMemberLayout'", LinearLayout.class);
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    target.mLlLineBottom = Utils.findRequiredViewAsType(source, R.id.ll_line_bottom, "field 'mLlLineBottom'", LinearLayout.class);
    target.mIvVipCardBottom = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_bottom, "field 'mIvVipCardBottom'", ImageView.class);
    target.mIvVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'mIvVipBg'", SimpleDraweeView.class);
    target.mClVipBg = Utils.findRequiredViewAsType(source, R.id.cl_vip_bg, "field 'mClVipBg'", ConstraintLayout.class);
    target.mLlVipBenefit = Utils.findRequiredViewAsType(source, R.id.ll_vip_benefit, "field 'mLlVipBenefit'", VipMarketingCard.class);
    target.mIvBottomBenefit = Utils.findRequiredViewAsType(source, R.id.iv_bottom_benefit, "field 'mIvBottomBenefit'", ImageView.class);
    target.mBottomPlaceHolder = Utils.findRequiredView(source, R.id.v_bottom_placeholder, "field 'mBottomPlaceHolder'");
    target.mTvPersonalHome = Utils.findRequiredView(source, R.id.tv_personal_home_pager, "field 'mTvPersonalHome'");
    // Scanning, QR code and setting are bound only for clicks: the description names no field, and
    // the View kept here is their sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.iv_scanning, "method 'onClick'");
    ivScanningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "method 'onClick'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled so the rest of the method can still
    // clear the fragment's references. The null check makes a second unbind fail fast with
    // IllegalStateException.
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is reset here, including those bound without a
    // listener. A field added to the constructor needs a matching line here, or the fragment keeps
    // that view after unbind.
    target.mScrollView = null;
    target.mMessageFl = null;
    target.mSdvTopHeader = null;
    target.mSdvTopName = null;
    target.mSdvHeader = null;
    target.mIvAvatarCrown = null;
    target.mIvTopAvatarCrown = null;
    target.mIvSpecial = null;
    target.mIvMemberTag = null;
    target.mTvMyWallet = null;
    target.mLiMineTopMenu = null;
    target.mLiTools = null;
    target.mLiGuess = null;
    target.mTvGuessTitle = null;
    target.mIvGuessLineLeft = null;
    target.mIvGuessLineRight = null;
    target.mRvGuess = null;
    target.mRefreshLayout = null;
    target.mIvLiveEntrance = null;
    target.mIMEntranceFl = null;
    target.mTvNemeHodler = null;
    target.mFrameWebview = null;
    target.mMemberLayout = null;
    target.mViewTopBg = null;
    target.mLlLineBottom = null;
    target.mIvVipCardBottom = null;
    target.mIvVipBg = null;
    target.mClVipBg = null;
    target.mLlVipBenefit = null;
    target.mIvBottomBenefit = null;
    target.mBottomPlaceHolder = null;
    target.mTvPersonalHome = null;

    // Listeners are cleared through the stored views and each stored view is then dropped. After
    // unbind this object holds no view, and the views no longer reach the captured fragment
    // through these listeners.
    flMessageView.setOnClickListener(null);
    flMessageView = null;
    sdvTopImageView.setOnClickListener(null);
    sdvTopImageView = null;
    tvTopNameView.setOnClickListener(null);
    tvTopNameView = null;
    sdvHeaderView.setOnClickListener(null);
    sdvHeaderView = null;
    ivMemberTagView.setOnClickListener(null);
    ivMemberTagView = null;
    tvMyWalletView.setOnClickListener(null);
    tvMyWalletView = null;
    ivLiveEntranceView.setOnClickListener(null);
    ivLiveEntranceView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivScanningView.setOnClickListener(null);
    ivScanningView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
