package com.solletia.order;

import android.app.Activity;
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

/** Job #97, refund: from a paid order's detail (ciw://order-detail) apply for a refund (ciw://order-apply-refund), then read it (ciw://order-refund-details). */
public class RefundJobTest extends MineJobBase {

    @Test
    public void aRefundAppliedShowsInItsDetailsAndTheOrderOffersNoOther() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order-detail?order_id=703");
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertTrue(shown(detail.getWindow().getDecorView()).contains("光影婚纱摄影"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clApply).getVisibility());

        detail.findViewById(R.id.tvApply).performClick();
        settle();
        Activity apply = open(nextStarted(detail));
        assertEquals(ApplyForRefundActivity.class, apply.getClass());
        apply.findViewById(R.id.tv_submit_btn).performClick();
        settle();
        assertTrue(toasted("请输入退单原因"));
        assertFalse(apply.isFinishing());

        ((EditText) apply.findViewById(R.id.et_content)).setText("档期冲突，无法拍摄");
        apply.findViewById(R.id.tv_submit_btn).performClick();
        settle();
        assertTrue(apply.isFinishing());
        Activity refund = open(nextStarted(apply));
        assertEquals(RefundDetailsActivity.class, refund.getClass());
        String text = shown(refund.getWindow().getDecorView());
        assertTrue(text, text.contains("档期冲突，无法拍摄"));
        assertTrue(text, text.contains("退款审核中"));

        Activity again = openLink("ciw://order-detail?order_id=703");
        assertEquals(View.GONE, again.findViewById(R.id.clApply).getVisibility());
    }

    @Test
    public void anUnpaidOrderOffersNoRefund() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order-detail?order_id=701");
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
        Activity refund = openLink("ciw://order-refund-details?order_id=704");
        assertTrue(shown(refund.getWindow().getDecorView()).contains("不想要了"));
    }
}
