package com.solletia.push;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.application.JHActivityLifecycleCallbacks;
import com.solletia.componentservice.push.PushActivity;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.home.ui.fragment.RecommendGoodsActivity;
import com.solletia.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * A push opens its page: the vendor's notification click reaches PushActivity, which
 * hands the push's ciw:// link to the main screen of the running app, and the main screen opens it.
 */
public class PushOpensPageJobTest extends JobTestBase {

    @Test
    public void aNotificationWithALinkOpensItsScreenOverTheRunningApp() throws Exception {
        UserInfoVo user = new UserInfoVo();
        user.setUid(1001);
        user.setAccess_token("token-of-user-1001");
        BaseApplication.initUserInfo(user);
        CityListVo city = new CityListVo();
        city.setCitySiteId("1");
        UserInfoPreference.getInstance().saveCurrentCity(city);
        Field started = JHActivityLifecycleCallbacks.class.getDeclaredField("sStartedCount");
        started.setAccessible(true);
        int startedBefore = started.getInt(null);
        try {
            // The app runs in the background: a screen is alive but stopped (screens that earlier
            // tests of this JVM left started are not counted).
            started.setInt(null, 0);
            Robolectric.buildActivity(AppCompatActivity.class).create();
            Activity push = Robolectric.buildActivity(PushActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushActivity.class)
                    .putExtra("push_intent_notify_title", "为你推荐")
                    .putExtra("push_intent_notify_content", "ciw://recommend/product/list")).setup().get();
            settle();
            Intent main = nextStarted(push);
            assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
            Activity tabs = open(main);
            assertEquals(RecommendGoodsActivity.class.getName(), nextStarted(tabs).getComponent().getClassName());
        } finally {
            started.setInt(null, startedBefore);
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
