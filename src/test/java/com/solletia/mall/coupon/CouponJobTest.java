/*
 * Robolectric job tests for coupons: the city's coupon list, claiming from the list through a
 * store page, the coupon detail and QR pages, redeeming a code, booking with a coupon, and
 * activating or replacing expo coupons. A user is signed in by posting credentials to the server
 * at the hbh.base.url property and storing the returned user info. Further server state (claims,
 * bookings, deletions) is set up the same way with that user's token. Pages open by link or route,
 * and settle() runs before each started intent is opened. Texts are gathered recursively from view
 * trees, and toasts from Robolectric's record of shown toasts.
 */
package com.solletia.mall.coupon;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.mall.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mall.coupon.ui.activity.CouponQrCodeActivity;
import com.solletia.mall.coupon.ui.activity.ExchangeWithPasswordActivity;
import com.solletia.mall.coupon.ui.activity.MyCouponActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coupon list, claiming a coupon into my coupons, and redeeming a code. */
public class CouponJobTest extends JobTestBase {

    /**
     * Posts the phone and password as JSON to the login endpoint. The answer's "data" object, read
     * as UserInfoVo, goes to BaseApplication.initUserInfo, so later pages and the post helper act
     * as that user.
     */
    private static void signIn(String phone, String password) throws Exception {
        String body = "{\"username\":\"" + phone + "\",\"password\":\"" + password + "\"}";
        Request request = new Request.Builder().url(System.getProperty("hbh.base.url") + "user/account/get-login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            BaseApplication.initUserInfo(new Gson().fromJson(answer.get("data"), UserInfoVo.class));
        }
    }

    /**
     * Walks the tree depth first and adds the text of each TextView that isShown, in child order.
     * A view under a hidden parent is not shown, so its text is skipped even though it is still
     * visited.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns a fresh list of the visible texts under the view.
     */
    private static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** The view with this id in the list row that shows the text. */
    private static View inRowOf(View view, String text, int id) {
        // A row is a view whose direct parent is a RecyclerView and whose visible texts include
        // the given text. The first such row found depth first wins, and the id is looked up
        // inside it. With nested lists, the outer row matches before the inner one. The result is
        // null when no row matches or the row lacks the id.
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && shown(view).contains(text)) return view.findViewById(id);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = inRowOf(((ViewGroup) view).getChildAt(i), text, id);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /**
     * Same steps as the channel tests' link helper: navigate, settle, then open the intent started
     * from no activity.
     */
    private static Activity link(String link) throws Exception {
        JumpHelp.navigation(link);
        settle();
        return open(nextStarted(null));
    }

    /** Signed out after each test, as a new process starts, so a later guest's test is a guest's. */
    @After
    public void signOut() {
        // Clears the stored user, so the next test starts as a guest unless it signs in.
        UserInfoPreference.getInstance().clearUserInfo();
    }

    @Test
    public void theCouponListShowsTheCityCouponsAndMyCouponsShowMine() throws Exception {
        signIn("13800000001", "pass1234");
        Activity list = link("ciw://coupon/list");
        List<String> cards = shown(list.getWindow().getDecorView());
        assertTrue(cards.toString(), cards.contains("婚纱照满5000减500"));
        // the page's back button is in view, above the list it hosts (it was empty and 0 wide, under the list)
        View back = list.findViewById(R.id.tv_back);
        // The back button must have width, and the container must start at or below its bottom
        // edge.
        assertTrue(back.getWidth() > 0 && list.findViewById(R.id.fl_container).getTop() >= back.getBottom());
        // the category tag drops its tags down with a mask below them that closes it (the mask was 0 high, beside the tags)
        list.findViewById(R.id.coupon_tag).performClick();
        // Runs the main looper's pending work so the popup is shown and laid out before its mask
        // is measured.
        shadowOf(Looper.getMainLooper()).idle();
        View tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(tags.findViewById(R.id.mask).getHeight() > 0 && tags.findViewById(R.id.mask).getTop() >= tags.findViewById(R.id.tfl_coupon).getBottom());
        tags.findViewById(R.id.mask).performClick();
        // cards still holds the texts read before the popup opened, so this checks that the list
        // first showed this coupon too.
        assertTrue(cards.toString(), cards.contains("婚纱照立减200"));
        // tv_worth is read from the row of the 5000-minus-500 coupon. It holds the amount only,
        // without the words around it.
        assertEquals("500", ((TextView) inRowOf(list.getWindow().getDecorView(), "婚纱照满5000减500", R.id.tv_worth)).getText().toString());
        // This user already owns the 200 coupon, so its button reads 去使用 and not a claim.
        assertEquals("去使用", ((TextView) inRowOf(list.getWindow().getDecorView(), "婚纱照立减200", R.id.tv_coupon_operate)).getText().toString());

        Activity mine = link("ciw://user/my/mycoupon/list");
        assertTrue(mine instanceof MyCouponActivity);
        List<String> owned = shown(mine.getWindow().getDecorView());
        assertTrue(owned.toString(), owned.contains("婚纱照立减200"));
    }

    /**
     * Reads every toast shown so far in the test, not only the last one, so contains also matches
     * earlier toasts. Only toasts whose custom view has tv_tip are counted; toasts with no view or
     * without that id are skipped.
     */
    private static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View tip = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_tip);
            if (tip != null) out.add(((TextView) tip).getText().toString());
        }
        return out;
    }

    /** Taps a coupon's claim button in the list: the store page it opens (through the store jump's middle page) claims it. */
    private static void claim(Activity list, String name) throws Exception {
        // Two opens are needed because the button starts the middle page, and the middle page
        // starts the store page. Each nextStarted call is given the activity that made that start.
        inRowOf(list.getWindow().getDecorView(), name, R.id.tv_coupon_operate).performClick();
        settle();
        Activity middle = open(nextStarted(list));
        open(nextStarted(middle));
    }

    @Test
    public void aCouponClaimedFromTheListShowsInMineAndOneRunOutIsRefused() throws Exception {
        signIn("13800000002", "hello5678");
        Activity list = link("ciw://coupon/list");
        // This user claims the 5000-minus-500 coupon, which still has stock.
        claim(list, "婚纱照满5000减500");
        assertTrue(toasts().toString(), toasts().contains("领取成功"));

        // The 200 coupon has run out, so the store page's claim is refused with the run-out toast.
        claim(list, "婚纱照立减200");
        assertTrue(toasts().toString(), toasts().contains("现金券已经领完"));

        // Only the successful claim reaches my coupons; the refused one does not.
        List<String> owned = shown(link("ciw://user/my/mycoupon/list").getWindow().getDecorView());
        assertTrue(owned.toString(), owned.contains("婚纱照满5000减500"));
        assertFalse(owned.toString(), owned.contains("婚纱照立减200"));
    }

    @Test
    public void aCouponsDetailShowsTheGoodsItFits() throws Exception {
        signIn("13800000001", "pass1234");
        // Opens the detail of coupon 1101 by route, with its id as a long extra.
        com.solletia.componentservice.base.route.JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", 1101L);
        settle();
        List<String> texts = shown(open(nextStarted(null)).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("经典韩式婚纱照套餐"));
        assertTrue(texts.toString(), texts.contains("森系外景婚纱照"));

        com.solletia.componentservice.base.route.JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", 1104L);  // 2 of 20 claimed
        settle();
        texts = shown(open(nextStarted(null)).getWindow().getDecorView());
        // The detail shows the coupon's amount as a bare number.
        assertTrue(texts.toString(), texts.contains("1000"));
        assertTrue(texts.toString(), texts.contains("立即领取") && !texts.contains("已领完"));
    }

    /** The 查看更多 beside a coupon's fitting goods opens their whole list. */
    @Test
    public void aCouponsSeeMoreOpensTheGoodsItFits() throws Exception {
        signIn("13800000001", "pass1234");
        com.solletia.componentservice.base.route.JHRoute.start("/hbh_mall/coupon/couponDetail", "coupon_id", 1101L);
        settle();
        Activity detail = open(nextStarted(null));
        assertTrue(detail.findViewById(R.id.tv_see_more).isShown());
        detail.findViewById(R.id.tv_see_more).performClick();
        settle();
        android.content.Intent next = nextStarted(detail);
        // next is null if nothing started. String.valueOf puts that null into the failure message
        // instead of throwing.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".CouponFitGoodsActivity"));
    }

    @Test
    public void theQrPageShowsTheUsersCoupon() throws Exception {
        signIn("13800000001", "pass1234");
        // Coupon 7001 belongs to user 13800000001, who is signed in here.
        ARouter.getInstance().build("/hbh_mall/coupon/CouponQrCodeActivity").withLong("KEY_COUPON_ID", 7001L).navigation();
        settle();
        Activity qr = open(nextStarted(null));
        assertTrue(qr instanceof CouponQrCodeActivity);
        List<String> texts = shown(qr.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("光影婚纱摄影"));
        assertTrue(texts.toString(), texts.contains("使用规则：满0元使用"));
        // The pattern accepts either of two adjacent days at each end, so a date shifted by one
        // day when the millisecond time becomes a local date still matches.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("有效期：2023\\.11\\.1[45]-2030\\.03\\.1[78]")));  // served in ms, as the page reads

        signIn("13800000002", "hello5678");  // another user's coupon is refused
        ARouter.getInstance().build("/hbh_mall/coupon/CouponQrCodeActivity").withLong("KEY_COUPON_ID", 7002L).navigation();
        settle();
        open(nextStarted(null));
        // The refusal for someone else's coupon shows as a toast; the page still opens.
        assertTrue(toasts().toString(), toasts().contains("券不存在"));
    }

    @Test
    public void aRedeemCodeGivesItsCouponsAndAWrongCodeGetsTheServersError() throws Exception {
        signIn("13800000001", "pass1234");
        Activity redeem = link("ciw://mall/exchange");
        assertTrue(redeem instanceof ExchangeWithPasswordActivity);
        EditText input = redeem.findViewById(R.id.et_input);
        TextView hint = redeem.findViewById(R.id.tv_hint);
        assertTrue(redeem.findViewById(R.id.tv_exchange).getWidth() > 0);  // the 兑换 button is in view (it had no word, 0 wide)

        // An unknown code gets the server's message, shown in the hint under the input.
        input.setText("NOSUCHCODE");
        redeem.findViewById(R.id.tv_exchange).performClick();
        settle();
        assertEquals("兑换码无效，请检查后重新输入", hint.getText().toString());

        // A valid code hides the hint, and its coupons are added to the user's coupons.
        input.setText("HBH2024");
        redeem.findViewById(R.id.tv_exchange).performClick();
        settle();
        assertEquals(View.GONE, hint.getVisibility());

        Activity mine = link("ciw://user/my/mycoupon/list");
        List<String> owned = shown(mine.getWindow().getDecorView());
        assertTrue(owned.toString(), owned.contains("婚纱照满5000减500"));
    }

    /** Posts to the backend stand-in as the signed-in user; the answer's data. */
    private static JsonObject post(String path, String body) throws Exception {
        // Sends JSON with the header "Authorization: dmp <current token>". It fails the test
        // unless the answer's code is 0, with the whole answer as the message, and returns the
        // answer's "data" object.
        Request request = new Request.Builder().url(System.getProperty("hbh.base.url") + path)
                .header("Authorization", "dmp " + com.solletia.componentservice.userinfo.UserInfoPreference.getInstance().getCurrentToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer.getAsJsonObject("data");
        }
    }

    /** Books store 201's package paying with my coupon of the marketing coupon, as the order page's checkout sends it. */
    private static void bookWith(long marketingCouponId) throws Exception {
        // Stays 0 if no coupon listed with status 0 is of this marketing coupon. If several match,
        // the last one is kept.
        long userCouponId = 0;
        for (var c : post("user/coupon/get-list", "{\"userCouponStatus\":0}").getAsJsonArray("list")) {
            if (c.getAsJsonObject().get("marketingCouponId").getAsLong() == marketingCouponId) userCouponId = c.getAsJsonObject().get("userCouponId").getAsLong();
        }
        // Orders product 301, quantity 1, at store 201 with the found coupon as the store's
        // coupon. post fails the test if the booking is refused.
        post("order/online/post-order", "{\"infoName\":\"张三\",\"orderStoreSaveVOs\":[{\"storeId\":\"201\",\"storeUserCouponId\":" + userCouponId
                + ",\"orderProductSaveVOs\":{\"301\":{\"skuQty\":1}}}]}");
    }

    private static String button(String coupon) throws Exception {
        // Opens the coupon list again on each call, so the button reflects the server's current
        // state.
        return ((TextView) inRowOf(link("ciw://coupon/list").getWindow().getDecorView(), coupon, R.id.tv_coupon_operate)).getText().toString();
    }

    /** A claimed coupon reads 去使用 in the list (no second claim from there), and 已使用 only once a booking used it. */
    @Test
    public void aClaimedCouponReadsUsedOnlyOnceABookingUsedIt() throws Exception {
        // A user who has not claimed this coupon before, so the claim succeeds.
        signIn("微信用户", "wx123456");
        claim(link("ciw://coupon/list"), "婚纱照满5000减500");
        assertTrue(toasts().toString(), toasts().contains("领取成功"));
        assertEquals("去使用", button("婚纱照满5000减500"));

        // Books with coupon 1101, the marketing coupon just claimed, which turns its list button
        // to 已使用.
        bookWith(1101);
        assertEquals("已使用", button("婚纱照满5000减500"));
    }

    /** My used coupons, pulled down once the last one was deleted (on another phone), no longer show it. */
    @Test
    public void myUsedCouponsPulledDownAfterTheLastIsDeletedShowNone() throws Exception {
        signIn("13800000002", "hello5678");
        // Claims coupon 1103 directly on the server, and the booking then uses it, so it appears
        // among the used coupons.
        post("user/coupon/post-coupon", "{\"marketingCouponId\":1103}");
        bookWith(1103);
        androidx.fragment.app.FragmentActivity mine = (androidx.fragment.app.FragmentActivity) link("ciw://user/my/mycoupon/list");
        androidx.viewpager.widget.ViewPager pages = mine.findViewById(R.id.view_pager);
        // Page 1 of the pager is the tab this test reads used coupons from.
        pages.setCurrentItem(1);
        settle();
        // A FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>",
        // which is how the tab's fragment is found here.
        View used = mine.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":1").getView();
        assertTrue(shown(used).toString(), shown(used).contains("婚宴每桌减300"));

        // Deletes each coupon listed with status 1 by a direct request. These requests bypass
        // post, so there is no check of their answer code; each response is closed.
        for (var c : post("user/coupon/get-list", "{\"userCouponStatus\":1}").getAsJsonArray("list")) {
            Request request = new Request.Builder().url(System.getProperty("hbh.base.url") + "user/coupon/delete")
                    .header("Authorization", "dmp " + UserInfoPreference.getInstance().getCurrentToken())
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"userCouponId\":" + c.getAsJsonObject().get("userCouponId") + "}")).build();
            new OkHttpClient().newCall(request).execute().close();
        }
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) used.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        assertFalse(shown(used).toString(), shown(used).contains("婚宴每桌减300"));
    }

    /** Opens a store's page by its link, through the middle page that picks the page by the store's industry. */
    private static Activity store(String link) throws Exception {
        // The link opens the middle page, and the store page is the next start made from that
        // middle page.
        Activity middle = link(link);
        return open(nextStarted(middle));
    }

    /** An expo coupon is activated at one store; at another, once its one store is taken, that store is replaced, which frees the first. */
    @Test
    public void anExpoCouponIsActivatedAtAStoreAndMovedToAnother() throws Exception {
        signIn("13800000054", "shen5454");
        // With type=hbhCoupon, store 201's page shows its expo coupon card, and an activation
        // dialog opens on its own.
        Activity page = store("ciw://mall/merchant?store_id=201&type=hbhCoupon");
        assertTrue(shown(page.getWindow().getDecorView()).contains("去激活"));  // the store's expo coupon card
        android.app.Dialog activate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown(activate.getWindow().getDecorView()).contains("确认激活"));
        activate.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasts().toString(), toasts().contains("激活成功"));
        assertTrue(shown(page.getWindow().getDecorView()).contains("婚博会通用券已激活"));

        // The user's one expo activation is taken by store 201, so store 202 asks which store to
        // replace. Its first choice is store 201.
        Activity hotel = store("ciw://mall/merchant?store_id=202&type=hbhCoupon");
        android.app.Dialog replace = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.RadioButton first = (android.widget.RadioButton) ((ViewGroup) replace.findViewById(R.id.rg_store)).getChildAt(0);
        assertEquals("光影婚纱摄影", first.getText().toString());
        first.setChecked(true);
        replace.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasts().toString(), toasts().contains("替换成功"));
        assertTrue(shown(hotel.getWindow().getDecorView()).contains("婚博会通用券已激活"));
        assertTrue(shown(store("ciw://mall/merchant?store_id=201").getWindow().getDecorView()).contains("去激活"));  // given up for the hotel
    }

    /** A coupon of a store whose industry allows coupons of one store only is claimed by giving up the other store's (the goods page's 领券 row). */
    @Test
    public void aCouponOverTheIndustrysStoreLimitReplacesAnotherStoresCoupons() throws Exception {
        signIn("13800000054", "shen5454");
        // Goods 305 belongs to a store whose industry limits coupons to one store, and this user
        // already holds another store's coupon there.
        ARouter.getInstance().build("/hbh_mall/goods/detail").withLong("goods_id", 305L).navigation();
        settle();
        Activity goods = open(nextStarted(null));
        goods.findViewById(R.id.rl_coupon).performClick();
        settle();
        android.app.Dialog replace = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> texts = shown(replace.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("同行业最多可领取1家商家的现金券") && texts.contains("光影婚纱摄影"));
        androidx.recyclerview.widget.RecyclerView stores = replace.findViewById(R.id.rv_coupon);
        // Picks the first listed store, the one to give up, before confirming.
        stores.findViewHolderForAdapterPosition(0).itemView.performClick();
        replace.findViewById(R.id.tv_sure).performClick();
        settle();
        List<Long> mine = new ArrayList<>();
        // After confirming, the only coupon listed with status 0 must be 1105. The other store's
        // coupon is gone and this store's coupon is held.
        for (var c : post("user/coupon/get-list", "{\"userCouponStatus\":0}").getAsJsonArray("list")) mine.add(c.getAsJsonObject().get("marketingCouponId").getAsLong());
        assertEquals(List.of(1105L), mine);  // the store's 旅拍立减800 instead of 光影婚纱摄影's
    }
}
