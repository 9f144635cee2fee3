/*
 * Tests the bride-say tab, the fragment tagged fragment4 inside MenuActivity, and the screens it
 * opens. sayTab opens the menu and taps the fourth footer button; feed, shuos and homePosts unwrap
 * the HeaderViewListAdapter the pull-to-refresh list puts around the real adapter, and row finds a
 * post by its shuo_id, not its position, binding a fresh row view on each call so it shows the
 * adapter's current data. Some tests stay guests and others log in first; server state kept within
 * a test is read back by binding rows again or by reopening a screen from its kept intent.
 */
package com.obnolin.jhgl.bridesay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.login.LoginActivity;

import org.robolectric.shadows.ShadowInstrumentation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bride-say tab's feed, like and comment kept, the post's detail, a user's home, the message list cleared. */
public class BrideSayJobTest extends JhglJobTestBase {

    /**
     * Footer child 3 is the bride-say tab; settle lets its fragment load the feed.
     */
    private static MenuActivity sayTab() {
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        ((ViewGroup) menu.findViewById(R.id.footbar)).getChildAt(3).performClick();
        settle();
        return menu;
    }

    /**
     * The tab's fragment is found by its tag fragment4.
     */
    private static ShuoAdapter feed(MenuActivity menu) {
        return shuos(menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.pl_shuo));
    }

    private static ShuoAdapter shuos(PullToRefreshListView view) {
        android.widget.ListAdapter adapter = view.getRefreshableView().getAdapter();
        // Headers make the list wrap its adapter, so the ShuoAdapter is taken from inside the
        // wrapper when one is there.
        return (ShuoAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }

    /** The feed row of a post, as the tab binds it. */
    private static View row(MenuActivity menu, String shuoId) {
        // The feed is scanned in order and the first post with that shuo_id is bound.
        ShuoAdapter adapter = feed(menu);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (shuoId.equals(((com.obnolin.jhgl.vo.Selected) adapter.getItem(i)).getShuo_id())) return adapter.getView(i, null, null);
        }
        // A missing post fails the test here rather than later on a null row.
        throw new AssertionError("no row for " + shuoId);
    }

    @Test
    public void feedLikesAndCommentsAreKeptAndShownInTheDetail() throws Exception {
        // A guest sees the feed, at least three posts, but liking starts the login screen.
        MenuActivity guest = sayTab();
        assertTrue(feed(guest).getCount() >= 3);
        row(guest, "902").findViewById(R.id.tv_like_num).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000001", "pass1234");
        MenuActivity menu = sayTab();
        // The like count is read before the like so the new count can be checked against it.
        String likes = ((TextView) row(menu, "902").findViewById(R.id.tv_like_num)).getText().toString();
        row(menu, "902").findViewById(R.id.tv_like_num).performClick();
        settle();
        // An empty label means no likes, so after one like it reads 1; otherwise it goes up by
        // one, "5" becoming "6".
        assertEquals(String.valueOf(likes.isEmpty() ? 1 : Integer.parseInt(likes) + 1),
                ((TextView) row(menu, "902").findViewById(R.id.tv_like_num)).getText().toString());

        // The comment count opens the comment dialog.
        row(menu, "902").findViewById(R.id.tv_comment_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_send)).setText("选第二套吧");
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        // a sent post with comments is no local draft: its row offers no 等待发送 删除
        assertEquals(View.GONE, row(menu, "902").findViewById(R.id.has_words_layout).getVisibility());

        // A tap on the row itself opens the post's detail.
        row(menu, "902").performClick();
        Intent detail = nextStarted(menu);
        assertEquals(BrideSayDetailActivity.class.getName(), detail.getComponent().getClassName());
        BrideSayDetailActivity post = (BrideSayDetailActivity) open(detail);
        assertTrue(((TextView) post.findViewById(R.id.tv_comment)).getText().toString().endsWith("婚纱照选片中，纠结哪套好看"));
        ListView comments = ((PullToRefreshListView) post.findViewById(R.id.pl_shuo_detail)).getRefreshableView();
        boolean shown = false;
        // Every row is scanned, headers included; rows without tv_content are skipped by the null
        // check.
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            TextView content = comments.getAdapter().getView(i, null, comments).findViewById(R.id.tv_content);
            shown |= content != null && content.getText().toString().contains("选第二套吧");
        }
        assertTrue(shown);
    }

    /** The row answered is kept on top once while the comment dialog is open; the feed then settles. */
    @Test
    public void feedSettlesWhileItsCommentDialogIsOpen() {
        login("13800000001", "pass1234");
        MenuActivity menu = sayTab();
        row(menu, "902").findViewById(R.id.tv_comment_num).performClick();
        settle();
        // The dialog must still be open after settle.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ListView feed = ((PullToRefreshListView) menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView()
                .findViewById(R.id.pl_shuo)).getRefreshableView();
        // A feed with no layout requested after settle has stopped re-laying itself out while the
        // dialog is open.
        assertFalse(feed.isLayoutRequested());
    }

    @Test
    public void messageListShowsCommentsOnMyPostsAndClears() {
        login("13800000001", "pass1234");
        MenuActivity menu = sayTab();
        // rl_img on the tab opens the message list.
        menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.rl_img).performClick();
        Intent intent = nextStarted(menu);
        assertEquals(BrideSayInfoListActivity.class.getName(), intent.getComponent().getClassName());
        BrideSayInfoListActivity messages = open(BrideSayInfoListActivity.class, intent);
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.pull_list)).getRefreshableView();
        // There is at least one message beyond headers and footers.
        assertTrue(list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

        click(messages, R.id.tv_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_clear).performClick();
        settle();
        // After clearing, only header and footer views remain in the adapter.
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getAdapter().getCount());
        click(messages, R.id.tv_right);
        // With the list empty, another clear is refused with a toast.
        assertEquals("没有可清空的消息", lastToast());
    }

    @Test
    public void allEssenceOpensTheLabelPageWithTheEssencePostsOnly() throws Exception {
        MenuActivity menu = sayTab();
        // all_selected_tv opens BrideLableActivity, whose list holds only post 903.
        menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.all_selected_tv).performClick();
        BrideLableActivity label = (BrideLableActivity) open(nextStarted(menu));
        ShuoAdapter adapter = shuos(label.findViewById(R.id.pl_shuo));
        assertEquals(1, adapter.getCount());
        assertEquals("903", ((com.obnolin.jhgl.vo.Selected) adapter.getItem(0)).getShuo_id());
    }

    @Test
    public void recommendedTagOpensTheTagPageWithItsPosts() throws Exception {
        MenuActivity menu = sayTab();
        // The topic grid is looked up from the window's root view, not only under the fragment's
        // own view.
        android.widget.GridView tags = menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().getRootView().findViewById(R.id.gv_topic);
        // The third tag is expected to be the one opened.
        View tag = tags.getAdapter().getView(2, null, tags);
        assertEquals("婚礼策划", ((TextView) tag.findViewById(R.id.tv_content)).getText().toString());
        tag.findViewById(R.id.rl_contain).performClick();
        LikeActivity page = (LikeActivity) open(nextStarted(menu));
        assertEquals(2, shuos(page.findViewById(R.id.pl_shuo)).getCount());
    }
    private static HomeShuoAdapter homePosts(BrideSayHomeActivity home) {
        android.widget.ListAdapter adapter = ((PullToRefreshListView) home.findViewById(R.id.pl_home)).getRefreshableView().getAdapter();
        return (HomeShuoAdapter) (adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter);
    }

    @Test
    public void authorsAvatarOpensTheirHomeWithTheirPostsOnly() throws Exception {
        MenuActivity menu = sayTab();
        // The avatar opens the author's home, passing their id as mUserId.
        row(menu, "902").findViewById(R.id.iv_head).performClick();
        Intent intent = nextStarted(menu);
        assertEquals("1003", intent.getStringExtra("mUserId"));
        BrideSayHomeActivity home = (BrideSayHomeActivity) open(intent);
        assertEquals("阿强", ((TextView) home.findViewById(R.id.tv_user_name)).getText().toString());
        // The home lists only that author's single post.
        assertEquals(1, homePosts(home).getCount());
        assertEquals("902", ((com.obnolin.jhgl.vo.Selected) homePosts(home).getItem(0)).getShuo_id());
    }

    @Test
    public void ownHomeRefusesAWeddingNameOverTenCharacters() throws Exception {
        login("13800000001", "pass1234");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        // This link opens the signed-in user's own home, which lists post 901 first.
        menu.gotoInerPage("我的新娘说", "ciw://user/shuo/user_shuo");
        BrideSayHomeActivity home = (BrideSayHomeActivity) open(nextStarted(menu));
        assertEquals("901", ((com.obnolin.jhgl.vo.Selected) homePosts(home).getItem(0)).getShuo_id());
        click(home, R.id.tv_edit);
        // tv_edit toggles editing; while editing it reads as save.
        assertEquals("保存", ((TextView) home.findViewById(R.id.tv_edit)).getText().toString());
        // Eleven characters, one over the limit of ten.
        type(home, R.id.et_wed_name, "我们的草坪婚礼十一见面");
        click(home, R.id.tv_edit);
        assertEquals("婚礼名称不能超过十个字", lastToast());
        // After the refusal the screen stays in edit mode.
        assertEquals("保存", ((TextView) home.findViewById(R.id.tv_edit)).getText().toString());
    }

    /** The 婚期 on one's own home: today is refused before it is sent; a day next year is kept and read back. */
    @Test
    public void ownHomeSetsTheWeddingDateAndReadsItBack() throws Exception {
        // A different account from the name tests, so the date is set on a separate home.
        login("13800000002", "hello5678");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("我的新娘说", "ciw://user/shuo/user_shuo");
        Intent own = nextStarted(menu);
        BrideSayHomeActivity home = (BrideSayHomeActivity) open(own);
        TextView date = home.findViewById(R.id.et_time);
        // Confirming the wheels as they open picks today, which is refused.
        date.performClick();
        android.app.Dialog wheels = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        wheels.findViewById(R.id.d_d_confirm).performClick();
        settle();
        assertEquals("婚期不能为当前时间之前", lastToast()); // refused before it is sent

        // The same dialog is reused; its year wheel's item 1 selects next year.
        date.performClick();
        ((com.obnolin.jhgl.wheel.WheelView) wheels.findViewById(R.id.year_wheel)).setCurrentItem(1);
        wheels.findViewById(R.id.d_d_confirm).performClick();
        settle();
        assertEquals("婚期已修改", lastToast());
        // The date is shown without padding, so month 3 shows as 3.
        java.time.LocalDate day = java.time.LocalDate.now().plusYears(1);
        String shown = "婚期：" + day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
        assertEquals(shown, date.getText().toString());
        // Opening the kept intent again reads the stored date back.
        assertEquals(shown, ((TextView) open(own).findViewById(R.id.et_time)).getText().toString());
    }

    /** On a phone (touch mode) saving a name disables the field typed in, which leaves no view focused; the keyboard is hidden from the field's window. */
    @Test
    public void ownHomeSavesAWeddingNameAndReadsItBack() throws Exception {
        // Touch mode must be set before any screen opens.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        login("13800000001", "pass1234");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("我的新娘说", "ciw://user/shuo/user_shuo");
        Intent own = nextStarted(menu);
        BrideSayHomeActivity home = (BrideSayHomeActivity) open(own);
        click(home, R.id.tv_edit);
        TextView name = home.findViewById(R.id.et_wed_name);
        // The field is focused first, so the save has a focused view to disable.
        name.requestFocus();
        type(home, R.id.et_wed_name, "草坪婚礼");
        click(home, R.id.tv_edit);
        assertEquals("修改成功", lastToast());
        // A reopened home shows the saved name.
        assertEquals("草坪婚礼", ((TextView) open(own).findViewById(R.id.et_wed_name)).getText().toString());
    }

    /** On the label page a tap on a name with no user opens nothing and leaves the next tap on a comment free to reply. */
    @Test
    public void labelPageRepliesToACommentAfterATapOnANameWithNoUser() throws Exception {
        login("13800000001", "pass1234");
        MenuActivity menu = sayTab();
        menu.getSupportFragmentManager().findFragmentByTag("fragment4").getView().findViewById(R.id.all_selected_tv).performClick();
        BrideLableActivity label = (BrideLableActivity) open(nextStarted(menu));
        PullToRefreshListView list = label.findViewById(R.id.pl_shuo);
        // A comment is first sent on the first post so that it has a comment to tap.
        shuos(list).getView(0, null, null).findViewById(R.id.tv_comment_num).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_send)).setText("收藏了");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        settle();
        // A blank InputObject stands for a tap on a name that carries no user.
        label.new MyMultiActionClickListener().onTextClick(new com.ajra.multiactiontextview.InputObject());
        // After that tap, a tap on the comment must still open the reply dialog.
        shuos(list).getView(0, null, null).findViewById(R.id.tv_coment_item).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog is closed once it has been checked.
        ShadowDialog.getLatestDialog().dismiss();
    }
}
