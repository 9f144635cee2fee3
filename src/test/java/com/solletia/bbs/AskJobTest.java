/*
 * Exercises the question-and-answer pages through their ARouter routes, using the sign-in and
 * page-reading helpers of BbsJobBase. The tests sign in, open question 91, check its answers and
 * the foot bar's placement, post an answer and reopen the question to see it listed. They also
 * check that clearing an answer disables posting, that the questions page lists questions, and
 * that a question asked from the edit page can be opened from its success page.
 */
package com.solletia.bbs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.AskHomeActivity;
import com.solletia.bbs.ask.details.AskDetailsActivity;
import com.solletia.bbs.edit.BbsQuestionSuccessActivity;

import org.junit.Test;

import java.net.URLEncoder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A question shows its answers (ciw://zone/ask/get-ask); an answer given is kept and listed. */
public class AskJobTest extends BbsJobBase {

    @Test
    public void aQuestionShowsItsAnswersAndTakesANewOne() throws Exception {
        signIn("13800000002", "hello5678");
        // Question 91 starts with two answers, and both tests that post or tap answers use it.
        Activity ask = openRoute(ARouter.getInstance().build("/ask/AskDetailsActivity").withString("community_id", "91"));
        assertEquals(AskDetailsActivity.class, ask.getClass());
        String first = shown(ask);
        // The page's whole text is the assertion message, so a failure prints what the page did
        // show.
        assertTrue(first, first.contains("婚宴一桌大概多少钱？") && first.contains("共2条回答") && first.contains("看酒店档次，三千到八千都有"));
        // the 写回答/编辑问题 bar sits at the foot of the page, the answers over it
        assertTrue(inWindow(ask.findViewById(R.id.is_my_aks_layout)) && fitsIn(ask.findViewById(R.id.rf_layout), ask.findViewById(R.id.root_view)));

        // The editor is started from the question page, so nextStarted(ask) finds it.
        ask.findViewById(R.id.add_answer_btn).performClick();
        settle();
        Activity add = open(nextStarted(ask));
        ((EditText) add.findViewById(R.id.edit_content)).setText("我们在郊区，每桌四千");
        add.findViewById(R.id.post_btn).performClick();
        settle();
        // Reopening through the same route shows the new answer and a count of 3, so the answer
        // was kept by the server and not only in the page.
        assertTrue(toasted("回答成功"));

        String again = shown(openRoute(ARouter.getInstance().build("/ask/AskDetailsActivity").withString("community_id", "91")));
        assertTrue(again, again.contains("我们在郊区，每桌四千") && again.contains("共3条回答"));
    }

    /** An answer tapped on its question opens with its 回复/赞/收藏 bar at the foot of the page. */
    @Test
    public void anAnswerOpensWithItsBarAtTheFoot() throws Exception {
        signIn("13800000002", "hello5678");
        Activity ask = openRoute(ARouter.getInstance().build("/ask/AskDetailsActivity").withString("community_id", "91"));
        ((RecyclerView) ask.findViewById(R.id.recycler_view)).getChildAt(1).performClick(); // the first answer, under the question
        settle();
        Activity answer = open(nextStarted(ask));
        assertTrue(shown(answer), shown(answer).contains("婚宴一桌大概多少钱？"));
        assertTrue(inWindow(answer.findViewById(R.id.operation_layout)) && fitsIn(answer.findViewById(R.id.rf_layout), answer.findViewById(R.id.root_view)));
        // the answerer's avatar fills its place, the identity badge on its corner
        View avatar = answer.findViewById(R.id.user_image);
        // The avatar is as tall as its container, and the identity badge's bottom stays inside it.
        assertTrue(avatar.findViewById(R.id.sdv_avatar).getHeight() == avatar.getHeight() && avatar.findViewById(R.id.sdv_identity_icon).getBottom() <= avatar.getHeight());
    }

    @Test
    public void anAnswerEmptiedAgainCannotBePosted() throws Exception {
        signIn("13800000002", "hello5678");
        Activity ask = openRoute(ARouter.getInstance().build("/ask/AskDetailsActivity").withString("community_id", "92"));
        ask.findViewById(R.id.add_answer_btn).performClick();
        settle();
        Activity add = open(nextStarted(ask));
        EditText content = add.findViewById(R.id.edit_content);
        content.setText("先写几个字");
        assertTrue(add.findViewById(R.id.post_btn).isEnabled());
        // Clearing the text disables posting again, so the button follows each change of the text
        // and not only the first input.
        content.setText("");
        assertFalse(add.findViewById(R.id.post_btn).isEnabled());
    }

    /** The questions page (its banner in the app bar) opens and lists the questions asked. */
    @Test
    public void theQuestionsPageListsTheQuestions() throws Exception {
        // No signIn is called before this page is opened.
        Activity home = openRoute(ARouter.getInstance().build("/bbs/askHomeActivity"));
        assertEquals(AskHomeActivity.class, home.getClass());
        String text = shown(home);
        assertTrue(text, text.contains("婚宴一桌大概多少钱？"));
        assertTrue(fitsIn(home.findViewById(R.id.refreshLayout), home.findViewById(R.id.vp_pager)));
    }

    /** A question asked in a section opens the success page, whose button shows the question asked. */
    @Test
    public void anAskedQuestionOpensFromTheSuccessPage() throws Exception {
        signIn("13800000001", "pass1234");
        // originStr carries the section as URL-encoded JSON with its type, forum_id and
        // forum_name.
        String section = URLEncoder.encode("{\"type\":\"2\",\"forum_id\":\"2\",\"forum_name\":\"备婚经验\"}", "UTF-8");
        Activity edit = openRoute(ARouter.getInstance().build("/edit/BbsQuestionEditActivity").withString("originStr", section));
        ((EditText) edit.findViewById(R.id.title_edit)).setText("婚纱照要提前几个月拍？");
        ((EditText) edit.findViewById(R.id.bbs_question_edit)).setText("明年五月结婚，想知道大家的安排");
        // The publish control is found by its text through clickRow.
        clickRow(edit.getWindow().getDecorView(), "发布");
        settle();
        Activity success = open(nextStarted(edit));
        assertEquals(BbsQuestionSuccessActivity.class, success.getClass());
        success.findViewById(R.id.bbs_question_success_tv).performClick();
        settle();
        // The success page's button starts the asked question's page, which is opened and checked
        // for its title.
        String asked = shown(open(nextStarted(success)));
        assertTrue(asked, asked.contains("婚纱照要提前几个月拍？"));
    }
}
