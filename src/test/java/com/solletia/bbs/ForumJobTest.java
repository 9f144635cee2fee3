package com.solletia.bbs;

import android.app.Activity;

import com.solletia.bbs.fragment.BBSActivity;
import com.solletia.bbs.fragment.BBSSectionDetailActivity;
import com.solletia.bbs.strategy.details.view.StrategyDetailsAcitivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The forum home, all sections (ciw://zone/home/get-forums), then a section's topics and questions. */
public class ForumJobTest extends BbsJobBase {

    @Test
    public void theSectionsListAndASectionShowsItsPosts() throws Exception {
        Activity sections = openLink("ciw://zone/home/get-forums");
        String all = shown(sections);
        assertTrue(all, all.contains("备婚经验") && all.contains("婚礼晒图"));

        clickRow(sections.getWindow().getDecorView(), "备婚经验");
        Activity section = open(nextStarted(sections));
        assertEquals(BBSSectionDetailActivity.class, section.getClass());
        String posts = shown(section);
        assertTrue(posts, posts.contains("备婚一年的时间表") && posts.contains("婚宴酒店怎么选"));
        assertFalse(posts, posts.contains("我们的草坪婚礼"));
        assertFalse(posts, posts.contains("小明的回答")); // 小明's post is a topic: its row has no answerer's line
        assertTrue(inWindow(section.findViewById(R.id.tvDesc))); // the section's header (picture, name, 看看大家怎么说) opens over its posts

        // An unknown section: the server refuses it and the screen shows no posts.
        String none = shown(openClass(BBSSectionDetailActivity.class, "forum_id", "99"));
        assertFalse(none, none.contains("备婚一年的时间表"));
    }

    @Test
    public void theForumHomeOpensASectionAndAnArticle() throws Exception {
        Activity home = openClass(BBSActivity.class);
        String shown = shown(home);
        assertTrue(shown, shown.contains("备婚经验") && shown.contains("婚礼晒图") && shown.contains("备婚全流程攻略"));
        assertTrue(fitsIn(home.findViewById(R.id.rf_Layout), home.findViewById(R.id.viewPager)));

        clickRow(home.getWindow().getDecorView(), "婚礼晒图");
        settle();
        Activity section = open(nextStarted(home));
        assertEquals(BBSSectionDetailActivity.class, section.getClass());
        assertTrue(shown(section), shown(section).contains("我们的草坪婚礼"));

        clickRow(home.getWindow().getDecorView(), "婚礼布置省钱攻略");
        settle();
        Activity article = open(nextStarted(home));
        assertEquals(StrategyDetailsAcitivity.class, article.getClass());
        assertTrue(shown(article), shown(article).contains("婚礼布置省钱攻略"));
        assertFalse(shown(article), shown(article).contains("暂无数据")); // shown only for a withdrawn article
    }

    /** The forum home's counselor entrance opens the customer-service chat (the IM session link with target type 1). */
    @Test
    public void theCounselorEntranceOpensTheCustomerServiceChat() throws Exception {
        signIn("13800000002", "hello5678");
        Activity home = openClass(BBSActivity.class);
        home.findViewById(R.id.rl_counselor_entrance).performClick();
        settle();
        android.content.Intent chat = nextStarted(home);
        assertEquals("com.solletia.im.ui.activity.ChatRoomTransitionActivity", chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("key_target_type", 0));
        assertEquals("备婚社区", chat.getStringExtra("key_upload_info"));
    }

    /** A second section opened over the first leaves the first its own posts. */
    @Test
    public void aSecondSectionLeavesTheFirstItsPosts() throws Exception {
        Activity first = openClass(BBSSectionDetailActivity.class, "forum_id", "2");
        Activity second = openClass(BBSSectionDetailActivity.class, "forum_id", "3");
        assertTrue(shown(second), shown(second).contains("我们的草坪婚礼"));
        second.finish();
        first.findViewById(R.id.recycler_view).requestLayout();
        settle();
        String posts = shown(first);
        assertTrue(posts, posts.contains("备婚一年的时间表") && posts.contains("婚宴酒店怎么选") && !posts.contains("我们的草坪婚礼"));
    }

    /** 最热, tapped while chosen, stays chosen: the list is loaded hottest first. */
    @Test
    public void aSortTappedAgainStaysChosen() throws Exception {
        Activity section = openClass(BBSSectionDetailActivity.class, "forum_id", "2");
        section.findViewById(R.id.rbhot).performClick();
        settle();
        assertTrue(section.findViewById(R.id.rbhot).isSelected());
        assertFalse(section.findViewById(R.id.rbnew).isSelected());
    }
}
