/*
 * Drives the order screens end to end: each test signs in with a phone number and password, opens
 * a ciw link and reads what the screen shows as one text. openLink starts a link and returns the
 * activity that start produced. page finds the order list inside the pager's visible fragment, and
 * shown and row lay views out at a fixed size so list rows exist before their text is read or
 * clicked. Steps within a test reuse activities and order states left by earlier steps, so their
 * order matters.
 */
package com.solletia.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.MineJobBase;
import com.solletia.order.orderlist.dialog.TrackInfoDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders (ciw://order/get-page-order) by status, and an order's detail from its row or ciw://order/get-order-detail. */
public class OrderListJobTest extends MineJobBase {

    /**
     * Public and static so RefundJobTest can import it. The link is started before the started
     * intent is read, and null is passed where other calls pass the activity that did the
     * starting, since no activity of the test starts this one.
     */
    public static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    /** Every text under a view, laid out first as on a 1080 px wide screen (list rows exist once laid out). */
    public static String shown(View v) {
        // EXACTLY specs force the view to 1080 by 6000 px whatever its own layout params ask, so a
        // RecyclerView lays out every row that fits in 6000 px instead of none; rows below that
        // height are not read.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
        return texts(v);
    }

    /** The order list of the page the pager shows. */
    private static RecyclerView page(Activity list) {
        ViewPager vp = list.findViewById(R.id.vp);
        // Several fragments can be attached at once, so the page taken is the first that is both
        // resumed and has the user-visible hint set; get() throws if none has.
        View page = ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getUserVisibleHint()).findFirst().get().getView();
        return page.findViewById(R.id.rv_order);
    }

    @Test
    public void ordersListByStatusAndOpenTheirDetail() throws Exception {
        signIn("13800000001", "pass1234");
        Activity all = openLink("ciw://order/get-page-order");
        String rows = shown(page(all));
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertTrue(rows, rows.contains("森系外景婚纱照"));
        assertTrue(rows, rows.contains("三亚旅拍"));
        // 草坪婚礼策划 is an order of the second account (its paid order in the next test), so this
        // account's list must not show it.
        assertFalse(rows, rows.contains("草坪婚礼策划"));

        // order_status=1 narrows the same account's list: the photo package stays and 三亚旅拍 drops
        // out, so the status and not only the account decides the rows.
        Activity pending = openLink("ciw://order/get-page-order?order_status=1");
        rows = shown(page(pending));
        assertTrue(rows, rows.contains("经典韩式婚纱照套餐"));
        assertFalse(rows, rows.contains("三亚旅拍"));

        clickRow(page(pending), "经典韩式婚纱照套餐");
        settle();
        // The row click starts the detail from the pending list, so the started intent is looked
        // up against that activity.
        Activity detail = open(nextStarted(pending));
        assertEquals(com.solletia.order.orderlist.OrderDetailActivity.class, detail.getClass());
        String text = shown(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("光影婚纱摄影"));
        assertTrue(text, text.contains("订单编号：HBH"));
        assertTrue(text, text.contains("经典韩式婚纱照套餐"));
    }

    /** The row of the order list that shows this text, laid out; null when none does. */
    private static View row(RecyclerView list, String text) {
        shown(list);
        // Only children attached after the layout above are searched, and the first whose text
        // matches is returned.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /** Taps 确定 on the dialog shown last (a confirmation the list asks for). */
    private static void confirm() {
        // Relies on the confirmation being the newest dialog shown; the tap goes to whatever
        // dialog was shown last.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
    }

    @Test
    public void anOrderCancelledFromTheListIsClosedThenDeletedFromIt() throws Exception {
        signIn("13800000002", "hello5678");
        RecyclerView list = page(openLink("ciw://order/get-page-order"));
        row(list, "草坪婚礼策划").findViewById(R.id.iv_delete).performClick();  // a paid order is not over yet
        confirm();
        // Deleting an ongoing order is refused after the confirmation, with a toast, and the row
        // is still listed.
        assertTrue(toasted("订单进行中，无法删除"));
        assertTrue(shown(list).contains("草坪婚礼策划"));

        withText(row(list, "十桌婚宴套餐"), "取消订单").performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The reasons list must be laid out before clickRow can find 买错了; tv_cancel_order then
        // submits the chosen reason.
        shown(reasons.getWindow().getDecorView());
        clickRow(reasons.findViewById(R.id.rv_reasons), "买错了");
        reasons.findViewById(R.id.tv_cancel_order).performClick();
        settle();
        // The row is looked up again after the cancel: it now reads 订单关闭 and no longer offers
        // 取消订单, the state in which delete goes through.
        View closed = row(list, "十桌婚宴套餐");
        assertTrue(texts(closed).contains("订单关闭"));
        assertFalse(texts(closed).contains("取消订单"));

        closed.findViewById(R.id.iv_delete).performClick();
        confirm();
        assertFalse(shown(list).contains("十桌婚宴套餐"));
        // Reopening the list from its link shows the deletion holds beyond the rows of the list
        // already open.
        assertFalse(shown(page(openLink("ciw://order/get-page-order"))).contains("十桌婚宴套餐"));
    }

    @Test
    public void aShippedOrderShowsItsParcelAndMovesToDoneOnceReceived() throws Exception {
        signIn("13800000002", "hello5678");
        RecyclerView paid = page(openLink("ciw://order/get-page-order?order_status=2"));
        withText(row(paid, "足金对戒"), "查看物流").performClick();
        settle();
        // reduce((a, b) -> b) keeps the last TrackInfoDialog among all dialogs shown, not the
        // latest dialog of any type; get() throws if none was shown.
        Dialog track = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TrackInfoDialog).reduce((a, b) -> b).get();
        assertTrue(texts(track.getWindow().getDecorView()).contains("运单号：SF1029384756"));
        track.dismiss();

        withText(row(paid, "足金对戒"), "确认收货").performClick();
        confirm();
        // Once received, the order leaves the order_status=2 list and appears under
        // order_status=3.
        assertFalse(shown(paid).contains("足金对戒"));
        assertTrue(shown(page(openLink("ciw://order/get-page-order?order_status=3"))).contains("足金对戒"));
    }

    @Test
    public void someoneElsesOrderShowsNoDetail() throws Exception {
        signIn("13800000001", "pass1234");
        Activity detail = openLink("ciw://order/get-order-detail?order_id=702");
        // Order 702 is the second account's (RefundJobTest opens its detail as 13800000002), so
        // signed in as the first account its store name must not appear.
        assertFalse(shown(detail.getWindow().getDecorView()).contains("花语婚礼策划"));
    }
}
