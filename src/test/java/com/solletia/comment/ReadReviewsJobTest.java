/*
 * Tests reading reviews, each opened from its ciw link: a store's review list leading to a
 * review's detail, the first-review page, the signed-in user's gift reviews, and a review's
 * replies and likes. openLink routes a link, settles and opens the activity it started; the later
 * assertions read all shown text. Gift pages depend on who is signed in, so those tests call
 * signIn first and compare two users.
 */
package com.solletia.comment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.comment.detail.view.CommentDetailActivityImpl;
import com.solletia.comment.detail.view.FirstCommentActivity;
import com.solletia.comment.list.view.CommentStoreActivity;
import com.solletia.comment.showdetail.ShowCommentDetailActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mine.MineJobBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Read reviews: a store's review list (ciw://store/remark/list), a review's detail, the first-review page and my gift review (from my review gifts). */
public class ReadReviewsJobTest extends MineJobBase {

    /**
     * CiwHelper routes the link with no activity in front, so the started intent is read after
     * settle lets routing finish.
     */
    private static Activity openLink(String link) throws ClassNotFoundException {
        CiwHelper.startActivity(link);
        settle();
        return open(nextStarted(null));
    }

    private static Activity openStore(String storeId) throws ClassNotFoundException {
        return openLink("ciw://store/remark/list?store_id=" + storeId);
    }

    /** The review list of a store screen, laid out and drawn as on a 1080 px wide screen. */
    static RecyclerView list(Activity a) {
        // An 8000 px high layout binds far more rows than one screen holds, so reviews further
        // down the list also show in the text.
        RecyclerView rv = a.findViewById(R.id.rv_comment_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // The review text is laid out (and folded) when the row is drawn.
        rv.draw(new Canvas(Bitmap.createBitmap(1080, 8000, Bitmap.Config.ARGB_8888)));
        return rv;
    }

    @Test
    public void storeReviewsOpenADetail() throws Exception {
        // Store 201's list holds both reviews checked below.
        Activity store = openStore("201");
        assertEquals(CommentStoreActivity.class, store.getClass());
        String shown = texts(list(store));
        assertTrue(shown, shown.contains("拍得很用心，摄影师很耐心，成片超出预期"));
        assertTrue(shown, shown.contains("化妆师手法不错，就是排队有点久"));

        // The click lands on the row that holds this text; settle then lets the detail's start be
        // queued.
        clickRow(store.findViewById(R.id.rv_comment_list), "拍得很用心，摄影师很耐心，成片超出预期");
        settle();
        Activity detail = open(nextStarted(store));
        assertEquals(CommentDetailActivityImpl.class, detail.getClass());
        String detailText = texts(detail.getWindow().getDecorView());
        assertTrue(detailText, detailText.contains("拍得很用心，摄影师很耐心，成片超出预期"));
        assertTrue(detailText, detailText.contains("小明"));
    }

    @Test
    public void firstReviewAndMyGiftReviewOpenFromTheirLinks() throws Exception {
        // Remark 9002's first-review page shows the second review's text.
        Activity first = openLink("ciw://mall/dp/get-detail-first?remark_id=9002");
        assertEquals(FirstCommentActivity.class, first.getClass());
        assertTrue(texts(first.getWindow().getDecorView()).contains("化妆师手法不错，就是排队有点久"));

        // The gift list belongs to the signed-in account, so signing in has to come before the
        // link.
        signIn("13800000001", "pass1234");
        Activity gifts = openLink("ciw://my/dpgift/get-lists");
        RecyclerView rows = gifts.findViewById(R.id.rv_recycler_view);
        // A positive height shows the list was laid out, so getChildAt(0) below returns a real
        // row.
        assertTrue(rows.getHeight() > 0);
        rows.getChildAt(0).findViewById(R.id.tv_details_btn).performClick();
        settle();
        Activity gift = open(nextStarted(gifts));
        assertEquals(ShowCommentDetailActivity.class, gift.getClass());
        assertTrue(texts(gift.getWindow().getDecorView()).contains("拍得很用心，摄影师很耐心，成片超出预期"));

        // the second gift (store 202, product 303) names the user's own review of that store and product
        rows.getChildAt(1).findViewById(R.id.tv_details_btn).performClick();
        settle();
        Activity second = open(nextStarted(gifts));
        assertEquals(ShowCommentDetailActivity.class, second.getClass());
        // The "review does not exist" toast is absent, showing the gift matched an existing review
        // of that store and product.
        assertFalse(toasted("点评不存在"));
        assertTrue(texts(second.getWindow().getDecorView()).contains("菜品丰盛，宴会厅布置大气，服务很周到"));
    }

    @Test
    public void someoneElsesGiftReviewShowsNothingAndAnUnknownOneSaysSo() throws Exception {
        // A different account opens remark 9001's gift detail; the review's text must not appear.
        signIn("13800000002", "hello5678");
        Activity gift = openLink("ciw://my/dpgift/get-detail?remark_id=9001");
        assertFalse(texts(gift.getWindow().getDecorView()).contains("拍得很用心，摄影师很耐心，成片超出预期"));
        // Remark 9999 is unknown, so only the toast is checked.
        openLink("ciw://mall/dp/get-detail?remark_id=9999");
        assertTrue(toasted("点评不存在"));  // an unknown review, in the server's own words
    }

    @Test
    public void aReviewShowsItsRepliesTakesAReplyAndALike() throws Exception {
        signIn("13800000002", "hello5678");
        Activity detail = openLink("ciw://mall/dp/get-detail?remark_id=9001");
        // The header text and the laid-out reply list are joined, because the count and the
        // replies may sit in either.
        String shown = texts(detail.getWindow().getDecorView()) + texts(list(detail));
        assertTrue(shown, shown.contains("看了你的样片，我也想去这家拍"));
        assertTrue(shown, shown.contains("2024-03-02 12:15"));
        // The comment count before a reply is sent; after the reply it must read 3.
        assertTrue(shown, shown.contains("评论  2"));

        detail.findViewById(R.id.tv_to_comment).performClick();
        // The reply box is the dialog that the click just opened.
        Dialog reply = ShadowDialog.getLatestDialog();
        reply.findViewById(R.id.send_btn).performClick();  // an empty reply is not sent
        ((EditText) reply.findViewById(R.id.edit_view)).setText("请问是哪位摄影师");
        reply.findViewById(R.id.send_btn).performClick();
        settle();
        shown = texts(detail.getWindow().getDecorView()) + texts(list(detail));
        assertTrue(shown, shown.contains("请问是哪位摄影师"));
        assertTrue(shown, shown.contains("评论  3"));

        // The like goes to the server; settle lets the reply turn into the success toast.
        detail.findViewById(R.id.ll_like).performClick();
        settle();
        assertTrue(toasted("点赞成功"));
    }
}
