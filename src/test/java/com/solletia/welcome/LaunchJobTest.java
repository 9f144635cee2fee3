/*
 * Starts LoadingActivity as the home screen would and checks which screen it opens next. A first
 * start goes to the guide page and records that the lead page was shown. A saved user with a
 * current city goes to the main tabs. A deep-link key is kept by the launcher and reaches the expo
 * tab through a second start of the main tabs.
 */
package com.solletia.welcome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solletia.JobTestBase;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;
import com.solletia.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Launch: the launcher decides between the guide/login page and the main tabs. */
public class LaunchJobTest extends JobTestBase {

    /**
     * Builds the loader with the MAIN/LAUNCHER intent a launcher tap sends and runs it through
     * setup(). It then calls settle() and returns the intent the loader started next.
     */
    private static Intent launch() {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        return nextStarted(loading);
    }

    @Test
    public void firstStartOpensTheGuide() {
        Intent next = launch();
        assertEquals(GuideAndLoginActivity.class.getName(), next.getComponent().getClassName());
        // The guide extra must be present and true; a missing extra reads as false and fails.
        assertTrue(next.getBooleanExtra("key_is_to_guide_page", false));
        // The lead page is shown once.
        assertTrue(!AbSharedPreferencesUtil.getBoolean("is_show_lead_page", true));
    }

    @Test
    public void loggedInUserWithACityOpensTheMainTabs() {
        // A uid with an access token and a saved current city are both set up before launch; this
        // is the state this test ties to the main tabs.
        UserInfoVo user = new UserInfoVo();
        user.setUid(1);
        user.setAccess_token("token-of-user-1");
        BaseApplication.initUserInfo(user);
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        city.setCityName("Beijing");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        try {
            Intent next = launch();
            assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // The user is process state that outlives this test's Application.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** A deep link (applink?key=…): the launcher keeps it, the main tabs ask base/deeplink/get for the key's address and open it. */
    @Test
    public void deepLinkKeyOpensItsPage() throws Exception {
        // The same user and city as the test above, with the city left unnamed.
        UserInfoVo user = new UserInfoVo();
        user.setUid(1);
        user.setAccess_token("token-of-user-1");
        BaseApplication.initUserInfo(user);
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        try {
            // A VIEW intent carrying the applink URI is aimed at the loader by class and opened
            // directly. launch() sends a bare MAIN intent, so it could not carry the key.
            open(new Intent(Intent.ACTION_VIEW, Uri.parse("ciw://com.mitano.hunbohui/applink?key=expo2024"))
                    .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class));
            // The first started screen is opened so that MainTabActivity runs and handles the kept
            // key.
            Activity main = open(nextStarted(null));
            assertEquals(MainTabActivity.class, main.getClass());
            // The main tabs start themselves again with KEY_TAB_INDEX set to "expo", and that is
            // how the key's page is reached.
            Intent expo = nextStarted(main);
            assertEquals(MainTabActivity.class.getName(), expo.getComponent().getClassName());
            assertEquals("expo", expo.getStringExtra("KEY_TAB_INDEX"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
