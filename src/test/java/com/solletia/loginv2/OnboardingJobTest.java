package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.LoginPreferenceActivity;

import org.junit.Test;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Onboarding: a new user's first login leads to the preference page (tags, wedding date). */
public class OnboardingJobTest extends JobTestBase {

    private static int tagColor(RecyclerView tags, int position) {
        return ((TextView) tags.getChildAt(position).findViewById(R.id.tv_tag)).getCurrentTextColor();
    }

    @Test
    public void aNewUserPicksTagsAndAWeddingDate() throws Exception {
        try {
            // The server's answer at the start (new_register false) sends new users to the preferences.
            Activity guide = GuideAndLoginJobTest.guideFromTheLauncher();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            settle();
            nextStarted(guide); // the guest's city choice; the user then opens the login by its link
            Activity login = GuideAndLoginJobTest.loginPageByLink();
            GuideAndLoginJobTest.loginByCode(login, "13900000019");
            Intent next = nextStarted(login);
            assertEquals(LoginPreferenceActivity.class.getName(), next.getComponent().getClassName());
            Activity pref = open(next);
            RecyclerView tags = pref.findViewById(R.id.recyclerView);
            assertEquals(pref.findViewById(R.id.sv_top), tags.getParent().getParent()); // the tags scroll with the page
            assertEquals(4, tags.getChildCount());
            tags.getChildAt(0).performClick();
            settle();
            tags.getChildAt(1).performClick();
            settle();
            pref.findViewById(R.id.tv_set_wedding_date).performClick();
            settle();
            assertTrue(pref.findViewById(R.id.options1).getWidth() > 0);  // the year, month and day wheels side by side
            pref.findViewById(R.id.tv_confirm).performClick();
            settle();
            assertEquals(LocalDate.now().toString(), ((TextView) pref.findViewById(R.id.tv_set_wedding_date)).getText().toString());
            pref.findViewById(R.id.tv_start).performClick();
            settle();
            assertTrue(pref.isFinishing());

            // The page read again from the server shows the two tags chosen.
            ARouter.getInstance().build("/hbh_login/LoginPreferenceActivity").navigation();
            settle();
            RecyclerView again = open(nextStarted(null)).findViewById(R.id.recyclerView);
            int chosen = ContextCompat.getColor(pref, R.color.service_cl_FF3A5B);
            assertEquals(chosen, tagColor(again, 0));
            assertEquals(chosen, tagColor(again, 1));
            assertNotEquals(chosen, tagColor(again, 2));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
            BaseApplication.appInitialized = false;
        }
    }
}
