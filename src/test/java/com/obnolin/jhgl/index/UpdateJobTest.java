/*
 * Runs the app from the launcher through the guide to the tab screen and picks the fifth city in
 * the first-run dialog, checked to be 杭州. It then tests the version-update flow. On arrival an
 * update dialog shows, and accepting it leaves a downloaded package file under Settings.APK_PATH,
 * with no install screen started. From the settings page the same check offers the update until
 * the versionName reported for the app is raised to 4.3.4. dialogWith picks a showing dialog by a
 * view it contains, not by the order dialogs appeared.
 */
package com.obnolin.jhgl.index;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.MineJobTest;
import com.obnolin.jhgl.my.MySettingActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In Hangzhou, where 4.3.4 is out, the home tab offers the update from the start; its package is downloaded with a progress notification and, signed by no one, is not installed. */
public class UpdateJobTest extends JhglJobTestBase {

    @Test
    public void hangzhouIsOfferedTheNewVersionAndItsPackageIsRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The offer depends on the chosen city, so the helper both reaches the tab screen and
        // answers the city dialog.
        MenuActivity menu = startInHangzhou();

        // The update dialog is the showing one that has a confirm button. dialogWith fails the
        // test when none is showing.
        Dialog offer = dialogWith(R.id.btn_sure);
        assertEquals("版本更新", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().startsWith("婚博会门票在线预约"));
        offer.findViewById(R.id.btn_sure).performClick();
        settle();
        // The file name is jhgl- plus the offered version plus .apk, so 4.3.4 gives
        // jhgl-4.3.4.apk.
        File apk = new File(Settings.APK_PATH, "jhgl-4.3.4.apk");
        assertTrue("the package downloaded from the stand-in", apk.length() > 0);
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 4 is the download's progress notice, and it must be gone after the
        // package is refused.
        assertNull("the download's progress notification is cancelled once the package is refused", shadowOf(notices).getNotification(4));
        // No screen was started from the tab screen, so no install was requested.
        assertNull("a package no one signed is not installed", nextStarted(menu));
    }

    /** From the settings page: Hangzhou on 4.3.3 is offered 4.3.4; once the app reports 4.3.4 it is told it is the newest. */
    @Test
    public void settingsChecksTheVersionTheAppReports() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MenuActivity menu = startInHangzhou();
        // The update dialog from arrival is dismissed with its cancel button before the settings
        // path is taken.
        dialogWith(R.id.btn_sure).findViewById(R.id.btn_cancel).performClick();
        ((CommonTitlebar) MineJobTest.mineTab(menu).findViewById(R.id.titlebar)).getRightTextView().performClick();
        // The Mine tab's right title text starts the settings screen. The cast fails if a
        // different screen was started.
        MySettingActivity settings = (MySettingActivity) open(nextStarted(menu));

        click(settings, R.id.version_layout);
        Dialog offer = dialogWith(R.id.btn_sure);
        assertEquals("版本更新", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        offer.findViewById(R.id.btn_cancel).performClick();

        // Changes the versionName the package manager reports for this app, which is the value the
        // settings check compares with 4.3.4.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.3.4";
        click(settings, R.id.version_layout);
        assertEquals("已经是最新版本啦", lastToast());
        // The latest dialog is still the dismissed offer, which shows the second check opened no
        // new dialog.
        assertEquals("no new offer", offer, ShadowDialog.getLatestDialog());
    }

    /** From the launcher past the guide to the tabs, where the first-run city dialog is answered with Hangzhou. */
    private static MenuActivity startInHangzhou() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity loading = open(LoadingActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LoadingActivity.class));
        Activity guide = open(nextStarted(loading));
        click(guide, R.id.guide_ad_skip_imag);
        MenuActivity menu = (MenuActivity) open(nextStarted(guide));
        GridView cities = (GridView) dialogWith(R.id.gv_city).findViewById(R.id.gv_city);
        // Position 4 of the city grid is expected to be 杭州. The assert below catches a change in
        // the city order.
        shadowOf(cities).performItemClick(4);
        settle();
        assertEquals("杭州", ((MyApplication) app).mUserInfoVo.getCity());
        return menu;
    }

    private static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // When several matching dialogs are showing, the last one in shown order is used.
            if (dialog.isShowing() && dialog.findViewById(id) != null) found = dialog;
        }
        assertNotNull(found);
        return found;
    }
}
