package com.solletia.welcome;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solletia.JobTestBase;
import com.solletia.ap.loading.R;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The splash ad: the home tab caches the city's splash ads (common/app/get-lead), the next
 * launch shows the first one on AdvertisingActivity, and skip or the countdown lead on to the main tabs.
 */
public class SplashAdJobTest extends JobTestBase {

    @Before
    public void loggedInUser() {
        UserInfoVo user = new UserInfoVo();
        user.setUid(1001);
        user.setAccess_token("token-of-user-1001");
        BaseApplication.initUserInfo(user);
    }

    @After
    public void forgetUser() {
        UserInfoPreference.getInstance().clearUserInfo();
    }

    private static void chooseCity(String id, String name) {
        CityListVo city = new CityListVo();
        city.setCitySiteId(id);
        city.setCityName(name);
        UserInfoPreference.getInstance().saveCurrentCity(city);
    }

    /** The main tabs open on the home tab once, as a previous run of the app would. */
    private static void visitHome() {
        Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra("KEY_TAB_INDEX", "index")).setup();
        settle();
        shadowClear();
    }

    private static void shadowClear() {
        while (nextStarted(null) != null) {
            // drops the screens the home tab itself opened
        }
    }

    private static Intent launch() {
        Activity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        return nextStarted(loading);
    }

    @Test
    public void theCitysAdShowsAndSkipOpensTheMainTabs() throws Exception {
        chooseCity("1", "北京");
        visitHome();
        chooseCity("2", "上海");
        visitHome();

        Intent next = launch();
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("lead_ad_data").contains("上海婚博会"));
        Activity ad = Robolectric.buildActivity(AdvertisingActivity.class, next).setup().get();
        TextView skip = ad.findViewById(R.id.btn_skip);
        assertEquals("跳过 5s", skip.getText().toString());

        skip.performClick();
        settle();
        assertEquals(MainTabActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());

        // Back in Beijing the Beijing ad is shown; a tap on it opens the main tabs with its link, the expo tab.
        chooseCity("1", "北京");
        next = launch();
        assertTrue(next.getStringExtra("lead_ad_data").contains("北京婚博会"));
        ad = Robolectric.buildActivity(AdvertisingActivity.class, next).setup().get();
        ad.findViewById(R.id.sdv_adv).performClick();
        settle();
        Activity main = open(nextStarted(ad));
        assertEquals(MainTabActivity.class, main.getClass());
        Intent expo = nextStarted(main);
        assertEquals(MainTabActivity.class.getName(), expo.getComponent().getClassName());
        assertEquals("expo", expo.getStringExtra("KEY_TAB_INDEX"));
    }
}
