/*
 * Switching to the third tab first starts the login screen. After a login, that tab's fragment
 * loads the expo page with the account's number appended. A link passed to gotoInerPage starts the
 * browser screen, and opening it checks its title and loaded URL. The second test lets the
 * browser's WebViewClient handle a link to another host. It then checks that the cookie store
 * holds a login cookie for the program's page but none for that host.
 */
package com.obnolin.jhgl.index;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.cyterel.lib.listview.PullToRefreshWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The expo tab asks for a login, then opens the page the stand-in names; an http link opens the in-app browser. */
public class WebJobTest extends JhglJobTestBase {

    @Test
    public void expoTabAndExternalLink() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MenuActivity menu = open(MenuActivity.class, new Intent(app, MenuActivity.class));
        ViewGroup tabs = (ViewGroup) menu.findViewById(R.id.footbar);
        // Footer child 2 is the third tab, the fragment tagged fragment3 below.
        tabs.getChildAt(2).performClick();
        settle();
        // during the expo the page needs a login first
        assertEquals("com.obnolin.jhgl.login.LoginActivity", nextStarted(menu).getComponent().getClassName());

        login("13800000001", "pass1234");
        // Switching to the first tab and back selects the expo tab again now that a user is logged
        // in.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(2).performClick();
        settle();
        WebViewFragment expo = (WebViewFragment) menu.getSupportFragmentManager().findFragmentByTag("fragment3");
        WebView page = ((PullToRefreshWebView) expo.getView().findViewById(R.id.pull_wb)).getRefreshableView();
        // The loaded URL ends in m= and the logged-in number, so the page depends on the login
        // above.
        assertEquals(System.getProperty("hbh.base.url") + "jhgl/expo/index.html?m=13800000001", shadowOf(page).getLastLoadedUrl());

        String link = System.getProperty("hbh.base.url") + "jhgl/article/1.html";
        // Goes through the tab screen's own link handling; a plain page link starts
        // WebViewActivity with the given title.
        menu.gotoInerPage("婚礼攻略", link);
        Intent next = nextStarted(menu);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity browser = open(next);
        assertEquals("婚礼攻略", ((TextView) browser.findViewById(R.id.title_content)).getText().toString());
        assertEquals(link, shadowOf((WebView) browser.findViewById(R.id.wb)).getLastLoadedUrl());
    }

    /** The in-app browser gives the login cookie to the program's own pages, not to another site a page links to. */
    @Test
    public void linkToAnotherSiteGetsNoLoginCookie() throws Exception {
        login("13800000001", "pass1234");
        String own = System.getProperty("hbh.base.url") + "jhgl/article/1.html";
        Activity browser = open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("EXTRA_WEB_URL", own));
        WebView page = (WebView) browser.findViewById(R.id.wb);
        // Calls the client's override hook directly, as a tap on an outside link would, without
        // loading any page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://other-site.org/page.html");
        assertNotNull(CookieManager.getInstance().getCookie(own));
        // A null cookie for the outside host shows that handling the link copied no login cookie
        // there.
        assertNull(CookieManager.getInstance().getCookie("http://other-site.org/page.html"));
    }
}
