/*
 * Walks the purchase path: the cart, confirm order, coupon choice and payment, then the pending
 * order list and the cart again. Each screen is opened by route or link, settled and opened from
 * its started intent, and the coupon result is passed back to the confirm screen by hand with
 * receiveResult. The coupon-quantity test builds the confirm order extras itself, with SKUs 301
 * and 302 in quantities one and two, and reads the order parameters handed to the coupon picker.
 * Other tests cover the product page's purchase limit and the buyer info checks.
 */
package com.solletia.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.mine.MineJobBase;
import com.solletia.order.ui.activity.ChooseCouponActivity;
import com.solletia.order.ui.activity.ConfirmOrderActivity;
import com.solletia.order.ui.activity.EditUserActivity;
import com.solletia.order.ui.activity.PayActivity;
import com.solletia.order.ui.activity.PayFailedActivity;
import com.solletia.order.ui.activity.ShoppingCartActivity;
import com.solletia.order.vo.PostCouponVo;
import com.solletia.order.vo.PostOrderVo;

import org.junit.Test;

import static com.solletia.order.OrderListJobTest.openLink;
import static com.solletia.order.OrderListJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check out: the cart, confirm order with the default address and a store coupon, then pay; the payment stand-in answers unpaid and the order stays pending to pay. */
public class CheckoutJobTest extends MineJobBase {

    /**
     * Opens the route and returns the screen it started, read with no source activity given.
     */
    private static Activity route(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        settle();
        return open(nextStarted(null));
    }

    @Test
    public void cartToConfirmWithCouponThenUnpaidPaymentLeavesTheOrderPending() throws Exception {
        signIn("13800000001", "pass1234");
        Activity cart = route("/order/shoppingCart");
        assertEquals(ShoppingCartActivity.class, cart.getClass());
        String rows = shown(cart.findViewById(R.id.rv_goods));
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertTrue(rows, rows.contains("森系外景婚纱照"));

        RecyclerView list = cart.findViewById(R.id.rv_goods);
        // Clicks the settle button of each cart row the list has laid out and that shows one.
        for (int i = 0; i < list.getChildCount(); i++) {
            View settle = list.getChildAt(i).findViewById(R.id.tv_submit);
            if (settle != null && settle.isShown()) settle.performClick();
        }
        settle();
        Activity confirm = open(nextStarted(cart));
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        String page = shown(confirm.getWindow().getDecorView());
        assertTrue(page, page.contains("光影婚纱摄影"));
        assertTrue(page, page.contains("一号路 1 号"));
        assertTrue(page, page.contains("21197.00"));  // 5999 + 2 × 7599
        // the allowance switch's word fits inside it (its button padding cut 不用 off below)
        android.widget.ToggleButton allowance = confirm.findViewById(R.id.tb_shopping_allowance);
        // Height minus the top and bottom compound padding is the space left for the text; it must
        // hold at least one and a half text sizes.
        assertTrue(allowance.getHeight() - allowance.getCompoundPaddingTop() - allowance.getCompoundPaddingBottom() >= 1.5f * allowance.getTextSize());

        confirm.findViewById(R.id.rl_coupon).performClick();
        settle();
        Intent toCoupons = nextStarted(confirm);
        Activity coupons = open(toCoupons);
        assertEquals(ChooseCouponActivity.class, coupons.getClass());
        clickRow(coupons.getWindow().getDecorView(), "200");
        settle();
        // Going back sets the chosen coupon as the picker's result; it is then delivered to the
        // confirm screen by hand, with the intent that started the picker.
        coupons.onBackPressed();
        shadowOf(confirm).receiveResult(toCoupons, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        settle();
        // The 200 coupon comes off the 21197.00 total: 21197 − 200 = 20997.00.
        assertTrue(shown(confirm.getWindow().getDecorView()).contains("20997.00"));

        confirm.findViewById(R.id.tv_to_pay).performClick();
        settle();
        // The pay-way dialog is a private field of the confirm screen, read by reflection to reach
        // its pay button.
        java.lang.reflect.Field chooser = ConfirmOrderActivity.class.getDeclaredField("mChoosePayWayDialog");
        chooser.setAccessible(true);
        Dialog payWay = (Dialog) chooser.get(confirm);
        assertTrue(payWay.isShowing());
        payWay.findViewById(R.id.tv_pay_money).performClick();
        settle();
        Activity pay = open(nextStarted(confirm));
        assertEquals(PayActivity.class, pay.getClass());
        // Leaving the pay screen without paying leads to the pay failed screen.
        pay.onBackPressed();
        settle();
        assertEquals(PayFailedActivity.class, open(nextStarted(pay)).getClass());

        // order_status=1 lists the orders pending payment; the new order shows there with its
        // discounted total.
        Activity pending = openLink("ciw://order/get-page-order?order_status=1");
        String orders = shown(pending.getWindow().getDecorView());
        assertTrue(orders, orders.contains("森系外景婚纱照"));
        assertTrue(orders, orders.contains("20997"));
        // The ordered product is gone from the cart once the order is placed.
        assertFalse(shown(route("/order/shoppingCart").getWindow().getDecorView()).contains("森系外景婚纱照"));
    }

    /** The coupon picker gets each SKU's own quantity (one of 301, two of 302, as the cart sends them), not every quantity on the first SKU. */
    @Test
    public void couponPickerGetsTheQuantityOfEachSku() throws Exception {
        signIn("13800000001", "pass1234");
        java.util.HashMap<Long, PostOrderVo.SkuInfo> goods = new java.util.HashMap<>();
        PostCouponVo order = new PostCouponVo();
        order.setStoreId(201);
        order.setProductSkuList(new java.util.ArrayList<>());
        // SKU 301 gets quantity 1 and SKU 302 quantity 2, the same in the goods map and in the
        // coupon request.
        for (long sku = 301; sku <= 302; sku++) {
            PostOrderVo.SkuInfo info = new PostOrderVo.SkuInfo();
            info.setSkuId(sku);
            info.setSkuQty((int) (sku - 300));
            goods.put(sku, info);
            PostCouponVo.UserCouponForProduct product = new PostCouponVo.UserCouponForProduct();
            product.setProductId(sku);
            product.setProductSkuId(sku);
            product.setProductNum((int) (sku - 300));
            order.getProductSkuList().add(product);
        }
        ARouter.getInstance().build("/order/confirmOrder").withInt("order_type", 1).withSerializable("goods_info", goods)
                .withSerializable("post_coupon", order).withLong("store_id", 201).navigation();
        settle();
        Activity confirm = open(nextStarted(null));
        confirm.findViewById(R.id.rl_coupon).performClick();
        settle();
        // The picker's order_param must carry each SKU's own quantity: SKU id minus 300 gives 1
        // for 301 and 2 for 302.
        for (PostCouponVo.UserCouponForProduct product : ((PostCouponVo) nextStarted(confirm).getSerializableExtra("order_param")).getProductSkuList()) {
            assertEquals(product.getProductSkuId() - 300, product.getProductNum());
        }
    }

    /** The product page's 立即购买 (ciw://mall/product): a product the user has bought up to its limit is refused, another passes the stock check on to confirm the order. */
    @Test
    public void buyNowOnTheProductPageChecksTheLimitThenGoesToConfirm() throws Exception {
        signIn("13800000001", "pass1234");
        com.norrorio.lib.jump.api.JumpHelp.navigation("ciw://mall/product?product_id=301");  // one each; this user has ordered it
        settle();
        Activity limited = open(nextStarted(null));
        shown(limited.getWindow().getDecorView());
        withText(limited.getWindow().getDecorView(), "立即购买").performClick();
        settle();
        assertTrue(toasted("您已达到该商品的限购数量，无法购买"));
        // A refused purchase starts no screen.
        assertEquals(null, nextStarted(limited));

        com.norrorio.lib.jump.api.JumpHelp.navigation("ciw://mall/product?product_id=303");
        settle();
        Activity banquet = open(nextStarted(null));
        shown(banquet.getWindow().getDecorView());
        withText(banquet.getWindow().getDecorView(), "立即购买").performClick();
        settle();
        assertEquals(ConfirmOrderActivity.class, open(nextStarted(banquet)).getClass());
    }

    @Test
    public void buyerInfoChecksItsFieldsAndTheAddressListShowsTheUsersAddresses() throws Exception {
        signIn("13800000001", "pass1234");
        Activity addresses = route("/order/addressList");
        assertTrue(shown(addresses.getWindow().getDecorView()).contains("一号路 1 号"));

        // The one-character user name 明 is refused with a request to complete it; 小明 then passes.
        EditUserActivity buyer = (EditUserActivity) route("/order/editUser");
        ((EditText) buyer.findViewById(R.id.et_user)).setText("明");
        ((EditText) buyer.findViewById(R.id.et_tel)).setText("13800000001");
        buyer.mTitleBar.getRightFirstTextView().performClick();
        settle();
        assertTrue(toasted("请完善使用者名称"));
        assertFalse(buyer.isFinishing());

        ((EditText) buyer.findViewById(R.id.et_user)).setText("小明");
        buyer.mTitleBar.getRightFirstTextView().performClick();
        // No settle comes first here: the save finishes the screen within the click itself.
        assertTrue(buyer.isFinishing());
        // The accepted name comes back in the result under user_name.
        assertEquals("小明", shadowOf(buyer).getResultIntent().getStringExtra("user_name"));
    }
}
