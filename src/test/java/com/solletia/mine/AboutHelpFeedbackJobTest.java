/*
 * Tests reaching the about screen from the settings, the help screen's feedback entry, and the
 * send button on the feedback screen. A filled-in feedback shows a thank-you toast and closes the
 * screen, while an empty one shows a prompt toast and the screen stays open. Screens are opened in
 * order, and each is taken as the one the previous tap started.
 */
package com.solletia.mine;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.R;
import com.solletia.mine.ui.activity.AboutUsActivity;
import com.solletia.mine.ui.activity.FeedbackActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** About from the settings, help's feedback entry, and a feedback sent (an empty one is refused). */
public class AboutHelpFeedbackJobTest extends MineJobBase {

    @Test
    public void aboutShowsTheVersionAndHelpLeadsToFeedbackThatIsSent() throws Exception {
        signIn("13800000001", "pass1234");
        // JumpHelp.navigation must report that the link was handled, or nothing would have
        // started.
        assertTrue(JumpHelp.navigation("ciw://setting"));
        settle();
        Activity setting = open(nextStarted(null));
        setting.findViewById(R.id.rl_about).performClick();
        settle();
        Activity about = open(nextStarted(setting));
        assertEquals(AboutUsActivity.class, about.getClass());
        // Only the prefix is checked, so the test holds whatever the version number is.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号：V"));

        // Help is opened by its router path, not by a link or a tap, which is why nextStarted gets
        // null.
        ARouter.getInstance().build("/hbh_app/mine/HelpActivity").navigation();
        settle();
        Activity help = open(nextStarted(null));
        clickRow(help.getWindow().getDecorView(), "意见反馈");
        settle();
        // The cast is needed to reach the screen's mTitleBar, whose right text view is the send
        // button.
        FeedbackActivity feedback = (FeedbackActivity) open(nextStarted(help));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能按城市筛选活动");
        feedback.mTitleBar.getRightFirstTextView().performClick();
        settle();
        assertTrue(toasted("感谢您的反馈"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        // This test does not sign in, so the feedback screen's check on empty content is tested
        // for a signed-out user.
        assertTrue(JumpHelp.navigation("ciw://feedback"));
        settle();
        FeedbackActivity feedback = (FeedbackActivity) open(nextStarted(null));
        feedback.mTitleBar.getRightFirstTextView().performClick();
        settle();
        assertTrue(toasted("请输入您的意见或建议"));
        // A refused feedback leaves the screen open so the user can type.
        assertFalse(feedback.isFinishing());
    }
}
