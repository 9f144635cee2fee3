/*
 * Tests the after-visit screens of an appointment marked arrived. arrived(row) logs in
 * 13800000099, opens that account's appointment list from the mine tab and returns the
 * ArrivedStoreActivity for the given row, so each step that calls it starts from a fresh list. The
 * order upload walks the form's checks in order, price first and then at least one picture;
 * pickPhotos supplies the pictures by writing real JPEG files, adding their paths to
 * CheckImgBean's list and answering the gallery request with RESULT_OK. Both tests reopen the
 * arrived screen afterwards to see its button text change, and read the saved values back in an
 * edit screen.
 */
package com.obnolin.jhgl.appointment;

import android.app.Activity;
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
import com.obnolin.jhgl.cate.product.photo.OrderCommentActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.cate.product.photo.GalleryActivitys;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.my.MineJobTest;
import com.obnolin.jhgl.my.MyOrderActivity3;
import com.obnolin.jhgl.my.MyOrderListActivity;
import com.obnolin.jhgl.my.OrderDetailActivity;
import com.obnolin.jhgl.my.OrderExhibitionFragment;
import com.obnolin.jhgl.my.UpdateOrderDetailActivity;
import com.obnolin.jhgl.my.ReturnMoneyActivity;
import com.obnolin.jhgl.my.UploadOrderActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From an appointment the user arrived at (mine tab, my appointments): its order uploaded with the server-built form and voucher photos (then edited from the order lists), and the visit reviewed, then the review read back to edit. */
public class ArrivedStoreJobTest extends JhglJobTestBase {

    /**
     * Row 0 of that account's appointments is the visit whose order is uploaded.
     */
    @Test
    public void uploadsTheOrderOfAVisit() throws Exception {
        ArrivedStoreActivity arrived = arrived(0);
        click(arrived, R.id.btn_upload);
        UploadOrderActivity upload = open(UploadOrderActivity.class, nextStarted(arrived));
        ViewGroup form = (ViewGroup) upload.findViewById(R.id.li_contain);
        // The server-built form gives three rows here: child 0 holds a text field, child 1 opens a
        // choice dialog.
        assertEquals(3, form.getChildCount());
        click(upload, R.id.btn_sure);
        // With nothing filled in, the price is the first field checked.
        assertEquals("请先输入价格!", lastToast());

        type(upload, R.id.et_order_money, "12800");
        ((TextView) form.getChildAt(0).findViewById(R.id.et_all_price)).setText("HT-2027-001");
        // Tapping the second row opens a dialog whose list t_d_lv holds the choices; item 1, the
        // second choice, is picked and shown in the row.
        form.getChildAt(1).performClick();
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.t_d_lv);
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        assertEquals("豪华套餐", ((TextView) form.getChildAt(1).findViewById(R.id.tv_shop)).getText().toString());
        click(upload, R.id.btn_sure);
        // Price and form rows pass, so the next check is for pictures.
        assertEquals("请至少上传一张图片！", lastToast());

        // Child 0 of the tile strip is the add tile that opens the picker.
        ViewGroup tiles = (ViewGroup) upload.findViewById(R.id.ll_memo_write_img1);
        pickPhotos(upload, tiles, "contract.jpg", "receipt.jpg");
        assertEquals(3, tiles.getChildCount()); // both uploaded, and the next add tile
        // The dialog count taken first lets the next tap prove it opened no new dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ((ViewGroup) tiles.getChildAt(0)).getChildAt(0).performClick(); // an uploaded picture opens no picker
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        click(upload, R.id.btn_sure);
        assertEquals("订单上传成功，等待审核", lastToast());
        // A successful upload starts ReturnMoneyActivity.
        Intent cashBack = nextStarted(upload);
        assertEquals(ReturnMoneyActivity.class.getName(), cashBack.getComponent().getClassName());

        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_order).performClick();
        MyOrderActivity3 hub = open(MyOrderActivity3.class, nextStarted(menu));
        ListView orders = ((PullToRefreshListView) hub.findViewById(R.id.lv_vp_content)).getRefreshableView();
        View order = orders.getAdapter().getView(orders.getHeaderViewsCount(), null, orders);
        assertEquals("审核中", ((TextView) order.findViewById(R.id.status)).getText().toString());
        // The arrived screen, opened again, now reports its order as uploaded.
        assertEquals("已上传完成订单", ((TextView) arrived(0).findViewById(R.id.btn_upload)).getText().toString());

        // The order lists' expo tab offers its 修改订单; the form comes back as sent, and sent with a new price the order's detail reads it
        menu.gotoInerPage("我的订单", "ciw://mall/my/order/get_orders");
        MyOrderListActivity lists = (MyOrderListActivity) open(nextStarted(menu));
        click(lists, R.id.tv_exhibition);
        // The expo tab's fragment is found among the manager's fragments by type, and its list
        // read from its own view.
        ListView expo = null;
        for (android.support.v4.app.Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderExhibitionFragment) expo = ((PullToRefreshListView) f.getView().findViewById(R.id.lv_vp_content)).getRefreshableView();
        }
        View uploaded = expo.getAdapter().getView(expo.getHeaderViewsCount(), null, expo);
        uploaded.findViewById(R.id.btn_op).performClick();
        // The expo row's btn_op opens UpdateOrderDetailActivity filled from the order as sent.
        UpdateOrderDetailActivity edit = open(UpdateOrderDetailActivity.class, nextStarted(lists));
        assertEquals("12800", ((TextView) edit.findViewById(R.id.et_order_money)).getText().toString());
        assertEquals("HT-2027-001", ((TextView) ((ViewGroup) edit.findViewById(R.id.li_contain)).getChildAt(0).findViewById(R.id.et_all_price)).getText().toString());
        type(edit, R.id.et_order_money, "13500");
        click(edit, R.id.btn_sure);
        assertEquals("订单已修改，等待审核", lastToast());
        // The order is looked up by the number shown on the uploaded row, passed as
        // EXTRA_ORDER_ID.
        OrderDetailActivity detail = open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("EXTRA_ORDER_ID", ((TextView) uploaded.findViewById(R.id.tv_order_num)).getText().toString()));
        assertEquals("13500", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * Row 1 is the visit reviewed here.
     */
    @Test
    public void reviewsAVisitAndReadsTheReviewBack() throws Exception {
        ArrivedStoreActivity arrived = arrived(1);
        click(arrived, R.id.btn_comment);
        OrderCommentActivity review = (OrderCommentActivity) open(nextStarted(arrived));
        // The send action is the title bar's right text, not a button in the form.
        TextView send = ((CommonTitlebar) review.findViewById(R.id.ttb_ordercomment)).getRightTextView();
        type(review, R.id.et_ordercomment_comment, "策划很用心");
        send.performClick();
        // A comment shorter than twenty characters is refused before sending.
        assertEquals("内容不得少于20字", lastToast());

        // Well over twenty characters, so it passes the length check.
        String words = "策划师很用心，方案改了三次都很耐心，现场布置和效果图几乎一样，推荐！";
        type(review, R.id.et_ordercomment_comment, words);
        ((RatingBar) review.findViewById(R.id.rb_ordercomment)).setRating(4);
        send.performClick();
        // The short-text refusal answers at once; the accepted send is read only after settle.
        settle();
        assertEquals("点评成功", lastToast());
        // Result code 1009 is what the review screen hands back after a successful review.
        assertEquals(1009, shadowOf(review).getResultCode());

        arrived = arrived(1);
        // Once reviewed, the same button offers to edit the review.
        assertEquals("修改点评", ((TextView) arrived.findViewById(R.id.btn_comment)).getText().toString());
        click(arrived, R.id.btn_comment);
        OrderCommentActivity edit = (OrderCommentActivity) open(nextStarted(arrived));
        assertEquals(words, ((TextView) edit.findViewById(R.id.et_ordercomment_comment)).getText().toString());
        // The rating reads back exactly 4, so the delta is zero.
        assertEquals(4f, ((RatingBar) edit.findViewById(R.id.rb_ordercomment)).getRating(), 0f);
    }

    /** The arrived appointment at a row of my appointments, opened from the mine tab. */
    private static ArrivedStoreActivity arrived(int row) throws Exception {
        // Each call logs in again before opening the menu.
        login("13800000099", "wu999999");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_book).performClick();
        MyAppointmentNewActivity appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) appointments.findViewById(R.id.pl_appointment)).getRefreshableView();
        // Rows are offset by the header count; the click goes to the row's rl view.
        list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list).findViewById(R.id.rl).performClick();
        return (ArrivedStoreActivity) open(nextStarted(appointments));
    }

    /** Taps the add tile, picks pictures in the program's gallery and lets the screen upload them one after another. */
    private static void pickPhotos(Activity screen, ViewGroup tiles, String... names) throws Exception {
        ((ViewGroup) tiles.getChildAt(0)).getChildAt(0).performClick();
        // The picker dialog's select-photo button starts the gallery for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select_photo).performClick();
        // The gallery request is taken from those started for a result so it can be answered
        // below.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivitys.class.getName(), gallery.getComponent().getClassName());
        for (String name : names) {
            // Each picture is a real 40 by 40 JPEG in the cache folder, so the screen has a file
            // to read and upload.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The screen reads the chosen paths from CheckImgBean's list, so they are added there
            // the way the gallery would.
            CheckImgBean.getImgBean().getListImg().add(picture.getPath());
        }
        // Answering RESULT_OK with no data makes the screen take the pictures from that list.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, null);
        // The pictures upload one after another, so settle lets every upload finish before the
        // tiles are counted.
        settle();
    }
}
