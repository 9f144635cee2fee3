/*
 * Fills the router's shared path-to-metadata map with every hbh_app route, so a caller can open a
 * screen by its path string without importing the screen's class. The router passes its atlas map
 * to loadInto, which puts one RouteMeta per path. Each RouteMeta pairs the destination class with
 * its route kind (activity or fragment), the lowercased path and the group name. Some routes also
 * carry a map from extra key to a type code. The class keeps no fields, so each call only writes
 * into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.home.ui.fragment.RecommendGoodsActivity;
import com.solletia.main.MainTabActivity;
import com.solletia.main.fragment.IMPopFragment;
import com.solletia.mine.ui.activity.AboutUsActivity;
import com.solletia.mine.ui.activity.AlipayInfoActivity;
import com.solletia.mine.ui.activity.AuthenticatedByRealNameActivity;
import com.solletia.mine.ui.activity.BalanceActivity;
import com.solletia.mine.ui.activity.BindAccountActivity;
import com.solletia.mine.ui.activity.BindAlipayActivity;
import com.solletia.mine.ui.activity.BindAlipayFailureActivity;
import com.solletia.mine.ui.activity.BindAlipaySubmitActivity;
import com.solletia.mine.ui.activity.BindPhoneActivity;
import com.solletia.mine.ui.activity.CardPackageDetailActivity;
import com.solletia.mine.ui.activity.ChangeEnvironmentActivity;
import com.solletia.mine.ui.activity.FeedbackActivity;
import com.solletia.mine.ui.activity.HelpActivity;
import com.solletia.mine.ui.activity.HideSettingActivity;
import com.solletia.mine.ui.activity.IncomeAndExpenditureDetailsActivity;
import com.solletia.mine.ui.activity.MemberCentreActivity;
import com.solletia.mine.ui.activity.ModifyNicknameActivity;
import com.solletia.mine.ui.activity.MyActActivity;
import com.solletia.mine.ui.activity.MyActivity;
import com.solletia.mine.ui.activity.MyCardPackageActivity;
import com.solletia.mine.ui.activity.MyIntegralActivity;
import com.solletia.mine.ui.activity.MyProfileActivity;
import com.solletia.mine.ui.activity.MyRemarkGiftAcitivity;
import com.solletia.mine.ui.activity.MyShoppingAllowanceActivity;
import com.solletia.mine.ui.activity.MyWalletActivity;
import com.solletia.mine.ui.activity.NoBindAlipayActivity;
import com.solletia.mine.ui.activity.OfficialWeChatActivity;
import com.solletia.mine.ui.activity.PersonalProfileActivity;
import com.solletia.mine.ui.activity.RealNameAuthenticationActivity;
import com.solletia.mine.ui.activity.SetPasswordActivity;
import com.solletia.mine.ui.activity.SettingActivity;
import com.solletia.mine.ui.activity.ShippingAddressActivity;
import com.solletia.mine.ui.activity.ShippingAddressEditActivity;
import com.solletia.mine.ui.activity.StoreAccountListActivity;
import com.solletia.mine.ui.activity.WithdrawActivity;
import com.solletia.mine.ui.activity.WithdrawFailureActivity;
import com.solletia.mine.ui.activity.WithdrawSuccessActivity;
import com.solletia.mine.ui.activity.WithdrawingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup is what lets the router call loadInto for this group. The suffix of the
 * class name, hbh_app, is the same string passed as the group argument of every entry below.
 */
public class ARouter$$Group$$hbh_app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key keeps the mixed case of the path, while the path stored inside RouteMeta is
    // lowercased. In a map that compares String keys by equals, a lookup has to match the key's
    // case exactly: "/hbh_app/authenticatedbyrealnameactivity" would not find this entry. The last
    // two build arguments, -1 and -2147483648 (Integer.MIN_VALUE), are the same on every route in
    // this file.
    atlas.put("/hbh_app/AuthenticatedByRealNameActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticatedByRealNameActivity.class, "/hbh_app/authenticatedbyrealnameactivity", "hbh_app", null, -1, -2147483648));
    // The key ends in "ChangeEnvironment" while the class is ChangeEnvironmentActivity, so the
    // last segment of a path does not have to match the destination class name.
    atlas.put("/hbh_app/ChangeEnvironment", RouteMeta.build(RouteType.ACTIVITY, ChangeEnvironmentActivity.class, "/hbh_app/changeenvironment", "hbh_app", null, -1, -2147483648));
    // This route is registered as RouteType.FRAGMENT rather than ACTIVITY, so the router treats
    // IMPopFragment as a fragment and not as an activity to start.
    atlas.put("/hbh_app/IMPopFragment", RouteMeta.build(RouteType.FRAGMENT, IMPopFragment.class, "/hbh_app/impopfragment", "hbh_app", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass whose initializer fills it, and a new map
    // is built on every loadInto call. Its values are per-key type codes. KEY_NOTE_ID, KEY_TAG_ID
    // and KEY_TAB_ID share code 4 and KEY_WEB_URL has 8, so values passed under these keys must
    // fit the type each code records.
    atlas.put("/hbh_app/MainTabActivity", RouteMeta.build(RouteType.ACTIVITY, MainTabActivity.class, "/hbh_app/maintabactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_NOTE_ID", 4); put("KEY_WEB_URL", 8); put("KEY_TAG_ID", 4); put("KEY_TAB_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_app/PersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/hbh_app/personalprofileactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/hbh_app/realnameauthenticationactivity", "hbh_app", null, -1, -2147483648));
    // The class comes from a ui.fragment package but is registered as ACTIVITY. The route kind is
    // taken only from the RouteType argument, never from the package name.
    atlas.put("/hbh_app/RecommendGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendGoodsActivity.class, "/hbh_app/recommendgoodsactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/StoreAccountListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreAccountListActivity.class, "/hbh_app/storeaccountlistactivity", "hbh_app", null, -1, -2147483648));
    // In routes under "/hbh_app/mine/", the "mine" segment is only part of the path. The group
    // argument is still hbh_app, so these routes load in the same call as the top-level ones
    // above.
    atlas.put("/hbh_app/mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/hbh_app/mine/aboutusactivity", "hbh_app", null, -1, -2147483648));
    // KEY_ALIPAY_INFO carries code 11, which no non-Alipay key in this file uses. The same key has
    // the same code on BindAlipayActivity, so both screens expect one type for it.
    atlas.put("/hbh_app/mine/AlipayInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AlipayInfoActivity.class, "/hbh_app/mine/alipayinfoactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_ALIPAY_INFO", 11); }}, -1, -2147483648));
    // BalanceActivity declares three extras. KEY_TRANSFER_STATUS has code 0, a code used nowhere
    // else in this file. KEY_AMOUNT has code 8, the same as on WithdrawActivity.
    atlas.put("/hbh_app/mine/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/hbh_app/mine/balanceactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_AMOUNT", 8); put("KEY_WITHDRAWALS_MONEY", 8); put("KEY_TRANSFER_STATUS", 0); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/BindAccountActivity", RouteMeta.build(RouteType.ACTIVITY, BindAccountActivity.class, "/hbh_app/mine/bindaccountactivity", "hbh_app", null, -1, -2147483648));
    // Two extras are declared here: KEY_ALIPAY_INFO as on AlipayInfoActivity, and KEY_TYPE with
    // code 3. KEY_TYPE also has code 3 on FeedbackActivity, SetPasswordActivity and the hbh_city
    // route.
    atlas.put("/hbh_app/mine/BindAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/hbh_app/mine/bindalipayactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_ALIPAY_INFO", 11); put("KEY_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/BindAlipayFailureActivity", RouteMeta.build(RouteType.ACTIVITY, BindAlipayFailureActivity.class, "/hbh_app/mine/bindalipayfailureactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/BindAlipaySubmitActivity", RouteMeta.build(RouteType.ACTIVITY, BindAlipaySubmitActivity.class, "/hbh_app/mine/bindalipaysubmitactivity", "hbh_app", null, -1, -2147483648));
    // A single extra, KEY_BIND_PHONE_TYPE, is declared with code 3, the same code KEY_TYPE uses.
    atlas.put("/hbh_app/mine/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/hbh_app/mine/bindphoneactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_BIND_PHONE_TYPE", 3); }}, -1, -2147483648));
    // KEY_USER_VOUCHER_ID uses code 4, as the id keys of MainTabActivity do.
    atlas.put("/hbh_app/mine/CardPackageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CardPackageDetailActivity.class, "/hbh_app/mine/cardpackagedetailactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_USER_VOUCHER_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/hbh_app/mine/feedbackactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/HelpActivity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/hbh_app/mine/helpactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/HideSettingActivity", RouteMeta.build(RouteType.ACTIVITY, HideSettingActivity.class, "/hbh_app/mine/hidesettingactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/IncomeAndExpenditureDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, IncomeAndExpenditureDetailsActivity.class, "/hbh_app/mine/incomeandexpendituredetailsactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/MemberCentreActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCentreActivity.class, "/hbh_app/mine/membercentreactivity", "hbh_app", null, -1, -2147483648));
    // KEY_NICKNAME uses code 8, the same code given to KEY_WEB_URL and KEY_AMOUNT.
    atlas.put("/hbh_app/mine/ModifyNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyNicknameActivity.class, "/hbh_app/mine/modifynicknameactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_NICKNAME", 8); }}, -1, -2147483648));
    // MyActActivity is a separate route from "/hbh_app/mine/myActivity" at the end of this method.
    // The two paths differ in more than letter case.
    atlas.put("/hbh_app/mine/MyActActivity", RouteMeta.build(RouteType.ACTIVITY, MyActActivity.class, "/hbh_app/mine/myactactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/MyCardPackageActivity", RouteMeta.build(RouteType.ACTIVITY, MyCardPackageActivity.class, "/hbh_app/mine/mycardpackageactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/MyIntegralActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/hbh_app/mine/myintegralactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/MyProfileActivity", RouteMeta.build(RouteType.ACTIVITY, MyProfileActivity.class, "/hbh_app/mine/myprofileactivity", "hbh_app", null, -1, -2147483648));
    // The key copies the class name's spelling letter for letter, so callers must ask for
    // "/hbh_app/mine/MyRemarkGiftAcitivity" exactly as written.
    atlas.put("/hbh_app/mine/MyRemarkGiftAcitivity", RouteMeta.build(RouteType.ACTIVITY, MyRemarkGiftAcitivity.class, "/hbh_app/mine/myremarkgiftacitivity", "hbh_app", null, -1, -2147483648));
    // KEY_SHOPPING_ALLOWANCE is the only declared extra, with code 8.
    atlas.put("/hbh_app/mine/MyShoppingAllowanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyShoppingAllowanceActivity.class, "/hbh_app/mine/myshoppingallowanceactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_SHOPPING_ALLOWANCE", 8); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/hbh_app/mine/mywalletactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/NoBindAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, NoBindAlipayActivity.class, "/hbh_app/mine/nobindalipayactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/OfficialWeChatActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialWeChatActivity.class, "/hbh_app/mine/officialwechatactivity", "hbh_app", null, -1, -2147483648));
    // SetPasswordActivity reads KEY_TYPE with code 3, matching the other routes that declare that
    // key.
    atlas.put("/hbh_app/mine/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/hbh_app/mine/setpasswordactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/hbh_app/mine/settingactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/ShippingAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressActivity.class, "/hbh_app/mine/shippingaddressactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/ShippingAddressEditActivity", RouteMeta.build(RouteType.ACTIVITY, ShippingAddressEditActivity.class, "/hbh_app/mine/shippingaddresseditactivity", "hbh_app", null, -1, -2147483648));
    // WithdrawActivity declares six extras, mixing codes 8 and 4. KEY_AMOUNT keeps code 8, the
    // same as on BalanceActivity, so one key name never carries two codes in this file.
    atlas.put("/hbh_app/mine/WithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/hbh_app/mine/withdrawactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_AMOUNT", 8); put("KEY_MONTH_WITHDRAWAL_LIMIT", 4); put("KEY_WITHDRAWAL_REMAIN_MONEY", 4); put("KEY_WITHDRAWAL_CONFIG", 8); put("KEY_WITHDRAWAL_HAS_MONEY", 4); put("KEY_WITHDRAWAL_OVERTIPS", 8); }}, -1, -2147483648));
    // KEY_CODE is declared with code 3.
    atlas.put("/hbh_app/mine/WithdrawFailureActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawFailureActivity.class, "/hbh_app/mine/withdrawfailureactivity", "hbh_app", new HashMap<String, Integer>() {{put("KEY_CODE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_app/mine/WithdrawSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawSuccessActivity.class, "/hbh_app/mine/withdrawsuccessactivity", "hbh_app", null, -1, -2147483648));
    atlas.put("/hbh_app/mine/WithdrawingActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawingActivity.class, "/hbh_app/mine/withdrawingactivity", "hbh_app", null, -1, -2147483648));
    // Unlike every other key here, this one's last segment starts with a lowercase letter,
    // "myActivity", although the class is MyActivity. With case-sensitive keys,
    // "/hbh_app/mine/MyActivity" would not match this entry.
    atlas.put("/hbh_app/mine/myActivity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/hbh_app/mine/myactivity", "hbh_app", null, -1, -2147483648));
  }
}
