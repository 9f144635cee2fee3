/*
 * Exercises the cash-coupon screens, covering the coupon tab's list and detail and claiming as a
 * guest and as a user. It also covers links between a detail and the tabs, and coupons whose claim
 * first requires booking a store, either an ordinary booking or a booking at the expo. The last
 * test checks the all-coupons screen reached from my coupons. A phone may claim a coupon only
 * once. Each claim test therefore reopens the same detail intent after claiming and expects the
 * refusal toast. The booking tests first register their own numbers through RegistJobTest.newUser,
 * one number per test, distinct from the logged-in accounts.
 */
package com.obnolin.jhgl.cashcoupons;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.LingQuXianJInQuanActivity;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cash-coupon tab lists the stand-in's coupons; a guest's claim goes to the login, a user's (at the price of the user's level) is kept once. */
public class CashCouponJobTest extends JhglJobTestBase {

    @Test
    public void tabListsCouponsAndDetailClaimsOnce() throws Exception {
        // A new MenuActivity is opened for the tab test.
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        ((ViewGroup) menu.findViewById(R.id.footbar)).getChildAt(1).performClick();
        // Footbar child 1 selects the coupon tab, whose fragment is tagged fragment2.
        settle();
        ListView list = (ListView) menu.getSupportFragmentManager().findFragmentByTag("fragment2").getView().findViewById(R.id.ul_cash);
        // The coupon list shows three rows.
        assertEquals(3, list.getAdapter().getCount());
        // Clicking row 1, the second coupon, starts CashDetailActivity. Its intent is kept and
        // reopened three times: as a guest, as a user, and again after claiming.
        shadowOf(list).performItemClick(1);
        Intent detailIntent = nextStarted(menu);
        assertEquals(CashDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        CashDetailActivity guest = (CashDetailActivity) open(detailIntent);
        assertEquals("现金券详情", ((com.obnolin.jhgl.views.CommonTitlebar) guest.findViewById(R.id.titlebar)).getCenterTextView().getText().toString());
        assertEquals("良辰婚宴酒店", ((TextView) guest.findViewById(R.id.tv_name)).getText().toString());
        // As a guest, cash_detail_nologin is the claim control, and it leads to login.
        click(guest, R.id.cash_detail_nologin);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000001", "pass1234");
        CashDetailActivity user = (CashDetailActivity) open(detailIntent);
        // The same detail intent, opened after login, shows ¥320元 in cash_detail_score4, and the
        // success page below repeats that amount.
        assertEquals("¥320元", ((TextView) user.findViewById(R.id.cash_detail_score4)).getText().toString());
        click(user, R.id.cash_detail_login);
        Intent claimed = nextStarted(user);
        assertEquals(LingQuXianJInQuanActivity.class.getName(), claimed.getComponent().getClassName());
        // The claimed intent is opened so its price line can be read. The line ends in 现金券.
        assertEquals("¥320元现金券", ((TextView) open(claimed).findViewById(R.id.apply_success_price)).getText().toString());

        // A second claim from the same phone is refused. startsWith is used because the message
        // continues past that prefix, and the full toast serves as the assertion's failure
        // message.
        user = (CashDetailActivity) open(detailIntent);
        click(user, R.id.cash_detail_login);
        // The refusal shows that the first claim was recorded for this phone.
        assertTrue(lastToast(), lastToast().startsWith("一个手机号仅限申领/兑换1张"));
    }

    /** The coupon-list link followed on a screen other than the tabs (here a coupon's detail) opens the tabs at the coupon tab. */
    @Test
    public void couponListLinkFromADetailOpensTheCouponTab() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // The coupon detail is opened straight from a link carrying coupon_id 503, not from the
        // tab.
        menu.gotoInerPage("现金券", "ciw://mall/conpon/detail?params={\"coupon_id\":\"503\"}");
        CashDetailActivity detail = (CashDetailActivity) open(nextStarted(menu));
        detail.gotoInerPage("惠品", "ciw://mall/coupon/lists");
        Intent tabs = nextStarted(detail);
        assertEquals(MenuActivity.class.getName(), tabs.getComponent().getClassName());
        // The item extra 2 selects the coupon tab. The default 0 passed to getIntExtra makes a
        // missing extra fail the check.
        assertEquals(2, tabs.getIntExtra("item", 0));
    }

    /** A coupon given with a visit: its claim asks to book the store first; booked from there, the success page shows the coupon, now claimed. */
    @Test
    public void couponGivenWithAVisitIsClaimedByBookingTheStore() throws Exception {
        // A newly registered number is used, so this phone has no booking and no claim yet.
        com.obnolin.jhgl.login.RegistJobTest.newUser("13900000161");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("现金券", "ciw://mall/conpon/detail?params={\"coupon_id\":\"503\"}");
        Intent detailIntent = nextStarted(menu);
        CashDetailActivity detail = (CashDetailActivity) open(detailIntent);
        // Without a booking of the store, the claim shows a dialog instead of claiming.
        click(detail, R.id.cash_detail_login);
        android.app.Dialog book = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("您还没有预约该商家，现金券需先预约方可申领", ((TextView) book.findViewById(R.id.tv_info)).getText().toString());
        // btn2 is the dialog's button that goes on to the booking form, and settle lets its start
        // happen before nextStarted reads it.
        book.findViewById(R.id.btn2).performClick();
        settle();
        com.obnolin.jhgl.cate.product.photo.BookToSellerActivity form = (com.obnolin.jhgl.cate.product.photo.BookToSellerActivity) open(nextStarted(detail));
        // Submitting the booking form leads to ApplySuccessActivity.
        click(form, R.id.selltoSeller_submit);
        android.app.Activity success = open(nextStarted(form));
        assertEquals(com.obnolin.jhgl.cate.product.photo.ApplySuccessActivity.class, success.getClass());
        assertEquals("预约成功", ((TextView) success.findViewById(R.id.tv_title)).getText().toString());
        // The success page shows the booked coupon's amount, 800元现金券.
        assertEquals("800元现金券", ((TextView) success.findViewById(R.id.apply_success_price)).getText().toString());
        assertFalse(success.findViewById(R.id.apply_success_score).isShown()); // the points words only with the points block
        // Booking also claimed the coupon, so a fresh claim on the same detail intent is refused.
        click(open(detailIntent), R.id.cash_detail_login);
        assertTrue(lastToast(), lastToast().startsWith("一个手机号仅限申领/兑换1张"));
    }

    /** A coupon given at the expo: its claim asks to book the store at the expo; booked there, it is claimed (once a phone); the store's 预约 opens the expo's booking page. */
    @Test
    public void couponGivenAtTheExpoIsClaimedByBookingTheStoreThere() throws Exception {
        // A separate new number keeps this test's claim apart from the booking test's phone.
        com.obnolin.jhgl.login.RegistJobTest.newUser("13900000162");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // Coupon 501 routes its claim to BookToHunbohuiActivity rather than to the ordinary
        // booking form.
        menu.gotoInerPage("现金券", "ciw://mall/conpon/detail?params={\"coupon_id\":\"501\"}");
        Intent detailIntent = nextStarted(menu);
        CashDetailActivity detail = (CashDetailActivity) open(detailIntent);
        click(detail, R.id.cash_detail_login);
        // The dialog's btn2 again leads on to booking.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        settle();
        com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity expo = (com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity) open(nextStarted(detail));
        click(expo, R.id.booktohun_btn);
        android.app.Activity claimed = open(nextStarted(expo));
        // Here the page after booking is the coupon's claim page itself, titled in tv_titleInfo,
        // not ApplySuccessActivity.
        assertEquals(LingQuXianJInQuanActivity.class, claimed.getClass());
        assertEquals("预约成功", ((TextView) claimed.findViewById(R.id.tv_titleInfo)).getText().toString());
        click(open(detailIntent), R.id.cash_detail_login);
        assertTrue(lastToast(), lastToast().startsWith("一个手机号仅限申领/兑换1张"));

        // The same menu is reused to open store 201's detail through its link.
        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"201\"}");
        android.app.Activity store = open(nextStarted(menu));
        click(store, R.id.seller_detail_book_btn);
        Intent page = nextStarted(store);
        assertEquals(com.obnolin.jhgl.index.WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the URL's ending is checked, so the host part may differ. The full URL serves as
        // the failure message.
        assertTrue(page.getStringExtra("EXTRA_WEB_URL"), page.getStringExtra("EXTRA_WEB_URL").endsWith("/expo/index.html?page=book&store_id=201"));
    }

    /** The coupons as a screen of its own, opened by 全部 on my coupons (MyCashActivity, which no screen starts): it lists them, its back arrow closes it. */
    @Test
    public void allCouponsScreenClosesByItsBackArrow() throws Exception {
        // Logs in first, then opens MyCashActivity directly with an explicit intent.
        login("13800000001", "pass1234");
        android.app.Activity mine = open(com.obnolin.jhgl.my.MyCashActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.obnolin.jhgl.my.MyCashActivity.class));
        // btn_all on my coupons starts CashCouponActivity.
        click(mine, R.id.btn_all);
        CashCouponActivity all = (CashCouponActivity) open(nextStarted(mine));
        // The coupon list shows the same three coupons as the tab.
        assertEquals(3, ((ListView) all.findViewById(R.id.ul_cash)).getAdapter().getCount());
        all.findViewById(R.id.jhgl_titlebar_back).performClick();
        // The back arrow's effect is read right after its click through isFinishing.
        assertTrue(all.isFinishing());
    }
}
