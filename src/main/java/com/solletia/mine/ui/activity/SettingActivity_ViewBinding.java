/*
 * Binds the settings screen's views into SettingActivity fields and routes taps on twelve of them
 * to the activity's single onViewClicked method. Each clickable view is looked up once, cast to
 * its field type, kept in a private field of this binder and given a DebouncingOnClickListener.
 * The other ten views are only assigned to fields. unbind first nulls every activity field, then
 * detaches and drops each stored listener view, so it must be called once and after the
 * constructor has completed.
 */
package com.solletia.mine.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * This and the following view fields exist only so unbind can remove the click listeners after
   * the activity's own fields are nulled.
   */
  private View signOutView;

  private View changeEnvView;

  private View myProfileView;

  private View pushTheSwitchView;

  private View clearCacheView;

  private View feedbackView;

  private View aboutView;

  private View privacyView;

  private View recommendView;

  private View officialWechatView;

  private View contactCustomerServiceView;

  private View bindAccountView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's content or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: found first as a plain View, then cast, so one reference
    // feeds the typed field, the stored field and the listener.
    View view;
    // Non-clickable views are fetched with a single typed lookup that throws on a missing id or a
    // wrong type.
    target.mTvMyProfile = Utils.findRequiredViewAsType(source, R.id.tv_my_profile, "field 'mTvMyProfile'", TextView.class);
    target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
    target.mTvClearCacheData = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache_data, "field 'mTvClearCacheData'", TextView.class);
    target.mTvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
    target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    // The description names both the field and the click method, so a missing id error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'mTvSignOut' and method 'onViewClicked'");
    target.mTvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'mTvSignOut'", TextView.class);
    signOutView = view;
    // Every clickable row calls the same onViewClicked with the tapped view, so the activity has
    // to tell the rows apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch itself gets no listener here; taps go through the rl_push_the_switch row bound
    // below.
    target.mSwPush = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'mSwPush'", Switch.class);
    // Same pattern as the sign-out view: one lookup feeds the typed field, the stored reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.rl_change_env, "field 'mRlChangeEnv' and method 'onViewClicked'");
    target.mRlChangeEnv = Utils.castView(view, R.id.rl_change_env, "field 'mRlChangeEnv'", RelativeLayout.class);
    changeEnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row is clickable, while the matching mTvMyProfile text bound above is only assigned.
    view = Utils.findRequiredView(source, R.id.rl_my_profile, "field 'rlMyProfile' and method 'onViewClicked'");
    target.rlMyProfile = Utils.castView(view, R.id.rl_my_profile, "field 'rlMyProfile'", RelativeLayout.class);
    myProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlMjh and tvMjh are bound without listeners, so taps on them do not reach onViewClicked.
    target.rlMjh = Utils.findRequiredViewAsType(source, R.id.rl_mjh, "field 'rlMjh'", RelativeLayout.class);
    target.tvMjh = Utils.findRequiredViewAsType(source, R.id.tv_mjh, "field 'tvMjh'", TextView.class);
    // The row's listener is the only click route for push settings in this binder, since mSwPush
    // has none.
    view = Utils.findRequiredView(source, R.id.rl_push_the_switch, "field 'rlPushTheSwitch' and method 'onViewClicked'");
    target.rlPushTheSwitch = Utils.castView(view, R.id.rl_push_the_switch, "field 'rlPushTheSwitch'", RelativeLayout.class);
    pushTheSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear-cache row is clickable; its two text views bound above only display content.
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onViewClicked'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like every clickable row, its view is stored so unbind can clear the listener even after the
    // activity field is nulled.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'rlPrivacy' and method 'onViewClicked'");
    target.rlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'rlPrivacy'", RelativeLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each block must both store the view and set the listener; unbind dereferences every stored
    // view, so one left unset would throw there.
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
    target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_official_wechat, "field 'rlOfficialWechat' and method 'onViewClicked'");
    target.rlOfficialWechat = Utils.castView(view, R.id.rl_official_wechat, "field 'rlOfficialWechat'", RelativeLayout.class);
    officialWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_customer_service, "field 'rlContactCustomerService' and method 'onViewClicked'");
    target.rlContactCustomerService = Utils.castView(view, R.id.rl_contact_customer_service, "field 'rlContactCustomerService'", RelativeLayout.class);
    contactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable row; its stored view is the last one released in unbind.
    view = Utils.findRequiredView(source, R.id.rl_bind_account, "field 'mRlBindAccount' and method 'onViewClicked'");
    target.mRlBindAccount = Utils.castView(view, R.id.rl_bind_account, "field 'mRlBindAccount'", RelativeLayout.class);
    bindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the binder's field can be cleared before the activity's fields are
    // reset.
    SettingActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call always sees the binding as released.
    this.target = null;

    // Activity fields are nulled first; the clickable views still stay reachable through this
    // binder's own fields until the block below.
    target.mTvMyProfile = null;
    target.mTvClearCache = null;
    target.mTvClearCacheData = null;
    target.mTvFeedback = null;
    target.mTvAbout = null;
    target.mTvVersion = null;
    target.mTvCustomerPhone = null;
    target.mTvSignOut = null;
    target.mSwPush = null;
    target.mRlChangeEnv = null;
    target.rlMyProfile = null;
    target.rlMjh = null;
    target.tvMjh = null;
    target.rlPushTheSwitch = null;
    target.rlClearCache = null;
    target.rlFeedback = null;
    target.rlAbout = null;
    target.rlPrivacy = null;
    target.rlRecommend = null;
    target.rlOfficialWechat = null;
    target.rlContactCustomerService = null;
    target.mRlBindAccount = null;

    // Removing each listener drops the anonymous class that captured the final target, so the view
    // no longer refers to the activity.
    signOutView.setOnClickListener(null);
    signOutView = null;
    changeEnvView.setOnClickListener(null);
    changeEnvView = null;
    myProfileView.setOnClickListener(null);
    myProfileView = null;
    pushTheSwitchView.setOnClickListener(null);
    pushTheSwitchView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    officialWechatView.setOnClickListener(null);
    officialWechatView = null;
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    // The stored view is nulled only after its listener is removed, since the null check at the
    // top is the sole guard against a repeated unbind.
    bindAccountView.setOnClickListener(null);
    bindAccountView = null;
  }
}
