package com.solletia.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mitano.hunbohui.R;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.webview.ExpoFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/** The expo tab: ciw://tab/expo switches the main screen to the expo tab, which asks for the city's expo setting and opens its page in the JS-bridge web view. */
public class ExpoTabJobTest extends JobTestBase {

    private static String expoPageOf(String cityId) {
        CityListVo city = new CityListVo();
        city.setCitySiteId(cityId);
        UserInfoPreference.getInstance().saveCurrentCity(city);
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup();
        settle();
        // The link of the expo tab reaches the running main screen (singleTask) as a new intent.
        assertTrue(JumpHelp.navigation("ciw://tab/expo"));
        settle();
        MainTabActivity main = controller.newIntent(nextStarted(controller.get())).get();
        settle();
        Fragment expo = main.getCurrentFragment();
        assertTrue(expo instanceof ExpoFragment);
        WebView web = expo.getView().findViewById(R.id.jswebview);
        return String.valueOf(web.getUrl());
    }

    @Test
    public void eachCityOpensItsOwnExpoPage() {
        String beijing = expoPageOf("1");
        assertTrue(beijing, beijing.contains("h5/expo/11"));
        String shanghai = expoPageOf("2");
        assertTrue(shanghai, shanghai.contains("h5/expo/12"));
    }
}
