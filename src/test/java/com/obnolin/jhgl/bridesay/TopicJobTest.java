package com.obnolin.jhgl.bridesay;

import android.content.Intent;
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

/** Job 21: the feed banner's topic link opens the topic with its posts; joining it needs a login, then opens the publish page for the topic. */
public class TopicJobTest extends JhglJobTestBase {

    private static HuoDongActivity topic() throws Exception {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("晒婚纱照赢好礼", "ciw://user/shuo/subject?params={\"subject_id\":\"1\"}");
        return (HuoDongActivity) open(nextStarted(menu));
    }

    @Test
    public void topicShowsItsPostsAndJoiningOpensPublish() throws Exception {
        HuoDongActivity guest = topic();
        ListAdapter adapter = ((PullToRefreshListView) guest.findViewById(R.id.pl_shuo)).getRefreshableView().getAdapter();
        ShuoAdapter posts = (ShuoAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
        assertEquals(1, posts.getCount());
        assertEquals("902", ((Selected) posts.getItem(0)).getShuo_id());
        assertEquals("我要报名", ((TextView) guest.findViewById(R.id.submit_btn)).getText().toString());
        click(guest, R.id.submit_btn);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000001", "pass1234");
        HuoDongActivity user = topic();
        click(user, R.id.submit_btn);
        Intent publish = nextStarted(user);
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("1", publish.getStringExtra("subject_id"));
    }
}
