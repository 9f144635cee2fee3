package com.solletia.comment;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.solletia.comment.detail.view.CommentDetailActivityImpl;
import com.solletia.comment.mylist.view.CommentListActivity;
import com.solletia.comment.publish.view.CommentPublisthActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.base.titlebar.TitleBar;
import com.solletia.mine.MineJobBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job #101, write a review: ciw://mall/dp/get-template for an order; the review then shows in its detail, the store's list and my reviews. */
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

        Activity store = openLink("ciw://store/remark/list?store_id=201");
        assertTrue(texts(ReadReviewsJobTest.list(store)).contains("服务周到，成片很满意，推荐"));
        Activity mine = openLink("ciw://mall/dp/get-list-user");
        assertEquals(CommentListActivity.class, mine.getClass());
        String mineText = texts(mine.getWindow().getDecorView());
        // The seeded review of this user and the new one.
        assertEquals(mineText, 2, mineText.split("审核通过", -1).length - 1);
        assertTrue(mineText, mineText.contains("经典韩式婚纱照套餐"));

        // 已上传订单: the stand-in has no uploaded orders to give, so the page shows its retry row in the list's place, on screen.
        ((TitleBar) mine.findViewById(R.id.title_bar)).getRightFirstTextView().performClick();
        settle();
        Activity uploaded = open(nextStarted(mine));
        withText(uploaded.getWindow().getDecorView(), "刷新").performClick(); // reloads the list and resizes its footer, laid out already
        settle();
        int[] at = new int[2];
        withText(uploaded.getWindow().getDecorView(), "刷新").getLocationInWindow(at);
        assertTrue(at[1] < uploaded.getWindow().getDecorView().getHeight());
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
