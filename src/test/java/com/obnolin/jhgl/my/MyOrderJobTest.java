package com.obnolin.jhgl.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders hub from the mine tab lists my orders; a pending one is cancelled, then deleted; a paid one is reviewed. */
public class MyOrderJobTest extends JhglJobTestBase {

    @Test
    public void hubListsCancelsAndDeletesOrders() {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_order).performClick();
        Intent hubIntent = nextStarted(menu);
        assertEquals(MyOrderActivity3.class.getName(), hubIntent.getComponent().getClassName());
        MyOrderActivity3 hub = open(MyOrderActivity3.class, hubIntent);
        ListView list = ((PullToRefreshListView) hub.findViewById(R.id.lv_vp_content)).getRefreshableView();
        // The hub lists two orders with the pending one first. row builds a fresh view from the
        // adapter, so the row is fetched again after each change rather than reusing the old view.
        assertEquals(2, rows(list));
        View pending = row(list, 0);
        assertEquals("待支付", ((TextView) pending.findViewById(R.id.status)).getText().toString());

        // Both the cancel and the delete are confirmed with the dialog's negative button, which is
        // what moves the order on here.
        operation(pending, "取消订单").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        View cancelled = row(list, 0);
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.status)).getText().toString());

        operation(cancelled, "删除订单").performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // After the delete one row remains, the paid order, now at position 0.
        assertEquals(1, rows(list));
        assertEquals("已支付", ((TextView) row(list, 0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void reviewsAPaidOrder() throws Exception {
        login("13800000097", "zheng9797");
        // For this user, the hub's first row is a paid order offering 去点评.
        MyOrderActivity3 hub = hub();
        ListView list = ((PullToRefreshListView) hub.findViewById(R.id.lv_vp_content)).getRefreshableView();
        operation(row(list, 0), "去点评").performClick();
        WriteCommentActivity review = (WriteCommentActivity) open(nextStarted(hub));
        settle();
        assertEquals("点评规则", ((TextView) review.findViewById(R.id.write_dianping_text)).getText().toString());
        assertEquals(review.findViewById(R.id.ratingbar1).getParent(), review.findViewById(R.id.tv_score1).getParent()); // the score beside its stars
        // The submit button sits outside that group.
        assertTrue(review.findViewById(R.id.ratingbar1).getParent() != review.findViewById(R.id.btn_sure).getParent());
        // Submitting with no total score is refused with a toast.
        click(review, R.id.btn_sure);
        assertEquals("请先评总分！", lastToast());

        ((RatingBar) review.findViewById(R.id.ratingbar1)).setRating(4);
        // The first child of the image strip is the tile holding the add-picture button, which is
        // found by its drawable id stored as its tag and clicked.
        ViewGroup tile = (ViewGroup) ((ViewGroup) review.findViewById(R.id.ll_memo_write_img1)).getChildAt(0);
        for (int i = 0; i < tile.getChildCount(); i++) {
            if (Integer.valueOf(R.drawable.bg_addimg).equals(tile.getChildAt(i).getTag())) tile.getChildAt(i).performClick();
        }
        // The photo dialog's gallery choice starts an activity for a result, and its intent is
        // kept to answer it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo).performClick();
        Intent gallery = shadowOf(review).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wedding.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 × 40 ARGB bitmap compressed as JPEG at quality 90 gives a small real file to
            // attach.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CheckImgBean.getImgBean().getListImg().add(picture.getPath()); // picked in the program's gallery
        // The result carries no data (null), so the picked path must already be in the shared list
        // when it arrives; the add above must come first.
        shadowOf(review).receiveResult(gallery, Activity.RESULT_OK, null);
        settle();
        type(review, R.id.et_comment_all, "很好");
        click(review, R.id.btn_sure);
        assertFalse(review.isFinishing()); // the server takes no review under 20 characters

        type(review, R.id.et_comment_all, "策划师很用心，现场布置和照片都比预想的好，推荐给大家");
        click(review, R.id.btn_sure);
        assertEquals("点评成功", lastToast());
        assertTrue(review.isFinishing());
        // A new hub is opened so its list loads again after the review, and its first row is read.
        ViewGroup operate = (ViewGroup) row(((PullToRefreshListView) hub().findViewById(R.id.lv_vp_content)).getRefreshableView(), 0).findViewById(R.id.operate);
        assertEquals(0, operate.getChildCount()); // reviewed: no more 去点评
    }

    /**
     * Opens a fresh menu and hub on each call, so each caller sees the orders as they stand at
     * that moment.
     */
    private MyOrderActivity3 hub() {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_order).performClick();
        return open(MyOrderActivity3.class, nextStarted(menu));
    }

    /** 上传婚纱照 (a row of the wait-to-confirm orders, a fragment no screen holds, opens it): its first tab sits in fl_contain. */
    @Test
    public void uploadWeddingDressShowsItsFirstTab() {
        login("13800000094", "chen9494");
        UploadWeddingDressActivity upload = open(UploadWeddingDressActivity.class, new Intent(RuntimeEnvironment.getApplication(), UploadWeddingDressActivity.class));
        // The first tab's fragment is tagged "fragment0", and its view's parent must be the
        // fl_contain container.
        android.support.v4.app.Fragment first = upload.getSupportFragmentManager().findFragmentByTag("fragment0");
        assertTrue(first instanceof UploadHotelFragment);
        assertEquals(R.id.fl_contain, ((View) first.getView().getParent()).getId());
    }

    /** The row's action whose text starts with the given words. */
    /** The order lists' link: its expo orders tab holds the refreshable list its fragment fills. */
    @Test
    public void orderListsLinkOpensBothTabs() throws Exception {
        login("13800000094", "chen9494");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // The menu resolves the link itself; the started intent must open MyOrderListActivity.
        menu.gotoInerPage("我的订单", "ciw://mall/my/order/get_orders");
        Activity lists = open(nextStarted(menu));
        assertEquals(MyOrderListActivity.class, lists.getClass());
        // tv_exhibition switches to the expo tab. The loop then keeps the last
        // OrderExhibitionFragment among all attached fragments.
        click(lists, R.id.tv_exhibition);
        View expo = null;
        for (android.support.v4.app.Fragment f : ((MyOrderListActivity) lists).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderExhibitionFragment) expo = f.getView();
        }
        // The list has an adapter even with nothing to show.
        assertTrue(((PullToRefreshListView) expo.findViewById(R.id.lv_vp_content)).getRefreshableView().getAdapter() != null);
        TextView none = expo.findViewById(R.id.tv_info); // no expo order: the list's empty words
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("暂无订单", none.getText().toString());
    }

    /** The order lists' link: the online tab lists my order, whose detail asks for customer service once (a second tap is told so) and reads it back. */
    @Test
    public void orderListOpensTheDetailWhichAsksForServiceOnce() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("我的订单", "ciw://mall/my/order/get_orders");
        Activity lists = open(nextStarted(menu));
        // No tab is clicked here: the OrderMallFragment's list already holds this user's one
        // order.
        ListView online = null;
        for (android.support.v4.app.Fragment f : ((MyOrderListActivity) lists).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderMallFragment) online = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        assertEquals(1, rows(online));
        assertEquals("花语婚礼策划", ((TextView) row(online, 0).findViewById(R.id.tv_shop_name)).getText().toString());
        shadowOf(online).performItemClick(online.getHeaderViewsCount());
        Intent order = nextStarted(lists);
        // The row's click passes the order id as EXTRA_ORDER_ID, and 603 is this user's order.
        assertEquals("603", order.getStringExtra("EXTRA_ORDER_ID"));
        OrderDetailActivity detail = open(OrderDetailActivity.class, order);
        assertEquals("申请客服", ((TextView) detail.findViewById(R.id.btn_op2)).getText().toString());
        // The first tap asks for service and the second on the same detail gets the already-asked
        // toast; a new detail opened from the same intent no longer shows the button.
        click(detail, R.id.btn_op2);
        assertEquals("申请成功，客服将尽快与您联系", lastToast());
        click(detail, R.id.btn_op2);
        assertEquals("您已申请过客服，请耐心等待客服联系", lastToast());
        assertTrue(open(OrderDetailActivity.class, order).findViewById(R.id.btn_op2).getVisibility() != View.VISIBLE); // asked: no more 申请客服
    }

    /** The 修改点评 on a reviewed order's detail (the order lists' link): the review comes back filled in; sent with a new score and text, it reads them back. */
    @Test
    public void editsTheReviewOfAPaidOrder() throws Exception {
        login("13800000087", "he878787");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("我的订单", "ciw://mall/my/order/get_orders");
        // This user's first online order is already reviewed, so its detail offers 修改点评 on btn_op.
        MyOrderListActivity lists = (MyOrderListActivity) open(nextStarted(menu));
        ListView online = null;
        for (android.support.v4.app.Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderMallFragment) online = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        shadowOf(online).performItemClick(online.getHeaderViewsCount());
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(lists));
        assertEquals("修改点评", ((TextView) detail.findViewById(R.id.btn_op)).getText().toString());
        click(detail, R.id.btn_op);
        Intent editIntent = nextStarted(detail);
        // editIntent is kept so the editor can be opened again afterwards to read the saved review
        // back.
        UpdateCommentActivity edit = open(UpdateCommentActivity.class, editIntent);
        assertEquals("策划方案不错，但婚礼当天流程有些赶，音响也出了点小问题。", ((TextView) edit.findViewById(R.id.et_comment_all)).getText().toString());
        // The stored score comes back as 3 stars, compared with zero tolerance.
        assertEquals(3f, ((RatingBar) edit.findViewById(R.id.ratingbar1)).getRating(), 0f);

        String words = "回看录像觉得整体很好，流程紧凑但不乱，音响问题也当场解决了，改为好评";
        ((RatingBar) edit.findViewById(R.id.ratingbar1)).setRating(5);
        type(edit, R.id.et_comment_all, words);
        click(edit, R.id.btn_sure);
        assertEquals("点评已修改", lastToast());
        assertTrue(edit.isFinishing());
        UpdateCommentActivity again = open(UpdateCommentActivity.class, editIntent);
        assertEquals(words, ((TextView) again.findViewById(R.id.et_comment_all)).getText().toString());
        assertEquals(5f, ((RatingBar) again.findViewById(R.id.ratingbar1)).getRating(), 0f);
    }

    /** The expo tab's own 申请客服: an uploaded order refused in review asks for customer service from its row, once. */
    @Test
    public void expoOrderRowAsksForServiceOnce() throws Exception {
        login("13800000098", "zhou9898");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("我的订单", "ciw://mall/my/order/get_orders");
        MyOrderListActivity lists = (MyOrderListActivity) open(nextStarted(menu));
        // Only the expo tab is used here; its fragment's list is found the same way as in the link
        // test above.
        click(lists, R.id.tv_exhibition);
        ListView expo = null;
        for (android.support.v4.app.Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderExhibitionFragment) expo = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        View refused = row(expo, 0);
        assertEquals("652", ((TextView) refused.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("审核未通过", ((TextView) refused.findViewById(R.id.tv_status)).getText().toString());
        // The ask button is the row's btn_op. It is pressed twice on the same row view with settle
        // after each, and the second answer says service was already asked.
        TextView ask = (TextView) refused.findViewById(R.id.btn_op);
        assertEquals("申请客服", ask.getText().toString());
        ask.performClick();
        settle();
        assertEquals("申请成功，客服将尽快与您联系", lastToast());
        ask.performClick();
        settle();
        assertEquals("您已申请过客服，请耐心等待客服联系", lastToast());
    }

    /**
     * Returns the first child of the row's operate group whose text starts with words. Every child
     * is cast to TextView, and a missing action fails the test with an AssertionError naming it.
     */
    private static View operation(View row, String words) {
        ViewGroup operate = (ViewGroup) row.findViewById(R.id.operate);
        for (int i = 0; i < operate.getChildCount(); i++) {
            if (((TextView) operate.getChildAt(i)).getText().toString().startsWith(words)) return operate.getChildAt(i);
        }
        throw new AssertionError("no " + words);
    }

    /**
     * position counts data rows from 0; the header count is added so position 0 is the first
     * order, not a header.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Data rows only: headers and footers are taken off the adapter count.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
