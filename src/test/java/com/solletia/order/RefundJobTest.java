/*
 * Exercises refunds and after-sales through the order detail screens, signing in and opening ciw
 * links with the openLink and shown helpers of OrderListJobTest. A refund is applied from a paid
 * order's detail, needs a reason before it submits, then shows as under review in its details,
 * after which the detail hides its refund entry. Other tests open the apply and details screens
 * straight from links, deliver a new intent to a refund details screen already open, and apply
 * for, read back and withdraw after-sales. Orders are fixed ids whose state earlier steps change,
 * so steps within a test depend on their order.
 */
package com.solletia.order;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solletia.order.detail.OrderDetailActivity;
import com.solletia.order.ui.activity.ApplyForRefundActivity;
import com.solletia.order.ui.activity.RefundDetailsActivity;
import com.solletia.mine.MineJobBase;

import org.junit.Test;

import static com.solletia.order.OrderListJobTest.openLink;
import static com.solletia.order.OrderListJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Refund: from a paid order's detail (ciw://order-detail) apply for a refund (ciw://order-apply-refund), then read it (ciw://order-refund-details). */
public class RefundJobTest extends MineJobBase {

    @Test
    public void aRefundAppliedShowsInItsDetailsAndTheOrderOffersNoOther() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order-detail?order_id=703");
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertTrue(shown(detail.getWindow().getDecorView()).contains("光影婚纱摄影"));
        // clApply holds the refund entry; on paid order 703 with no refund yet it is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clApply).getVisibility());

        detail.findViewById(R.id.tvApply).performClick();
        settle();
        Activity apply = open(nextStarted(detail));
        assertEquals(ApplyForRefundActivity.class, apply.getClass());
        // Submitting with an empty reason shows a toast and keeps the apply screen open.
        apply.findViewById(R.id.tv_submit_btn).performClick();
        settle();
        assertTrue(toasted("请输入退单原因"));
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.et_content)).setText("档期冲突，无法拍摄");
        apply.findViewById(R.id.tv_submit_btn).performClick();
        settle();
        // With a reason the apply screen finishes and starts the refund details itself, so that
        // intent is read from the apply activity.
        assertTrue(apply.isFinishing());
        Activity refund = open(nextStarted(apply));
        assertEquals(RefundDetailsActivity.class, refund.getClass());
        String text = shown(refund.getWindow().getDecorView());
        assertTrue(text, text.contains("档期冲突，无法拍摄"));
        assertTrue(text, text.contains("退款审核中"));

        Activity again = openLink("ciw://order-detail?order_id=703");
        // A fresh detail of the same order hides clApply once a refund exists, so one order does
        // not offer a second refund.
        assertEquals(View.GONE, again.findViewById(R.id.clApply).getVisibility());
    }

    @Test
    public void anUnpaidOrderOffersNoRefund() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order-detail?order_id=701");
        // The store name is checked first so that GONE below means an unpaid order and not a page
        // that never loaded.
        assertTrue(shown(detail.getWindow().getDecorView()).contains("光影婚纱摄影"));
        assertEquals(View.GONE, detail.findViewById(R.id.clApply).getVisibility());
    }

    @Test
    public void refundDetailsOfAnotherOrderOpenFromTheirLink() throws Exception {
        signIn("13800000001", "pass1234");
        Activity apply = openLink("ciw://order-apply-refund?order_id=704");
        ((EditText) apply.findViewById(R.id.et_content)).setText("不想要了");
        apply.findViewById(R.id.tv_submit_btn).performClick();
        settle();
        // The details are opened by link with only the order id, not from the apply screen, so
        // they must read the refund back by order_id.
        Activity refund = openLink("ciw://order-refund-details?order_id=704");
        assertTrue(shown(refund.getWindow().getDecorView()).contains("不想要了"));
    }

    /** The refund details already open, reopened for another order of mine (a new intent), show that order's refund. */
    @Test
    public void refundDetailsReopenedForAnotherOrderShowThatOrder() throws Exception {
        signIn("13800000002", "hello5678");
        Activity refund = null;
        // 707 is applied first and 706 last, so refund ends holding the details of 706 and the
        // intent for 707 checks that a new intent replaces what is shown.
        for (String order : new String[]{"707", "706"}) {
            Activity apply = openLink("ciw://order-apply-refund?order_id=" + order);
            ((EditText) apply.findViewById(R.id.et_content)).setText("退款" + order);
            apply.findViewById(R.id.tv_submit_btn).performClick();
            settle();
            refund = open(nextStarted(apply));
        }
        assertTrue(shown(refund.getWindow().getDecorView()).contains("退款706"));
        // callActivityOnNewIntent hands the intent to the activity already open through
        // onNewIntent, with order_id as a String extra, so the screen must reload for that id
        // rather than keep showing 706.
        new Instrumentation().callActivityOnNewIntent(refund, new Intent().putExtra("order_id", "707"));
        settle();
        assertTrue(shown(refund.getWindow().getDecorView()).contains("退款707"));
    }

    /** After-sales for a product row of a paid order (its detail's 申请售后): a reason must be picked first, then the row shows it is being handled. */
    @Test
    public void afterSalesAppliedForAProductShowsItIsHandled() throws Exception {
        signIn("13800000002", "hello5678");
        Activity detail = openLink("ciw://order/get-order-detail?order_id=702");
        // The detail is laid out first so withText can find the 申请售后 button inside its product
        // row.
        shown(detail.getWindow().getDecorView());
        withText(detail.getWindow().getDecorView(), "申请售后").performClick();
        Activity apply = open(nextStarted(detail));
        assertEquals(com.solletia.order.orderlist.ApplyServiceActivity.class, apply.getClass());
        ((EditText) apply.findViewById(R.id.et)).setText("尺码不合适");
        apply.findViewById(R.id.tv_submit).performClick();
        settle();
        // Text alone does not submit: with no reason picked a toast shows and the screen stays
        // open.
        assertTrue(toasted("请选择售后原因"));
        assertFalse(apply.isFinishing());

        // llReason opens a reasons dialog with the same rv_reasons and tv_cancel_order ids as the
        // cancel-order dialog, laid out before clickRow looks for the reason.
        apply.findViewById(R.id.llReason).performClick();
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shown(reasons.getWindow().getDecorView());
        clickRow(reasons.findViewById(R.id.rv_reasons), "商品与描述不符");
        reasons.findViewById(R.id.tv_cancel_order).performClick();
        apply.findViewById(R.id.tv_submit).performClick();
        settle();
        assertTrue(apply.isFinishing());
        // The detail is opened anew from its link, so the handled state comes from the stored
        // order and not from the page already open.
        assertTrue(shown(openLink("ciw://order/get-order-detail?order_id=702").getWindow().getDecorView()).contains("售后处理中"));
    }

    /** A pending after-sale on an order's detail: 售后信息 reads the application back, 取消售后 withdraws it. */
    @Test
    public void anAfterSaleIsReadBackAndWithdrawn() throws Exception {
        signIn("13800000002", "hello5678");
        // Expects order 707 to open for this account with an after-sale already pending.
        Activity detail = openLink("ciw://order/get-order-detail?order_id=707");
        View page = detail.getWindow().getDecorView();
        assertTrue(shown(page).contains("售后处理中"));
        withText(page, "售后信息").performClick();
        Activity info = open(nextStarted(detail));
        assertEquals(com.solletia.order.orderlist.serviceinfo.ServiceInfoActivity.class, info.getClass());
        assertTrue(shown(info.getWindow().getDecorView()).contains("拍摄地点与套餐介绍不一致"));

        // 取消售后 is clicked on the detail page still held after the info screen opened; the 确定 of
        // the newest dialog withdraws it, and the same page laid out again drops 售后处理中.
        withText(page, "取消售后").performClick();
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        assertFalse(shown(page).contains("售后处理中"));
    }
}
