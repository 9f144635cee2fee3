/*
 * Exercises the mine tab first as a guest, whose booking row leads to the login screen, then as a
 * signed-in user whose name, level and notice count come from the application's user info. Notices
 * are counted through the notice screen's own pager pages, read by reflection, before and after
 * the title bar's mark-all-read. The letters list then opens a conversation where an empty reply
 * is refused and a sent one clears the box and adds a row. A second test signs a new user in twice
 * in one day, and a third opens the privilege grid directly. mineTab is public and static so the
 * other job tests reach their screens through it.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab sends a guest to the login, shows a user's name, level and unread notices, signs in once a day; the notices are read all at once; a letter is answered (an empty one is refused). */
public class MineJobTest extends JhglJobTestBase {

    @Test
    public void mineTabCountsNoticesAndReadsThemAll() throws Exception {
        // The application object is kept because its user info is asserted too: the notice count
        // goes from 2 to 0 after mark-all-read.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MenuActivity menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        View mine = mineTab(menu);
        // Before any login, the booking row starts the login screen instead of its own page.
        mine.findViewById(R.id.li_book).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(menu).getComponent().getClassName());

        login("13800000093", "lin93939");
        // The menu is opened again after login so the tab is built for the signed-in user; the
        // guest's menu and tab view are replaced.
        menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        mine = mineTab(menu);
        assertEquals("小林", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("新会员", ((TextView) mine.findViewById(R.id.tv_member)).getText().toString());
        assertEquals(2, app.mUserInfoVo.getNotic_num());
        mine.findViewById(R.id.my_notice_layout).performClick();
        Intent noticesIntent = nextStarted(menu);
        assertEquals(MyNoticeActivity.class.getName(), noticesIntent.getComponent().getClassName());

        MyNoticeActivity notices = open(MyNoticeActivity.class, noticesIntent);
        // Page 0 holds the unread notices: two before mark-all-read and none after, while the read
        // page 1 then holds three.
        assertEquals(2, rows(notices, 0));
        ((CommonTitlebar) notices.findViewById(R.id.titlebar)).getRightTextView().performClick();
        settle();
        assertEquals("已全部标为已读", lastToast());
        assertEquals(0, rows(notices, 0));
        assertEquals(3, rows(notices, 1));
        assertEquals(0, app.mUserInfoVo.getNotic_num());

        // The tab view kept from before the notices screen still opens the letters.
        mine.findViewById(R.id.my_letter_layout).performClick();
        MyLetterActivity letters = open(MyLetterActivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) letters.findViewById(R.id.lv_letter)).getRefreshableView();
        // first skips the header views, so position first is the first letter.
        int first = list.getHeaderViewsCount();
        assertEquals("小陈", ((TextView) list.getAdapter().getView(first, null, list).findViewById(R.id.tv_name)).getText().toString());
        shadowOf(list).performItemClick(first);
        PersonalDetailMessage talk = (PersonalDetailMessage) open(nextStarted(letters));
        // Sending with the box empty is refused with a toast; after a real send the box is emptied
        // and the conversation holds two rows.
        click(talk, R.id.button_person_detail);
        assertEquals("发送内容不能为空", lastToast());
        type(talk, R.id.gift_edit_title, "在光影拍的，挺满意");
        click(talk, R.id.button_person_detail);
        assertEquals("", ((TextView) talk.findViewById(R.id.gift_edit_title)).getText().toString());
        ListView said = ((PullToRefreshListView) talk.findViewById(R.id.recommend_active_listview)).getRefreshableView();
        assertEquals(2, said.getAdapter().getCount() - said.getHeaderViewsCount() - said.getFooterViewsCount());
    }

    @Test
    public void aNewUserIsANewMemberAndSignsInOnceADay() throws Exception {
        com.obnolin.jhgl.login.RegistJobTest.newUser("13900000501");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        View mine = mineTab(menu);
        assertEquals("新会员", ((TextView) mine.findViewById(R.id.tv_member)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.tv_integral)).getText().toString());
        mine.findViewById(R.id.tv_sign).performClick();
        settle();
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_integral)).getText().toString());
        // The first sign-in raised the points from 0 to 5. The second on the same day leaves 5,
        // and only the network-error toast is ruled out, not any particular refusal text.
        mine.findViewById(R.id.tv_sign).performClick();
        settle();
        org.junit.Assert.assertNotEquals("当前网络不稳定，请稍后再试", lastToast());
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_integral)).getText().toString());
    }

    /** The mine tab (5) of the main screen, chosen in its footbar. */
    public static View mineTab(MenuActivity menu) {
        ((ViewGroup) menu.findViewById(R.id.footbar)).getChildAt(4).performClick();
        // The fifth footbar child (index 4) selects the tab. settle runs before the fragment
        // tagged "fragment5" is looked up, and that fragment's view is what callers search for
        // their rows.
        settle();
        return menu.getSupportFragmentManager().findFragmentByTag("fragment5").getView();
    }

    /** The rows of a notice page (0 unread, 1 read), from the screen's own pages. */
    private static int rows(MyNoticeActivity notices, int page) {
        // mPagerDatas is the screen's list of page objects, indexed like page (0 unread, 1 read);
        // each holds its list in the pullToRefreshListView field.
        Object pageData = ((java.util.List<?>) ReflectionHelpers.getField(notices, "mPagerDatas")).get(page);
        ListView list = ((PullToRefreshListView) ReflectionHelpers.getField(pageData, "pullToRefreshListView")).getRefreshableView();
        // Only data rows are counted: headers and footers are taken off the adapter count.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** 我的特权 (no screen starts it): each grid cell's picture is sized to a third of the width less the margins. */
    @Test
    public void privilegeGridCellsSizeTheirPictures() {
        MyPrivilegeActivity privilege = open(MyPrivilegeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyPrivilegeActivity.class));
        android.widget.GridView grid = privilege.findViewById(R.id.gv_cate1);
        assertEquals(6, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        // Integer division of the width less the 52 dp margin: on a 1080 px screen where 52 dp
        // comes to 156 px, (1080 - 156) / 3 = 308.
        assertEquals((com.obnolin.jhgl.common.Settings.DISPLAY_WIDTH - com.cyterel.lib.util.DensityUtils.dp2px(privilege, 52)) / 3,
                cell.findViewById(R.id.iv_iamge).getLayoutParams().height);
    }
}
