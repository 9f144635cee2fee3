/*
 * Both tests reach settings through the right-hand title text of the menu's mine tab. row() finds
 * each entry by its label. The first test opens About, checks its header and two entries, and taps
 * the header six times to open the base-URL dialog. It then sends feedback, empty first and then
 * with text. The second test checks the official WeChat text and the recommended-app list, whose
 * download button starts the download screen. The settings screen stays open under each screen
 * started from it, so row() can keep using it.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings from the mine tab: about (its hidden base-URL switch after six taps) and feedback, refused when empty. */
public class SettingJobTest extends JhglJobTestBase {

    @Test
    public void aboutAndFeedback() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        ((CommonTitlebar) MineJobTest.mineTab(menu).findViewById(R.id.titlebar)).getRightTextView().performClick();
        MySettingActivity settings = (MySettingActivity) open(nextStarted(menu));

        row(settings, "关于我们").performClick();
        AboutUsActivity about = (AboutUsActivity) open(nextStarted(settings));
        ListView list = (ListView) about.findViewById(R.id.lv_vp_content);
        // The header is the row the adapter builds at position 0. Clicking this view six times is
        // what opens the dialog.
        View head = list.getAdapter().getView(0, null, list);
        assertEquals("结婚攻略", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        // Only headers are taken off this count; footers are not subtracted here.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
        for (int i = 0; i < 6; i++) head.performClick();
        // settle() lets the dialog show before it is read.
        settle();
        // The dialog's edit field starts with the current Settings.BASE_URL.
        assertEquals(Settings.BASE_URL, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.base_url_edit)).getText().toString());

        row(settings, "意见反馈").performClick();
        FeedBackActivity feedback = (FeedBackActivity) open(nextStarted(settings));
        ((CommonTitlebar) feedback.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Sending empty text only gives a toast and the screen stays open.
        assertEquals("请输入内容！", lastToast());
        type(feedback, R.id.et_feed, "希望多些婚宴酒店的优惠");
        ((CommonTitlebar) feedback.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Lets the send finish before the toast and finishing checks.
        settle();
        assertEquals("感谢您的反馈", lastToast());
        // A successful send closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    /** 官方微信 shows the account served; 软件推荐 lists the apps served, each with its download. */
    @Test
    public void officialWeixinAndRecommendedApps() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        ((CommonTitlebar) MineJobTest.mineTab(menu).findViewById(R.id.titlebar)).getRightTextView().performClick();
        MySettingActivity settings = (MySettingActivity) open(nextStarted(menu));

        row(settings, "官方微信").performClick();
        Activity weixin = open(nextStarted(settings));
        // The text must match exactly, including the \r\n line break.
        assertEquals("微信号：jhgl_hunbohui\r\n扫码或搜索关注", ((TextView) weixin.findViewById(R.id.official_weixin_number_tv)).getText().toString());

        row(settings, "软件推荐").performClick();
        Activity apps = open(nextStarted(settings));
        ListView list = ((com.cyterel.lib.listview.PullToRefreshListView) apps.findViewById(R.id.lv_soft)).getRefreshableView();
        // Unlike About, this list also takes off footer views, since it sits inside a
        // pull-to-refresh view.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("婚礼纪念册", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The first app's download button starts the download screen, so it is checked through
        // nextStarted(apps).
        first.findViewById(R.id.btn_load).performClick();
        assertEquals(com.obnolin.jhgl.index.DownLoadActivity.class.getName(), nextStarted(apps).getComponent().getClassName());
    }

    /** The settings row that shows the given words. */
    private static View row(Activity screen, String words) {
        // Rows are taken as siblings of personal_info_layout under its parent. A row matches when
        // its first child is a TextView whose text equals the words exactly. The first match wins,
        // and if nothing matches the test fails.
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.personal_info_layout).getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && words.equals(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + words);
    }
}
