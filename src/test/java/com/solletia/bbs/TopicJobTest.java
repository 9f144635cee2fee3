package com.solletia.bbs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.bbs.R;
import com.solletia.bbs.ask.answer.add.AddAnswerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A topic shows its comments; a signed-in user's comment is kept and shows on the next visit. */
public class TopicJobTest extends BbsJobBase {

    @Test
    public void aCommentIsPostedAndShowsUnderTheTopic() throws Exception {
        signIn("13800000001", "pass1234");
        Activity topic = openRoute(ARouter.getInstance().build("/topic/TopicDetailsActivity").withString("community_id", "81"));
        String first = shown(topic);
        // Newest first: the latest comment leads.
        assertTrue(first, first.contains("备婚一年的时间表") && first.contains("请问场地提前多久订？"));
        assertTrue(inWindow(topic.findViewById(R.id.topic_title)) && inWindow(topic.findViewById(R.id.ll_operate_layout))); // the post heads the first screen, its bar at the foot
        // a comment reads as a row: its author's line over its text
        View said = withText(topic.getWindow().getDecorView(), "请问场地提前多久订？");
        int[] author = new int[2], text = new int[2];
        ((View) said.getParent()).findViewById(R.id.user_name).getLocationInWindow(author);
        said.getLocationInWindow(text);
        assertTrue(author[1] < text[1]);

        topic.findViewById(R.id.comment_edit).performClick();
        settle();
        Activity add = open(nextStarted(topic));
        assertEquals(AddAnswerActivity.class, add.getClass());
        EditText content = add.findViewById(R.id.edit_content);
        TextView post = add.findViewById(R.id.post_btn);
        // Text typed and taken back: the screen's check turns the post button off.
        content.setText("x");
        content.setText("");
        assertFalse(post.isEnabled());
        content.setText("我们也是按这个时间表准备的");
        post.performClick();
        settle();
        assertTrue(toasted("评论成功"));

        String again = shown(openRoute(ARouter.getInstance().build("/topic/TopicDetailsActivity").withString("community_id", "81")));
        assertTrue(again, again.contains("我们也是按这个时间表准备的"));
    }

    @Test
    public void aCommentOpensWithItsAuthorsLevel() throws Exception {
        Activity topic = openRoute(ARouter.getInstance().build("/topic/TopicDetailsActivity").withString("community_id", "81"));
        clickRow(topic.getWindow().getDecorView(), "请问场地提前多久订？");
        Activity comment = open(nextStarted(topic));
        assertTrue(shown(comment), shown(comment).contains("请问场地提前多久订？"));
        assertTrue(comment.findViewById(R.id.user_level_icon).isShown());   // a member's level badge beside the name
    }
}
