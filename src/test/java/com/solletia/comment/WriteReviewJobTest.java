package com.solletia.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.comment.detail.view.CommentDetailActivityImpl;
import com.solletia.comment.mylist.view.CommentListActivity;
import com.solletia.comment.mylist.view.UploadedOrderListActivity;
import com.solletia.comment.publish.view.CommentPublisthActivity;
import com.solletia.comment.upload.ui.activity.UploadOrderActivity;
import com.solletia.comment.upload.ui.adapter.UploadPhotoAdapter;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.base.titlebar.TitleBar;
import com.solletia.mine.MineJobBase;
import com.solletia.picker.data.model.Media;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.solletia.order.OrderListJobTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write a review: ciw://mall/dp/get-template for an order; the review then shows in its detail, the store's list and my reviews; its author edits it. Orders bought elsewhere are uploaded with their vouchers. */
public class WriteReviewJobTest extends MineJobBase {

    private static Activity openPublish(String orderId) throws ClassNotFoundException {
        return openLink("ciw://mall/dp/get-template?order_id=" + orderId + "&product_name=光影婚纱摄影");
    }

    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    private static void publish(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_comment_content)).setText(text);
        ((TitleBar) screen.findViewById(R.id.title_bar)).getRightFirstTextView().performClick();
        settle();
    }

    /** Taps the voucher form's add tile and gives back one photo from the picker, a file on the device. */
    private static void pickPhoto(Activity upload) throws Exception {
        RecyclerView photos = upload.findViewById(R.id.rv_photo);
        shown(upload.getWindow().getDecorView());
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        settle();
        Intent picker = nextStarted(upload);
        File file = new File(upload.getCacheDir(), "voucher.png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(file.getPath(), file.getName(), 0, 1, 4, 1, "", Uri.fromFile(file)));
        shadowOf(upload).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        settle();
    }

    @Test
    public void aPublishedReviewShowsInTheStoreListAndMyReviews() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openPublish("701");
        assertEquals(CommentPublisthActivity.class, screen.getClass());
        assertEquals(screen.findViewById(R.id.sv_publish), screen.findViewById(R.id.et_comment_content).getParent().getParent()); // the form scrolls
        publish(screen, "服务周到，成片很满意，推荐");
        Dialog scores = ShadowDialog.getLatestDialog();
        scores.findViewById(R.id.btn_publish_sure).performClick();
        settle();
        // The server's answer links to the new review's detail.
        assertTrue(screen.isFinishing());
        Activity detail = open(nextStarted(screen));
        assertEquals(CommentDetailActivityImpl.class, detail.getClass());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("服务周到，成片很满意，推荐"));

        // its author edits it from its detail: the form holds the review, and the detail shows the new text
        withText(detail.getWindow().getDecorView(), "修改点评").performClick();
        settle();
        Activity edit = open(nextStarted(detail));
        assertEquals("服务周到，成片很满意，推荐", ((EditText) edit.findViewById(R.id.et_comment_content)).getText().toString());
        publish(edit, "服务周到，成片很满意，强烈推荐");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_publish_sure).performClick();
        settle();
        assertTrue(edit.isFinishing());
        assertTrue(texts(open(nextStarted(edit)).getWindow().getDecorView()).contains("服务周到，成片很满意，强烈推荐"));

        Activity store = openLink("ciw://store/remark/list?store_id=201");
        assertTrue(texts(ReadReviewsJobTest.list(store)).contains("服务周到，成片很满意，强烈推荐"));
        Activity mine = openLink("ciw://mall/dp/get-list-user");
        assertEquals(CommentListActivity.class, mine.getClass());
        String mineText = texts(mine.getWindow().getDecorView());
        // The seeded review of this user and the new one.
        assertEquals(mineText, 2, mineText.split("审核通过", -1).length - 1);
        assertTrue(mineText, mineText.contains("经典韩式婚纱照套餐"));

        // 已上传订单: the orders this user uploaded with their vouchers
        ((TitleBar) mine.findViewById(R.id.title_bar)).getRightFirstTextView().performClick();
        settle();
        String uploaded = shown(open(nextStarted(mine)).getWindow().getDecorView());
        assertTrue(uploaded, uploaded.contains("良辰婚宴酒店") && uploaded.contains("海风旅拍") && uploaded.contains("审核通过"));
    }

    /** 选择订单 (ciw://my/dporder/get-lists) lists the orders still to review; an order bought elsewhere is uploaded with its store, amount and voucher photo, then listed pending review. */
    @Test
    public void anOrderBoughtElsewhereIsUploadedAndListedPendingReview() throws Exception {
        signIn("13800000001", "pass1234");
        Activity choice = openLink("ciw://my/dporder/get-lists?button_name=去点评");
        String orders = shown(choice.findViewById(R.id.recycler_view));
        assertTrue(orders, orders.contains("森系外景婚纱照") && orders.contains("三亚旅拍"));  // paid and done
        assertFalse(orders, orders.contains("经典韩式婚纱照套餐"));  // still to pay
        choice.findViewById(R.id.order_but).performClick();
        settle();
        Activity upload = open(nextStarted(choice));
        assertEquals(UploadOrderActivity.class, upload.getClass());

        upload.findViewById(R.id.rl_store).performClick();
        settle();
        Intent toStores = nextStarted(upload);
        Activity stores = open(toStores);
        ((EditText) stores.findViewById(R.id.search2_ed)).setText("良辰");
        settle();
        shown(stores.getWindow().getDecorView());
        clickRow(stores.findViewById(R.id.rv_search), "良辰婚宴酒店");
        shadowOf(upload).receiveResult(toStores, 2, shadowOf(stores).getResultIntent());
        upload.findViewById(R.id.rb_all_pay).performClick();
        ((EditText) upload.findViewById(R.id.et_all_pay_amount)).setText("38880");
        upload.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(toasted("请上传凭证图片"));

        pickPhoto(upload);
        upload.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(upload.isFinishing());
        Activity uploaded = open(nextStarted(upload));
        assertEquals(UploadedOrderListActivity.class, uploaded.getClass());
        assertTrue(shown(uploaded.getWindow().getDecorView()).contains("审核中"));
    }

    /** A refused upload (重新上传 under 已上传订单) reads back into its form and, with a new voucher photo, is pending review again. */
    @Test
    public void aRefusedUploadIsUploadedAgain() throws Exception {
        signIn("13800000001", "pass1234");
        Activity list = openLink("ciw://mall/dp/get-dp-gift-order-list");
        shown(list.getWindow().getDecorView());
        withText(list.getWindow().getDecorView(), "重新上传").performClick();
        settle();
        Activity upload = open(nextStarted(list));
        assertEquals("良辰婚宴酒店", ((android.widget.TextView) upload.findViewById(R.id.tv_choose_store)).getText().toString());
        assertEquals("2000", ((EditText) upload.findViewById(R.id.et_book_amount)).getText().toString());

        pickPhoto(upload);  // a photo picked by mistake (after the stored voucher) is deleted, then another one picked
        ((RecyclerView) upload.findViewById(R.id.rv_photo)).getChildAt(2).findViewById(R.id.iv_delete).performClick();
        settle();
        pickPhoto(upload);
        upload.findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(upload.isFinishing());
        String shown = shown(openLink("ciw://mall/dp/get-dp-gift-order-list").getWindow().getDecorView());
        assertFalse(shown, shown.contains("重新上传"));
    }

    /** The form of 重新上传 holds the upload's stored voucher picture after its add tile, so saving sends it again. */
    @Test
    public void theReuploadFormHoldsTheStoredVoucherPicture() throws Exception {
        signIn("13800000001", "pass1234");
        Activity upload = openLink("ciw://voucher/order/create?type=2&activity_type=1&order_id=901&button_name=确认提交");
        UploadPhotoAdapter photos = (UploadPhotoAdapter) ((RecyclerView) upload.findViewById(R.id.rv_photo)).getAdapter();
        assertTrue(photos.getItemCount() >= 2);
        assertEquals(System.getProperty("hbh.base.url") + "img/voucher-901.png", photos.getItem(1).getPath());
    }

    @Test
    public void aReviewShorterThanFiveCharactersIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        Activity screen = openPublish("701");
        publish(screen, "很好");
        assertTrue(toasted("请至少输入5个字"));
        assertFalse(screen.isFinishing());
    }
}
