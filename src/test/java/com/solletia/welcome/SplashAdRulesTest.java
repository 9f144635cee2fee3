/*
 * Opens AdvertisingActivity directly with a lead_ad_data JSON extra and a current city saved
 * before each test, then checks what it starts. With one usable ad, the countdown alone ends on
 * the main tabs. With an empty list, nothing starts on its own, but skip still leads to the main
 * tabs.
 */
package com.solletia.welcome;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solletia.JobTestBase;
import com.solletia.ap.loading.R;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.main.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The splash ad's rules: the countdown ends on the main tabs; an ad list without a usable entry starts no countdown. */
public class SplashAdRulesTest extends JobTestBase {

    /**
     * Runs before each test so that a current city with site id 1 is saved.
     */
    @Before
    public void inBeijing() {
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
    }

    /**
     * Hands the ad list straight to the ad screen, without going through the launcher.
     */
    private static Activity showAd(String leadAdData) {
        return Robolectric.buildActivity(AdvertisingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AdvertisingActivity.class)
                .putExtra("lead_ad_data", leadAdData)).setup().get();
    }

    @Test
    public void theCountdownEndsOnTheMainTabs() {
        // No tap follows: the main tabs start from settle() alone, so the countdown must have run
        // out.
        Activity ad = showAd("[{\"img_url\":\"http://127.0.0.1/img/lead.png\",\"title\":\"北京婚博会\",\"link\":\"ciw://expo/index\"}]");
        settle();
        assertEquals(MainTabActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
    }

    @Test
    public void anEmptyAdListStartsNoCountdownButSkipStillLeaves() {
        Activity ad = showAd("[]");
        settle();
        // Nothing started by itself, so no countdown ran; the skip label below also shows no
        // seconds.
        assertNull(nextStarted(ad));
        TextView skip = ad.findViewById(R.id.btn_skip);
        assertEquals("跳过", skip.getText().toString());
        // Skip still leaves for the main tabs even when there is no ad.
        skip.performClick();
        settle();
        assertEquals(MainTabActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
    }
}
