package com.obnolin.jhgl.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.service.PushIntentService;

import org.robolectric.shadows.ShadowInstrumentation;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher fetches the city list, shows the guide, and the guide leads to the five tabs, home first. */
public class StartJobTest extends JhglJobTestBase {

    @Test
    public void launcherGoesThroughTheGuideToTheFiveTabs() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        Activity loading = open(LoadingActivity.class, launch);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue("the city list of the stand-in", app.mCityVos.size() >= 2);

        Intent guideIntent = nextStarted(loading);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        Activity guide = open(guideIntent);
        click(guide, R.id.guide_ad_skip_imag);

        Intent menuIntent = nextStarted(guide);
        assertEquals(MenuActivity.class.getName(), menuIntent.getComponent().getClassName());
        MenuActivity menu = (MenuActivity) open(menuIntent);
        ViewGroup footbar = (ViewGroup) menu.findViewById(R.id.footbar);
        assertEquals(5, footbar.getChildCount());
        // On a first run the home tab asks for the city, then shows the stand-in's eight categories in two rows
        GridView cities = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.gv_city) != null) {
                cities = (GridView) dialog.findViewById(R.id.gv_city);
            }
        }
        assertNotNull("the first-run city choice", cities);
        shadowOf(cities).performItemClick(0);
        settle();
        Fragment home = menu.getSupportFragmentManager().findFragmentByTag("fragment1");
        assertEquals(4, ((ViewGroup) home.getView().findViewById(R.id.lv_line1)).getChildCount());
        assertEquals(4, ((ViewGroup) home.getView().findViewById(R.id.lv_line2)).getChildCount());
        // its 婚纱摄影 cell opens the photography channel
        ((ViewGroup) home.getView().findViewById(R.id.lv_line1)).getChildAt(0).findViewById(R.id.button).performClick();
        Intent photo = nextStarted(menu);
        assertEquals(com.obnolin.jhgl.cate.product.photo.PhotoHomeActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(2065, photo.getIntExtra("cate_id", 0));
        // the stand-in's two banners: a looping pager with a dot each
        ViewGroup dots = (ViewGroup) home.getView().findViewById(R.id.li_contain_point);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, dots.getChildCount());
        for (int tab = 2; tab <= 5; tab++) {
            footbar.getChildAt(tab - 1).performClick();
            settle();
            Fragment shown = menu.getSupportFragmentManager().findFragmentByTag("fragment" + tab);
            assertNotNull("tab " + tab, shown);
            assertTrue("tab " + tab, shown.isVisible());
        }
    }

    /** On a phone (touch mode, native graphics): the home tab opens with the first focus off its search field. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeTabOpensInTouchModeWithTheSearchFieldUnfocused() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        Fragment home = menu.getSupportFragmentManager().findFragmentByTag("fragment1");
        assertTrue(home.isVisible());
        assertFalse(home.getView().findViewById(R.id.et_search).hasFocus());
    }

    /** The older home screen (nothing in the program starts it) opens on the home layout it shares with the home tab. */
    @Test
    public void olderHomeScreenShowsTheHomeCategories() {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        settle();
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.lv_line1)).getChildCount());
        assertEquals(4, ((ViewGroup) home.findViewById(R.id.lv_line2)).getChildCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.li_contain_point2).getVisibility());
    }

    /** The older home screen lists the stand-in's guessed items under 猜你喜欢. */
    @Test
    public void olderHomeScreenShowsTheGuessedItems() {
        HomeActivity home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        settle();
        ViewGroup guesses = home.findViewById(R.id.lv_line3);
        assertEquals(2, guesses.getChildCount());
        assertEquals("韩式经典婚纱照", ((android.widget.TextView) guesses.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** A pushed message (its payload a link) goes to the open screen as GoToInnerPage, which opens the link's page. */
    @Test
    public void pushOpensItsLink() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MenuActivity menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        PushIntentService push = Robolectric.setupService(PushIntentService.class);
        String link = System.getProperty("hbh.base.url") + "jhgl/notice/1.html";
        push.onReceiveMessageData(app, new GTTransmitMessage(link.getBytes(StandardCharsets.UTF_8)));
        settle();
        Intent page = nextStarted(menu);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("EXTRA_WEB_URL"));

        push.onReceiveMessageData(app, new GTTransmitMessage("ciw://expo/home".getBytes(StandardCharsets.UTF_8)));
        settle();
        Intent expo = nextStarted(menu);
        assertEquals(MenuActivity.class.getName(), expo.getComponent().getClassName());
        assertEquals(3, expo.getIntExtra("item", 0));
    }

    /** GoToInnerPage stays inside the program: the same action sent system-wide by another app opens nothing. */
    @Test
    public void outsideGoToInnerPageOpensNothing() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MenuActivity menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        app.sendBroadcast(new Intent("GoToInnerPage").putExtra("link", "http://example.org/page.html"));
        settle();
        assertNull(nextStarted(menu));
    }
}
