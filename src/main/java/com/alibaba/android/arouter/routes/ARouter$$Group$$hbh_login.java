/*
 * Registers sixteen hbh_login routes into the route table handed to loadInto: thirteen activities,
 * two fragments, and one provider that points at LoginServiceImpl. Several entry screens take
 * AROUTER_FORWARD_PATH and AROUTER_COMBINATION_PATH under code 8. key_is_to_guide_page uses code 0
 * everywhere it appears, so the same extras can be passed to any of these screens. Each call
 * rebuilds every RouteMeta and puts it under its mixed-case path key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.login.accountlogin.AccountLoginActivity;
import com.solletia.login.back.BackPasswordActivity;
import com.solletia.login.bind.BindPhoneActivity;
import com.solletia.login.phonelogin.PhoneLoginActivity;
import com.solletia.loginv2.servicelmpl.LoginServiceImpl;
import com.solletia.loginv2.view.activity.BindPhoneToWeixinActivity;
import com.solletia.loginv2.view.activity.DestroyAccountActivity;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;
import com.solletia.loginv2.view.activity.LoginPreferenceActivity;
import com.solletia.loginv2.view.activity.LoginWeddingDateFragment;
import com.solletia.loginv2.view.activity.LoverInfoActivity;
import com.solletia.loginv2.view.activity.NoSelectPrivacyFragment;
import com.solletia.loginv2.view.activity.PreMarriageInfoActivity;
import com.solletia.loginv2.view.activity.PrivacyWebViewActivity;
import com.solletia.loginv2.view.activity.PwdLoginActivity;
import com.solletia.loginv2.view.activity.WeddingPrepareActivity;

import java.util.Map;

public class ARouter$$Group$$hbh_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hbh_login/BackPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, BackPasswordActivity.class, "/hbh_login/backpasswordactivity", "hbh_login", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/DestroyAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountActivity.class, "/hbh_login/destroyaccountactivity", "hbh_login", null, -1, Integer.MIN_VALUE));
    // LoginPreferenceActivity takes two flags under code 0. The same pair reappears in
    // PreMarriageInfoActivity below.
    atlas.put("/hbh_login/LoginPreferenceActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPreferenceActivity.class, "/hbh_login/loginpreferenceactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("key_is_to_guide_page", 0); put("key_is_new_user", 0); }}, -1, Integer.MIN_VALUE));
    // This is a PROVIDER route, so its target is a service implementation rather than a screen. It
    // is the only entry here of that type, and it declares no parameters.
    atlas.put("/hbh_login/LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/hbh_login/loginservice", "hbh_login", null, -1, Integer.MIN_VALUE));
    // login_key_txt uses code 10. Only key_pre_marriage_data, two entries below, uses that code
    // anywhere in these groups.
    atlas.put("/hbh_login/LoverInfoActivity", RouteMeta.build(RouteType.ACTIVITY, LoverInfoActivity.class, "/hbh_login/loverinfoactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("login_key_txt", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/NoSelectPrivacyFragment", RouteMeta.build(RouteType.FRAGMENT, NoSelectPrivacyFragment.class, "/hbh_login/noselectprivacyfragment", "hbh_login", null, -1, Integer.MIN_VALUE));
    // PreMarriageInfoActivity declares the same two flags as LoginPreferenceActivity, plus
    // key_pre_marriage_data under code 10.
    atlas.put("/hbh_login/PreMarriageInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PreMarriageInfoActivity.class, "/hbh_login/premarriageinfoactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("key_is_to_guide_page", 0); put("key_is_new_user", 0); put("key_pre_marriage_data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/PrivacyWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyWebViewActivity.class, "/hbh_login/privacywebviewactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("KEY_WEB_URL", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/PwdLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PwdLoginActivity.class, "/hbh_login/pwdloginactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("AROUTER_FORWARD_PATH", 8); put("AROUTER_COMBINATION_PATH", 8); put("key_is_to_guide_page", 0); }}, -1, Integer.MIN_VALUE));
    // This route is keyed WeddingDateFragment while the class is LoginWeddingDateFragment, so
    // navigation must use this key.
    atlas.put("/hbh_login/WeddingDateFragment", RouteMeta.build(RouteType.FRAGMENT, LoginWeddingDateFragment.class, "/hbh_login/weddingdatefragment", "hbh_login", new java.util.HashMap<String, Integer>(){{put("selected_date", 8); }}, -1, Integer.MIN_VALUE));
    // Here industryId uses code 3, but the home group's channel feed route declares it under code
    // 4. The same key name therefore carries different kinds in the two groups.
    atlas.put("/hbh_login/WeddingPrepareActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingPrepareActivity.class, "/hbh_login/weddingprepareactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("industryId", 3); put("KEY_CITY_ID", 8); }}, -1, Integer.MIN_VALUE));
    // This and the following four keys start with a lowercase letter after the group segment.
    // String keys match only by exact equality, so callers must copy this casing.
    atlas.put("/hbh_login/accountLoginActivity", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/hbh_login/accountloginactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("AROUTER_FORWARD_PATH", 8); put("AROUTER_COMBINATION_PATH", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/bindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/hbh_login/bindphoneactivity", "hbh_login", null, -1, Integer.MIN_VALUE));
    // This entry declares five parameters: the forward path and two Weixin ids under code 8, and
    // key_is_to_guide_page and KEY_IS_BIND_WX under code 0.
    atlas.put("/hbh_login/bindPhoneToWeixinActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneToWeixinActivity.class, "/hbh_login/bindphonetoweixinactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("AROUTER_FORWARD_PATH", 8); put("key_is_to_guide_page", 0); put("key_login_weixin_openid", 8); put("key_login_weixin_unionid", 8); put("KEY_IS_BIND_WX", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/guideAndLoginActivity", RouteMeta.build(RouteType.ACTIVITY, GuideAndLoginActivity.class, "/hbh_login/guideandloginactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("AROUTER_FORWARD_PATH", 8); put("AROUTER_COMBINATION_PATH", 8); put("key_is_to_guide_page", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_login/phoneLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/hbh_login/phoneloginactivity", "hbh_login", new java.util.HashMap<String, Integer>(){{put("AROUTER_FORWARD_PATH", 8); put("AROUTER_COMBINATION_PATH", 8); }}, -1, Integer.MIN_VALUE));
  }
}
