/*
 * Opens the subjects list and one subject by ciw links and checks their layout with inWindow,
 * together with the placement of a vote option's icon and words. Further tests vote as a signed-in
 * user, vote as a guest, and reply through the add screen. After the reply is posted, the subject
 * is opened again by link, so its replies list is loaded afresh with the new reply.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The special subjects (ciw://zone/subject/get-subjects) and a subject's page with its vote. */
public class SubjectJobTest extends BbsJobBase {

    @Test
    public void theSubjectsListAndASubjectShowsItsVote() throws Exception {
        Activity subjects = openLink("ciw://zone/subject/get-subjects");
        String list = shown(subjects);
        assertTrue(list, list.contains("你的婚礼预算是多少？") && list.contains("最难忘的备婚瞬间"));
        assertTrue(inWindow(subjects.findViewById(R.id.rf_layout)));

        Activity subject = openLink("ciw://zone/subject/get-subject?community_id=71");
        String page = shown(subject);
        // Both vote options show on the subject's first screen.
        assertTrue(page, page.contains("十万以内") && page.contains("二十万以上"));
        assertTrue(inWindow(subject.findViewById(R.id.rf_layout)));
        assertTrue(inWindow(subject.findViewById(R.id.tv_title))); // the subject's name under its banner, in the first screen
        View option = ((RecyclerView) subject.findViewById(R.id.rv_vote)).getChildAt(0);
        View icon = option.findViewById(R.id.iv_vote_state), words = option.findViewById(R.id.tv_vote_title);
        // The icon ends left of the words, and their vertical spans overlap, so the icon sits
        // beside the words and not above them.
        assertTrue("an option's icon lies beside its words", icon.getRight() <= words.getLeft()
                && icon.getTop() < words.getBottom() && words.getTop() < icon.getBottom());
        assertFalse(page, page.contains("没有更多了")); // the list's footer follows its end, below the first screen
        ((RecyclerView) subject.findViewById(R.id.rv_subject_detail)).scrollBy(0, 5000);
        settle();
        // After the scroll the footer is laid out, so its text now shows.
        assertTrue(shown(subject), shown(subject).contains("没有更多了"));

        Activity chosen = openRoute(ARouter.getInstance().build("/subject/ZTListActivity"));
        assertTrue(inWindow(chosen.findViewById(R.id.rf_layout)));
    }

    @Test
    public void aSignedInUsersVoteIsCounted() throws Exception {
        signIn("13800000002", "hello5678");
        Activity subject = openLink("ciw://zone/subject/get-subject?community_id=71");
        RecyclerView options = subject.getWindow().getDecorView().findViewById(R.id.rv_vote);
        // Tapping the first option's state icon selects it; the commit below sends that choice.
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_vote_state).performClick();
        subject.getWindow().getDecorView().findViewById(R.id.tv_vote_commit).performClick();
        settle();
        // The count text confirms the vote was counted for this user.
        assertTrue(shown(subject), shown(subject).contains("1人已投票"));
    }

    @Test
    public void aReplyIsKeptAndShownInTheSubjectsReplies() throws Exception {
        signIn("13800000001", "pass1234");
        Activity subject = openLink("ciw://zone/subject/get-subject?community_id=71");
        subject.findViewById(R.id.ll_edit).performClick();   // 参与讨论
        settle();
        // The add screen is the one started by tapping 参与讨论.
        Activity add = open(nextStarted(subject));
        ((EditText) add.findViewById(R.id.edit_content)).setText("十万以内就够了");
        add.findViewById(R.id.post_btn).performClick();
        settle();
        assertTrue(toasted("回答成功"));
        // A new subject screen is opened so its replies come from a fresh load that includes the
        // posted one.
        RecyclerView replies = openLink("ciw://zone/subject/get-subject?community_id=71").findViewById(R.id.rv_subject_detail);
        replies.scrollToPosition(1);   // the first reply, under the subject's head
        settle();
        // The reply count and the new reply's words must both appear.
        assertTrue(texts(replies), texts(replies).contains("3条回复") && texts(replies).contains("十万以内就够了"));
        // Tapping the reply row is expected to start the reply's page, whose text names the
        // subject it answers.
        replies.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity reply = open(nextStarted(null));
        assertTrue(shown(reply), shown(reply).contains("你的婚礼预算是多少？"));
    }

    @Test
    public void aGuestsVoteIsRefused() throws Exception {
        // No sign-in here, so the vote is made as a guest.
        Activity subject = openLink("ciw://zone/subject/get-subject?community_id=71");
        subject.getWindow().getDecorView().findViewById(R.id.tv_vote_commit).performClick();
        settle();
        // The guest's vote is refused with a not-signed-in toast.
        assertTrue(toasted("未登录"));
    }
}
