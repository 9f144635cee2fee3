/*
 * Opens the topic screen through an inner link carrying subject_id 1 and checks it as a guest and
 * as a user. As a guest, the test checks the post list, the join button's label and the redirect
 * to login. After login, the test checks that the same button starts PublishActivity with the
 * subject id. A second test switches the topic's two tabs and reads one PullToRefreshListView
 * whose adapter changes with the tab. For that reason the shown helper unwraps whichever adapter
 * is current.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Intent;
import android.widget.ListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.vo.Selected;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The feed banner's topic link opens the topic with its posts, its ranking and its rules; joining it needs a login, then opens the publish page for the topic. */
public class TopicJobTest extends JhglJobTestBase {

    /**
     * Each call builds a new MenuActivity and a new topic screen, so the screen opened after login
     * is created after the login.
     */
    private static HuoDongActivity topic() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("晒婚纱照赢好礼", "ciw://user/shuo/subject?params={\"subject_id\":\"1\"}");
        return (HuoDongActivity) open(nextStarted(menu));
    }

    @Test
    public void topicShowsItsPostsAndJoiningOpensPublish() throws Exception {
        HuoDongActivity guest = topic();
        ListAdapter adapter = ((PullToRefreshListView) guest.findViewById(R.id.pl_shuo)).getRefreshableView().getAdapter();
        // A HeaderViewListAdapter is unwrapped so the count and item index refer to posts only,
        // not header rows.
        ShuoAdapter posts = (ShuoAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
        assertEquals(1, posts.getCount());
        assertEquals("902", ((Selected) posts.getItem(0)).getShuo_id());
        assertEquals("我要报名", ((TextView) guest.findViewById(R.id.submit_btn)).getText().toString());
        // For a guest, the join button leads to LoginActivity rather than to publishing.
        click(guest, R.id.submit_btn);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000001", "pass1234");
        HuoDongActivity user = topic();
        click(user, R.id.submit_btn);
        Intent publish = nextStarted(user);
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The subject id taken from the link's params JSON is passed on as the string extra "1",
        // not as an int.
        assertEquals("1", publish.getStringExtra("subject_id"));
    }

    /**
     * Reads the adapter at call time, since the tab clicks replace it. A HeaderViewListAdapter is
     * unwrapped to the rows themselves.
     */
    private static ListAdapter shown(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void rankingTabListsTheTopicsPostersAndRuleTabItsRules() throws Exception {
        HuoDongActivity topic = topic();
        ListView list = ((PullToRefreshListView) topic.findViewById(R.id.pl_shuo)).getRefreshableView();
        click(topic, R.id.sky_hot_list);
        ListAdapter ranking = shown(list);
        assertEquals(1, ranking.getCount());
        // Row 0 of the ranking is inflated fresh with a null convertView, and its name and
        // post-count texts are then read from it.
        android.view.View first = ranking.getView(0, null, list);
        assertEquals("阿强", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The count of one matches the single post the first test finds in this topic.
        assertEquals("共1篇>>", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());

        click(topic, R.id.sky_latest_list);
        ListAdapter rules = shown(list);
        // The rules tab reuses the same list with three rows. The third row (index 2) holds the
        // prize rule.
        assertEquals(3, rules.getCount());
        assertEquals("获赞最多的前三名新人获得精美礼品", ((TextView) rules.getView(2, null, list).findViewById(R.id.content_tv)).getText().toString());
    }
}
