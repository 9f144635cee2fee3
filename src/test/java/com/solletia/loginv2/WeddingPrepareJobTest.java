/*
 * Tests the preparation survey and partner pages for users created fresh by code login, each test
 * using its own phone number. newUser registers and stores the user, and preparePage opens the
 * survey for a city by route with its extras. shownChosen reads an item's chosen state from
 * whether its check image has a drawable. The main test saves one item, reopens the page to read
 * it back, adds a second item to complete the survey, then fills in the partner page. The other
 * tests check that saving no item, or giving the user's own phone as the partner's, is refused and
 * starts no next screen.
 */
package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.LoverInfoActivity;
import com.solletia.main.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * On the older onboarding pages: the city's preparation items are chosen and saved, and
 * once the survey is complete the partner's phone and name are asked for.
 */
public class WeddingPrepareJobTest extends JobTestBase {

    /** A new user, registered by logging in with the code sent to a phone not yet known. */
    private static void newUser(String phone) throws ClassNotFoundException {
        // Code login with a phone the server does not yet know registers it, so each test passes a
        // different number to get a new user.
        ARouter.getInstance().build("/hbh_login/phoneLoginActivity").navigation();
        settle();
        Activity form = open(nextStarted(null));
        ((EditText) form.findViewById(R.id.phone_num)).setText(phone);
        form.findViewById(R.id.get_ver_code_btn).performClick();
        settle();
        ((EditText) form.findViewById(R.id.ver_code)).setText("123456");
        // The code is entered after one is requested; the phone assertion below shows the server
        // accepts this value.
        form.findViewById(R.id.login_btn).performClick();
        settle();
        // The stored phone matching the one typed shows the login, and so the registration, went
        // through.
        assertEquals(phone, UserInfoPreference.getInstance().initUserInfo().getPhone());
    }

    private static Activity preparePage(String cityId) throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_login/WeddingPrepareActivity")
                .withString("KEY_CITY_ID", cityId).withInt("industryId", 1).navigation();
        settle();
        return open(nextStarted(null));
    }

    private static boolean shownChosen(RecyclerView items, int position) {
        // An unchosen item's check image has no drawable, so any drawable is read as chosen.
        return ((ImageView) items.getChildAt(position).findViewById(R.id.iv_select)).getDrawable() != null;
    }

    /**
     * Clicking and settling together, so each assertion after a click sees what the click started.
     */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void chosenItemsAreSavedAndThePartnerIsAskedForOnceComplete() throws Exception {
        try {
            newUser("13900000191");
            Activity page = preparePage("2");
            RecyclerView items = page.findViewById(R.id.recyclerView);
            // getChildCount counts laid-out rows, so two also means both of city 2's items are on
            // screen.
            assertEquals(2, items.getChildCount());
            assertEquals("婚纱摄影", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertEquals("拍出好照片", ((TextView) items.getChildAt(0).findViewById(R.id.tv_coupon_cash)).getText().toString());
            click(items.getChildAt(0));
            assertTrue(shownChosen(items, 0));
            // The first save goes to the main tabs, while the later save that completes the survey
            // goes to the partner page, so the next screen depends on how complete the saved
            // survey is.
            click(page.findViewById(R.id.tv_confirm));
            // A first survey goes on to the main tabs.
            assertEquals(MainTabActivity.class.getName(), nextStarted(page).getComponent().getClassName());

            // Read again, the saved item shows chosen; a further choice completes the survey.
            Activity again = preparePage("2");
            // The page is opened afresh, so its chosen marks come from the saved survey, not from
            // the earlier page.
            RecyclerView read = again.findViewById(R.id.recyclerView);
            assertTrue(shownChosen(read, 0));
            assertFalse(shownChosen(read, 1));
            click(read.getChildAt(1));
            click(again.findViewById(R.id.tv_confirm));
            Intent next = nextStarted(again);
            // With both of city 2's items saved, the survey is complete and this save leads to the
            // partner page instead of the main tabs.
            assertEquals(LoverInfoActivity.class.getName(), next.getComponent().getClassName());

            Activity lover = open(next);
            assertEquals("已完成筹备调查", ((TextView) lover.findViewById(R.id.tv_sub_title)).getText().toString());
            ((EditText) lover.findViewById(R.id.et_lover)).setText("小芳");
            ((EditText) lover.findViewById(R.id.et_phone)).setText("13900000192");
            // The partner's phone here differs from the user's own, so it passes the check that
            // thePartnersPhoneCannotBeTheUsersOwn exercises, and the page moves on to the main
            // tabs.
            click(lover.findViewById(R.id.tv_confirm));
            assertEquals(MainTabActivity.class.getName(), nextStarted(lover).getComponent().getClassName());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void savingNoItemIsRefused() throws Exception {
        try {
            newUser("13900000193");
            Activity page = preparePage("1");
            // City 1 lists three items, and none is clicked before saving.
            assertEquals(3, ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildCount());
            click(page.findViewById(R.id.tv_confirm));
            assertTrue(LoginScreens.toasts().contains("请选择筹备项"));
            // A refused save starts no screen, so nextStarted gives null.
            assertNull(nextStarted(page));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void thePartnersPhoneCannotBeTheUsersOwn() throws Exception {
        try {
            newUser("13900000194");
            // The partner page is opened by its route directly, without going through the survey
            // first.
            ARouter.getInstance().build("/hbh_login/LoverInfoActivity").navigation();
            settle();
            Activity lover = open(nextStarted(null));
            ((EditText) lover.findViewById(R.id.et_lover)).setText("小芳");
            ((EditText) lover.findViewById(R.id.et_phone)).setText("13900000194");
            // The partner phone typed above is the same number newUser registered for this user.
            click(lover.findViewById(R.id.tv_confirm));
            assertTrue(LoginScreens.toasts().contains("双方手机号不能一样哦~ "));
            assertNull(nextStarted(lover));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
