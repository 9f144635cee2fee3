/*
 * Drives a password login with the new pre-wedding flag forced on, and checks the onboarding page
 * that follows it. The page lists four interest items, and its submit button does nothing until an
 * interest is chosen. A wedding date is then picked through a dialog, and the page moves on to
 * city selection. The flag is a static shared with the app, so it is saved first and restored in
 * finally along with the stored user, so later tests do not inherit this test's state.
 */
package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.city.ui.activity.NewCitySelectListActivity;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.PreMarriageInfoActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Pre-marriage info: with the server's new-register flag on, a login goes to the expo's
 * onboarding page (interests and wedding date) before the city choice.
 */
public class PreMarriageInfoJobTest extends JobTestBase {

    @Test
    public void interestsAndDateAreSentAndTheLoginGoesOn() throws Exception {
        // Saved so the finally block can put back whatever value other tests expect.
        boolean flag = BaseApplication.mIsLoadNewPreWedding;
        BaseApplication.mIsLoadNewPreWedding = true; // LoadingActivity sets it from the server's new_register
        try {
            ARouter.getInstance().build("/hbh_login/PwdLoginActivity").withBoolean("key_is_to_guide_page", true).navigation();
            settle();
            Activity form = open(nextStarted(null));
            // The hotspot is clicked before typing, as in every password login here;
            // PrivacyJobTest logs in without this click and gets the consent prompt instead of a
            // login.
            form.findViewById(R.id.v_click_hotspot).performClick();
            ((EditText) form.findViewById(R.id.et_phone)).setText("13800000002");
            ((EditText) form.findViewById(R.id.et_pwd)).setText("hello5678");
            form.findViewById(R.id.tv_login).performClick();
            settle();
            Intent next = nextStarted(form);
            assertEquals(PreMarriageInfoActivity.class.getName(), next.getComponent().getClassName());

            Activity info = open(next);
            RecyclerView interests = info.findViewById(R.id.rv_interest_coupon);
            // getChildCount counts only rows attached to the list, so four also needs every
            // interest item to be laid out on screen.
            assertEquals(4, interests.getChildCount());
            // Nothing chosen yet: the button does nothing.
            info.findViewById(R.id.tv_open_pre_wedding).performClick();
            settle();
            // The page has not finished because the submit was ignored; the same button finishes
            // it at the end once an interest and a date are set.
            assertFalse(info.isFinishing());

            interests.getChildAt(2).performClick();
            settle();
            // Opening the date area shows a picker, and confirming it unscrolled keeps its
            // starting value, which the assertion below expects to be today in LocalDate's
            // yyyy-MM-dd form.
            info.findViewById(R.id.cl_wedding_data).performClick();
            settle();
            info.findViewById(R.id.tv_confirm).performClick();
            settle();
            assertEquals(LocalDate.now().toString(), ((TextView) info.findViewById(R.id.tv_wedding_date)).getText().toString());
            info.findViewById(R.id.tv_open_pre_wedding).performClick();
            settle();
            assertTrue(info.isFinishing());
            assertEquals(NewCitySelectListActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        } finally {
            // Restored before the user is cleared, and both run even when an assertion above
            // fails.
            BaseApplication.mIsLoadNewPreWedding = flag;
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
