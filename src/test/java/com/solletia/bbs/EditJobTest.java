/*
 * Drives the post editor, which is opened by route with its section given as URL-encoded JSON in
 * "originStr", and checks the results through toasts, the editor's finishing state, and the drafts
 * and section screens. Each test signs in, opens the editor with openRoute and casts the started
 * screen to BbsEditActivity, then fills the title and the first text block. Every save, publish or
 * tap is followed by settle so that requests, toasts and screen changes happen before the
 * assertions read them. The drafts page is opened only after the save, so its list holds the draft
 * just saved.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.edit.BbsDraftsActivity;
import com.solletia.bbs.edit.editactivity.BbsEditActivity;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.componentservice.base.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post without text is stopped by the editor's check; saved as a draft it is listed in the drafts. */
public class EditJobTest extends BbsJobBase {

    @Test
    public void anEmptyPostIsRefusedAndADraftIsListed() throws Exception {
        signIn("13800000001", "pass1234");
        // type and forum_id pick the section the editor posts into; encoding turns the quotes and
        // braces into percent escapes, so the JSON survives as one route string.
        String section = URLEncoder.encode("{\"type\":\"1\",\"forum_id\":\"2\",\"forum_name\":\"备婚经验\"}", "UTF-8");
        // The cast holds only if this route starts the editor; a wrong route fails here with a
        // ClassCastException, not at a later assertion.
        BbsEditActivity edit = (BbsEditActivity) openRoute(ARouter.getInstance().build("/edit/BbsEditActivity").withString("originStr", section));
        ((EditText) edit.findViewById(R.id.title_edit)).setText("我的备婚清单分享");
        edit.doSaveDrafts();   // what the editor's save dialog calls
        // Lets the editor's check run and its toast appear before toasted reads it.
        settle();
        // No text in the post: the check stops it before any request.
        assertTrue(toasted("内容不能少于5个字"));

        // Adapter position 0 is the first text block. findViewHolderForAdapterPosition returns
        // null until the list is laid out, so this relies on openRoute having settled the editor.
        RecyclerView blocks = edit.findViewById(R.id.bbs_edit_recycler);
        ((EditText) blocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bbs_edit)).setText("婚纱、场地、请柬都要提前准备");
        edit.doSaveDrafts();
        settle();
        // With both title and text filled the save goes through and the editor closes itself, so
        // isFinishing is the sign the draft was accepted.
        assertTrue(edit.isFinishing());

        // Opened by class with no extras, after the save, so its list is read with the new draft
        // already kept.
        Activity draftsPage = openClass(BbsDraftsActivity.class);
        String drafts = shown(draftsPage);
        assertTrue(drafts, drafts.contains("我的备婚清单分享"));
        // inWindow needs the layout's whole height inside the root view, so a drafts layout taller
        // than the screen fails here.
        assertTrue(inWindow(draftsPage.findViewById(R.id.bbs_drafts_layout)));
    }

    @Test
    public void aPublishedPostIsListedInItsSection() throws Exception {
        signIn("13800000001", "pass1234");
        // forum_id 3 is the section the link at the end of this test opens to find the post.
        String section = URLEncoder.encode("{\"type\":\"1\",\"forum_id\":\"3\",\"forum_name\":\"婚礼晒图\"}", "UTF-8");
        BbsEditActivity edit = (BbsEditActivity) openRoute(ARouter.getInstance().build("/edit/BbsEditActivity").withString("originStr", section));
        ((EditText) edit.findViewById(R.id.title_edit)).setText("我们的海边婚礼照片");
        RecyclerView blocks = edit.findViewById(R.id.bbs_edit_recycler);
        ((EditText) blocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bbs_edit)).setText("海边的风很大，照片却很美");
        clickRow(edit.getWindow().getDecorView(), "发布");
        settle();
        // The publish toast confirms the request succeeded before the section is searched for the
        // post.
        assertTrue(toasted("发布成功"));
        // The section opens on its hottest posts; its newest come first under 最新.
        Activity forum = openLink("ciw://zone/home/get-forum?forum_id=3");
        forum.findViewById(R.id.rbnew).performClick();
        settle();
        // shown is read twice: once as the failure message, once for the check.
        assertTrue(shown(forum), shown(forum).contains("我们的海边婚礼照片"));
    }

    /** An experience post whose chosen store was deleted asks for a store again before publishing. */
    @Test
    public void aDeletedStoreIsNotPublished() throws Exception {
        signIn("13800000001", "pass1234");
        // type 4 makes this an experience post, which needs a chosen store before it can publish.
        String section = URLEncoder.encode("{\"type\":\"4\",\"forum_id\":\"2\",\"forum_name\":\"备婚经验\"}", "UTF-8");
        BbsEditActivity edit = (BbsEditActivity) openRoute(ARouter.getInstance().build("/edit/BbsEditActivity").withString("originStr", section));
        EventStoreResult store = new EventStoreResult();
        store.setStore_id("205");
        store.setStore_name("花嫁婚纱摄影");
        // Calling the editor's event handler directly delivers the store pick as the store
        // chooser's event would, on the main thread.
        edit.onEventMainThread(store);
        settle();
        ((EditText) edit.findViewById(R.id.title_edit)).setText("我们的婚纱照体验");
        RecyclerView blocks = edit.findViewById(R.id.bbs_edit_recycler);
        ((EditText) blocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bbs_edit)).setText("拍摄当天的服务很周到");
        // The row after the text block is expected to carry the chosen store; its img_del removes
        // that store, so publishing finds none.
        blocks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_del).performClick();
        clickRow(edit.getWindow().getDecorView(), "发布");
        settle();
        // The store prompt shows that publishing stopped before any request.
        assertTrue(toasted("请选择商家"));
    }

    /** The only draft, deleted from the drafts page (long press, 确定), is no longer listed. */
    @Test
    public void theLastDraftDeletedLeavesTheList() throws Exception {
        // A second account, so this test's draft is the only one listed on its drafts page.
        signIn("13800000002", "hello5678");
        String section = URLEncoder.encode("{\"type\":\"1\",\"forum_id\":\"2\",\"forum_name\":\"备婚经验\"}", "UTF-8");
        BbsEditActivity edit = (BbsEditActivity) openRoute(ARouter.getInstance().build("/edit/BbsEditActivity").withString("originStr", section));
        ((EditText) edit.findViewById(R.id.title_edit)).setText("只存一份的草稿");
        RecyclerView blocks = edit.findViewById(R.id.bbs_edit_recycler);
        ((EditText) blocks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bbs_edit)).setText("请柬的样式还没想好");
        edit.doSaveDrafts();
        settle();

        Activity draftsPage = openClass(BbsDraftsActivity.class);
        assertTrue(shown(draftsPage), shown(draftsPage).contains("只存一份的草稿"));
        RecyclerView rows = draftsPage.findViewById(R.id.bbs_drafts_rv);
        // getChildAt(0) is the first laid-out row, here the single draft.
        View row = rows.getChildAt(0);
        // The row's centre in the list's own coordinates, which is what dispatchTouchEvent on the
        // list expects.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        // Both events share this down time, so the list treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper's clock one second with the finger still down, past the usual
        // long-press timeout, so the long-press handler runs before the release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
        settle();
        assertTrue(toasted("删除成功"));
        // The deletion updates the page in place, so the title is gone from the same screen.
        assertFalse(shown(draftsPage), shown(draftsPage).contains("只存一份的草稿"));
    }
}
