package com.solletia.invitation;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.invitation.inv.ui.activity.InvTemplatePreviewActivity;
import com.solletia.mv.R;
import com.solletia.mv.ui.activity.InvFeedbackActivity;
import com.solletia.mv.ui.fragment.TemplateCollectionListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The collected templates on the invitation home's 我的收藏 tab, the reviewing page, feedback on the invitations. */
public class CollectionsAndFeedbackJobTest extends InvitationJobBase {

    /**
     * Searches depth-first, checking a fragment's children before its later siblings, and returns
     * the first fragment of the given type. It returns null when no fragment matches, for example
     * when the tab has not built its fragment yet.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The invitation home turned to its 我的收藏 tab; the collected templates' list. */
    private static RecyclerView collections(Activity home) {
        // The tab is found by its visible label, so changing the label's text breaks this.
        clickRow(home.getWindow().getDecorView(), "我的收藏");
        settle();
        // If the collection fragment is absent, `find` returns null and this line throws.
        return find(((FragmentActivity) home).getSupportFragmentManager(), TemplateCollectionListFragment.class)
                .getView().findViewById(R.id.rv_mv);
    }

    @Test
    public void aCollectedTemplateIsListedUnderMyCollectionsAndOpensItsPreview() throws Exception {
        signIn("13800000002", "hello5678");
        Activity before = openLink("ciw://mv/template");
        // Before anything is collected, the list shows its empty-state text.
        assertTrue(texts(collections(before)).contains("暂无收藏的请柬"));

        Activity preview = openLink("ciw://mv/template-detail?themeId=502");
        // Tapping collect on template 502's preview adds it to this account's collection.
        preview.findViewById(R.id.tv_collect).performClick();
        settle();
        // A new home screen is opened so that its list loads after the collect.
        Activity home = openLink("ciw://mv/template");
        RecyclerView list = collections(home);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_long_image).isShown());  // not a long picture
        list.getChildAt(0).performClick();
        settle();
        Intent opened = nextStarted(home);
        Activity collected = open(opened);
        assertEquals(InvTemplatePreviewActivity.class, collected.getClass());
        // The collect button shows as selected because the opened template is a collected one.
        assertTrue(collected.findViewById(R.id.tv_collect).isSelected());
    }

    @Test
    public void aTemplateUncollectedLeavesTheOpenCollectionListEmptyAgain() throws Exception {
        signIn("13800000071", "video1234");
        Activity home = openLink("ciw://mv/template");
        // The list is captured before collecting and is kept. The test checks that this
        // already-open list updates without the home screen being reopened.
        RecyclerView list = collections(home);
        Activity preview = openLink("ciw://mv/template-detail?themeId=503");
        preview.findViewById(R.id.tv_collect).performClick();
        settle();
        assertFalse(texts(list).contains("暂无收藏的请柬"));
        // Taken back: the open list reloads empty and says so.
        preview.findViewById(R.id.tv_collect).performClick();
        settle();
        // The list's text is passed as the failure message, so a failure shows what the list
        // contained.
        assertTrue(texts(list), texts(list).contains("暂无收藏的请柬"));
    }

    @Test
    public void theReviewingPageTellsTheInvitationIsUnderReviewAndCloses() throws Exception {
        signIn("13800000001", "pass1234");
        ARouter.getInstance().build("/hbh_inv/invitation/InvReviewingActivity").navigation();
        settle();
        Activity reviewing = open(nextStarted(null));
        assertTrue(shown(reviewing).contains("提交成功，请柬审核中"));
        reviewing.findViewById(R.id.iv_close).performClick();
        settle();
        assertTrue(reviewing.isFinishing());
    }

    @Test
    public void feedbackIsSentWithTheChosenContactWayAndNotEmpty() throws Exception {
        signIn("13800000001", "pass1234");
        ARouter.getInstance().build("/hbh_inv/invitation/InvFeedbackActivity").navigation();
        settle();
        Activity feedback = open(nextStarted(null));
        assertEquals(InvFeedbackActivity.class, feedback.getClass());
        ((ViewPager) feedback.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        clickRow(feedback.findViewById(R.id.recyclerView), "微信");
        settle();
        // Without a word of feedback nothing is sent.
        withText(feedback.getWindow().getDecorView(), "提交").performClick();
        settle();
        // The toast's text is read from the string resource, so a change to the wording there does
        // not break the test.
        assertTrue(toasted(feedback.getString(R.string.mv_please_enter_a_comment)));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("音乐列表希望多一些");
        ((EditText) feedback.findViewById(R.id.et_contact_information)).setText("wx_xiaoming");
        settle();
        withText(feedback.getWindow().getDecorView(), "提交").performClick();
        settle();
        // After a non-empty comment is submitted, the thank-you toast appears and the screen
        // finishes.
        assertTrue(toasted("感谢反馈，我们会尽快处理"));
        assertTrue(feedback.isFinishing());
    }
}
