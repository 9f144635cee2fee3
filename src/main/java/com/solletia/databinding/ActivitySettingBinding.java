/*
 * Gives typed access to the views of the activity_setting layout, whose root is a LinearLayout. It
 * holds three LinearLayoutCompat sections, fifteen RelativeLayout rows, one Switch and thirteen
 * TextViews. inflate builds the tree and calls bind. bind looks up all thirty-two children by ID
 * in a fixed order and passes them positionally to the private constructor, which copies each into
 * a final public field. The lookups stop at the first missing ID, and bind throws naming it, so a
 * returned binding always has every field set. Field names follow the layout IDs and are kept as
 * they stand.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solletia.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three section fields are typed LinearLayoutCompat, so the layout must use that class or a
   * subclass; LinearLayoutCompat is not a LinearLayout subclass, so the two types cannot be
   * swapped.
   */
  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final LinearLayoutCompat llMiddleSection;

  @NonNull
  public final LinearLayoutCompat llTopSection;

  /**
   * The fifteen RelativeLayout fields, from rlAbout to rlStoreAccount, are looked up in bind in
   * this same order.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlBindAccount;

  @NonNull
  public final RelativeLayout rlChangeEnv;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlContactCustomerService;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlMjh;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlOfficialWechat;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlPushTheSwitch;

  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final RelativeLayout rlStoreAccount;

  /**
   * The only Switch here is android.widget.Switch, so the layout must declare that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final Switch swPush;

  /**
   * The thirteen TextView fields, from tvAbout to tvVersion, are found after the Switch, so a
   * missing TextView is reported only when all rows and the Switch exist.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvChangeEnv;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvClearCacheData;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMjh;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRightArrowAccount;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes thirty-three views in field order; many share a type, so a reordered argument list still
   * compiles but wires views to the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull LinearLayoutCompat llMiddleSection,
      @NonNull LinearLayoutCompat llTopSection, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlBindAccount, @NonNull RelativeLayout rlChangeEnv,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlCommon,
      @NonNull RelativeLayout rlContactCustomerService, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlMjh, @NonNull RelativeLayout rlMyProfile,
      @NonNull RelativeLayout rlOfficialWechat, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlPushTheSwitch,
      @NonNull RelativeLayout rlRecommend, @NonNull RelativeLayout rlStoreAccount,
      @NonNull Switch swPush, @NonNull TextView tvAbout, @NonNull TextView tvBindAccount,
      @NonNull TextView tvChangeEnv, @NonNull TextView tvClearCache,
      @NonNull TextView tvClearCacheData, @NonNull TextView tvCustomerPhone,
      @NonNull TextView tvFeedback, @NonNull TextView tvMjh, @NonNull TextView tvMyProfile,
      @NonNull TextView tvNew, @NonNull TextView tvRightArrowAccount, @NonNull TextView tvSignOut,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llBottomSection = llBottomSection;
    this.llMiddleSection = llMiddleSection;
    this.llTopSection = llTopSection;
    this.rlAbout = rlAbout;
    this.rlBindAccount = rlBindAccount;
    this.rlChangeEnv = rlChangeEnv;
    this.rlClearCache = rlClearCache;
    this.rlCommon = rlCommon;
    this.rlContactCustomerService = rlContactCustomerService;
    this.rlFeedback = rlFeedback;
    this.rlMjh = rlMjh;
    this.rlMyProfile = rlMyProfile;
    this.rlOfficialWechat = rlOfficialWechat;
    this.rlPrivacy = rlPrivacy;
    this.rlProduct = rlProduct;
    this.rlPushTheSwitch = rlPushTheSwitch;
    this.rlRecommend = rlRecommend;
    this.rlStoreAccount = rlStoreAccount;
    this.swPush = swPush;
    this.tvAbout = tvAbout;
    this.tvBindAccount = tvBindAccount;
    this.tvChangeEnv = tvChangeEnv;
    this.tvClearCache = tvClearCache;
    this.tvClearCacheData = tvClearCacheData;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvFeedback = tvFeedback;
    this.tvMjh = tvMjh;
    this.tvMyProfile = tvMyProfile;
    this.tvNew = tvNew;
    this.tvRightArrowAccount = tvRightArrowAccount;
    this.tvSignOut = tvSignOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the LinearLayout root; attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the throw it holds the ID that returned null.
    int id;
    // One labeled block covers all thirty-two lookups: each null check breaks to the single throw,
    // and the return inside is reached only when none is null.
    missingId: {
      // Lookups start with the sections, then the rows, the Switch and the TextViews. For example,
      // if ll_top_section and tv_version are both absent, the error names ll_top_section.
      id = R.id.ll_bottom_section;
      LinearLayoutCompat llBottomSection = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.ll_middle_section;
      LinearLayoutCompat llMiddleSection = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMiddleSection == null) {
        break missingId;
      }

      id = R.id.ll_top_section;
      LinearLayoutCompat llTopSection = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = (RelativeLayout) rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_bind_account;
      RelativeLayout rlBindAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlBindAccount == null) {
        break missingId;
      }

      id = R.id.rl_change_env;
      RelativeLayout rlChangeEnv = (RelativeLayout) rootView.findViewById(id);
      if (rlChangeEnv == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = (RelativeLayout) rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_common;
      RelativeLayout rlCommon = (RelativeLayout) rootView.findViewById(id);
      if (rlCommon == null) {
        break missingId;
      }

      id = R.id.rl_contact_customer_service;
      RelativeLayout rlContactCustomerService = (RelativeLayout) rootView.findViewById(id);
      if (rlContactCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = (RelativeLayout) rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_mjh;
      RelativeLayout rlMjh = (RelativeLayout) rootView.findViewById(id);
      if (rlMjh == null) {
        break missingId;
      }

      id = R.id.rl_my_profile;
      RelativeLayout rlMyProfile = (RelativeLayout) rootView.findViewById(id);
      if (rlMyProfile == null) {
        break missingId;
      }

      id = R.id.rl_official_wechat;
      RelativeLayout rlOfficialWechat = (RelativeLayout) rootView.findViewById(id);
      if (rlOfficialWechat == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = (RelativeLayout) rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_push_the_switch;
      RelativeLayout rlPushTheSwitch = (RelativeLayout) rootView.findViewById(id);
      if (rlPushTheSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RelativeLayout rlRecommend = (RelativeLayout) rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rl_store_account;
      RelativeLayout rlStoreAccount = (RelativeLayout) rootView.findViewById(id);
      if (rlStoreAccount == null) {
        break missingId;
      }

      // A view with ID sw_push of a type other than Switch throws ClassCastException here instead
      // of the missing-ID error.
      id = R.id.sw_push;
      Switch swPush = (Switch) rootView.findViewById(id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = (TextView) rootView.findViewById(id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_change_env;
      TextView tvChangeEnv = (TextView) rootView.findViewById(id);
      if (tvChangeEnv == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = (TextView) rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      // tv_clear_cache_data is a separate ID from tv_clear_cache above; both must exist for the
      // binding to be built.
      id = R.id.tv_clear_cache_data;
      TextView tvClearCacheData = (TextView) rootView.findViewById(id);
      if (tvClearCacheData == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = (TextView) rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mjh;
      TextView tvMjh = (TextView) rootView.findViewById(id);
      if (tvMjh == null) {
        break missingId;
      }

      id = R.id.tv_my_profile;
      TextView tvMyProfile = (TextView) rootView.findViewById(id);
      if (tvMyProfile == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, and must match the layout exactly; a
      // rename in the layout needs the same change here.
      id = R.id.tvNew;
      TextView tvNew = (TextView) rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_right_arrow_account;
      TextView tvRightArrowAccount = (TextView) rootView.findViewById(id);
      if (tvRightArrowAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = (TextView) rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is the only view not looked up; it is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivitySettingBinding((LinearLayout) rootView, llBottomSection, llMiddleSection,
          llTopSection, rlAbout, rlBindAccount, rlChangeEnv, rlClearCache, rlCommon,
          rlContactCustomerService, rlFeedback, rlMjh, rlMyProfile, rlOfficialWechat, rlPrivacy,
          rlProduct, rlPushTheSwitch, rlRecommend, rlStoreAccount, swPush, tvAbout, tvBindAccount,
          tvChangeEnv, tvClearCache, tvClearCacheData, tvCustomerPhone, tvFeedback, tvMjh,
          tvMyProfile, tvNew, tvRightArrowAccount, tvSignOut, tvVersion);
    }
    // getResourceName gives the full package:id/entry name, so the message shows which of the
    // thirty-two IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
