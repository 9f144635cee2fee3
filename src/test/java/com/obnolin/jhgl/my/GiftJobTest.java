/*
 * Drives the points gift shop through its real screens: the mine tab's gift row opens the shop
 * home, the home's first entry opens the gift list, and each gift row opens its detail. The home
 * and gift-list activities and their ListViews are kept across the steps, so later clicks act on
 * lists built earlier and details are reopened from the same list. The private exchange helper
 * opens the code dialog on a detail, types a code and confirms. The right code is read back out of
 * the detail's picture address for the second attempt.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.index.MenuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The points gift shop from the mine tab: its home leads to the gifts; one beyond the user's points is refused, another is exchanged with the picture code (a wrong code is refused) and then listed among my exchanges, not yet collected. */
public class GiftJobTest extends JhglJobTestBase {

    @Test
    public void exchangesAGiftWithEnoughPoints() throws Exception {
        login("13800000098", "zhou9898");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.my_gift_layout).performClick();
        GiftHomeActivity home = (GiftHomeActivity) open(nextStarted(menu));
        ListView entries = ((PullToRefreshListView) home.findViewById(R.id.pull_list)).getRefreshableView();
        // The adapter count includes the header views the refreshable list puts in front of the
        // rows, so they are subtracted to leave the two entries; the same offset is added to every
        // position used below.
        assertEquals(2, entries.getAdapter().getCount() - entries.getHeaderViewsCount());
        // The home's entries are clicked on a freshly built row view, not through performItemClick
        // as the gift list's rows are.
        entries.getAdapter().getView(entries.getHeaderViewsCount(), null, entries).performClick();
        GiftExchangingActivity gifts = (GiftExchangingActivity) open(nextStarted(home));
        ListView list = ((PullToRefreshListView) gifts.findViewById(R.id.pull_list)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());

        // Header count + 1 is the second gift, which costs more than the user has; the refusal
        // dialog names the shortfall and offers a way to earn points.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        GiftDetailActivity necklace = (GiftDetailActivity) open(nextStarted(gifts));
        assertEquals("珍珠项链", ((TextView) necklace.findViewById(R.id.gift_name)).getText().toString());
        click(necklace, R.id.exchange_btn);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("总积分不够", ((TextView) refused.findViewById(R.id.msg)).getText().toString());
        assertEquals("查看如何获取积分", ((TextView) refused.findViewById(R.id.confrim_btn)).getText().toString());
        // Cancel closes the refusal without leaving the gift list, so the next item click starts
        // from the same list.
        refused.findViewById(R.id.cancel_btn).performClick();

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        GiftDetailActivity candy = (GiftDetailActivity) open(nextStarted(gifts));
        // The user starts with 500 points and has 400 after the exchange below, so this gift costs
        // 100.
        assertEquals("我的积分：500", ((TextView) candy.findViewById(R.id.my_score_tv)).getText().toString());
        exchange(candy, "0000");
        assertEquals("验证码输入有误", lastToast());
        // _vurl holds the code picture's address, and the code is the text between "vcode-" and
        // ".png". The + 6 skips the six characters of that marker, so an address ending
        // "vcode-ab12.png" gives "ab12".
        String url = ReflectionHelpers.getField(candy, "_vurl");
        exchange(candy, url.substring(url.lastIndexOf("vcode-") + 6, url.lastIndexOf(".png")));
        assertEquals("兑换成功", lastToast());
        assertEquals("我的积分：400", ((TextView) candy.findViewById(R.id.my_score_tv)).getText().toString());
        assertEquals("已兑换", ((TextView) candy.findViewById(R.id.exchange_btn)).getText().toString());

        // The same home list, built at the start, is reused; its second entry leads to my
        // exchanges.
        entries.getAdapter().getView(entries.getHeaderViewsCount() + 1, null, entries).performClick(); // 我的兑换
        nextStarted(home); // the link's branch opens its page itself, then starts an intent of no screen, which Android refuses
        GiftHasExchangedActivity exchanged = (GiftHasExchangedActivity) open(nextStarted(home));
        ListView mine = ((PullToRefreshListView) exchanged.findViewById(R.id.pull_list)).getRefreshableView();
        // This list may also carry footer views, so headers and footers are both subtracted; one
        // row remains, the gift just exchanged.
        assertEquals(1, mine.getAdapter().getCount() - mine.getHeaderViewsCount() - mine.getFooterViewsCount());
        android.view.View row = mine.getAdapter().getView(mine.getHeaderViewsCount(), null, mine);
        assertEquals("婚礼喜糖礼盒", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未领取", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
    }

    /**
     * Shared by the wrong-code and right-code attempts. Each press of the exchange button opens a
     * new dialog, so the latest one is taken, its code field filled and confirm pressed; settle
     * runs before the caller's asserts read the result.
     */
    private static void exchange(GiftDetailActivity detail, String code) {
        click(detail, R.id.exchange_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.code_edit)).setText(code);
        dialog.findViewById(R.id.confrim_btn).performClick();
        settle();
    }
}
