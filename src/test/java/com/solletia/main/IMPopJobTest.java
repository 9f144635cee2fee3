/*
 * Checks the advisor pop-up fragment that the main screen adds under the tag tag_im_pop. The
 * logged-in tests call the login API directly and store the result, so no login screens are
 * driven. openMain then builds the main screen and runs its looper in short real-time steps. The
 * tests check that the pop is shown with the advisor's name, that its close button removes it,
 * that it removes itself after its timeout, and that it is absent when nobody is logged in.
 */
package com.solletia.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitano.hunbohui.R;
import com.solletia.JobTestBase;
import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.fragment.IMPopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM pop-up: a logged-in user entering the main screen is offered their advisor once; closing removes it. */
public class IMPopJobTest extends JobTestBase {

    /** Opens the main screen and lets its requests finish within two seconds (the pop closes itself after five). */
    private static MainTabActivity openMain() throws InterruptedException {
        // KEY_TAB_INDEX "index" opens the home tab, as MainTabJobTest checks.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("KEY_TAB_INDEX", "index")).setup().get();
        // Twenty rounds of a 50 ms real sleep and 100 ms of looper time: the sleeps give the
        // requests' threads time to post results, and the looper time, 2 s in all, delivers them
        // while staying under the pop's five-second timeout.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return main;
    }

    @SuppressWarnings("unchecked")
    private static void logIn(String phone, String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        // toBlocking().first() waits for the RxJava observable's first result, so the login has
        // finished before its data is stored.
        HttpResult<UserInfoVo> result = (HttpResult<UserInfoVo>) com.solletia.login.api.ApiManager.getInstance()
                .accountLoginQuest(params).toBlocking().first();
        // Storing the returned user is what the main screen sees as a logged-in user, which the
        // pop needs; noPopUpWithoutLogin skips this and gets no pop.
        BaseApplication.initUserInfo(result.getData());
    }

    @Test
    public void theAdvisorPopsUpForALoggedInUserAndCloses() throws Exception {
        logIn("13800000001", "pass1234");
        try {
            MainTabActivity main = openMain();
            Fragment pop = main.getSupportFragmentManager().findFragmentByTag("tag_im_pop");
            assertTrue(pop instanceof IMPopFragment);
            // A visible root means the pop is showing its content, not only added.
            assertEquals(View.VISIBLE, pop.getView().findViewById(R.id.rl_root).getVisibility());
            assertEquals("专属顾问-小婚", ((TextView) pop.getView().findViewById(R.id.tv_counselor)).getText().toString());

            pop.getView().findViewById(R.id.iv_close).performClick();
            // idle() runs work already due without moving the clock on, so the removal comes from
            // the close click and not from the timeout.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("tag_im_pop"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void thePopClosesItselfAfterItsTimeout() throws Exception {
        logIn("13800000002", "hello5678");
        try {
            MainTabActivity main = openMain();
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_im_pop") instanceof IMPopFragment);
            // The server's windowsTimeout is five seconds.
            settle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("tag_im_pop"));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void noPopUpWithoutLogin() throws Exception {
        // Without a stored user, no fragment is added under the pop's tag at all.
        MainTabActivity main = openMain();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("tag_im_pop"));
    }
}
