package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.city.ui.activity.NewCitySelectListActivity;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;
import com.solletia.welcome.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Guide and login: the first start asks for consent, which starts the app's init; the
 * one-key login stand-in cannot pre-fetch the number and there is no WeChat client, so the user
 * logs in on the page's SMS-code form.
 */
public class GuideAndLoginJobTest extends JobTestBase {

    static Activity guideFromTheLauncher() throws ClassNotFoundException {
        // A MAIN intent with the LAUNCHER category starts LoadingActivity the way a home-screen
        // launch does, and it is expected to hand on to GuideAndLoginActivity.
        Activity loading = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        Intent guide = nextStarted(loading);
        assertEquals(GuideAndLoginActivity.class.getName(), guide.getComponent().getClassName());
        return open(guide);
    }

    static Activity loginPageByLink() throws ClassNotFoundException {
        // The link must be accepted, with navigation returning true, before the started page is
        // opened.
        assertTrue(JumpHelp.navigation("ciw://login"));
        settle();
        return open(nextStarted(null));
    }

    static void loginByCode(Activity page, String phone) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.tv_get_code).performClick();
        settle();
        ((EditText) page.findViewById(R.id.et_code)).setText("123456");
        // The hotspot is clicked after the code is typed and before tv_login, in the same order
        // the other forms' tests use.
        page.findViewById(R.id.v_click_hotspot).performClick();
        page.findViewById(R.id.tv_login).performClick();
        settle();
    }

    @Test
    public void consentStartsTheInitAndTheGuestGoesOn() throws Exception {
        try {
            Activity guide = guideFromTheLauncher();
            android.app.Dialog consent = ShadowDialog.getLatestDialog();
            // The title's bottom edge must not pass the description's top, which holds only when
            // the title is laid out above it.
            assertTrue(consent.findViewById(R.id.tv_pp_title).getBottom() <= consent.findViewById(R.id.tv_pp_desc).getTop());  // title first
            consent.findViewById(R.id.tv_agree).performClick();
            settle();
            assertFalse(BaseApplication.AGREEMENT_REFUSE);
            assertTrue(BaseApplication.appInitialized);
            // The server does not force a login (forced_login false): a guest goes on to the city choice.
            assertEquals(NewCitySelectListActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        } finally {
            BaseApplication.appInitialized = false;
        }
    }

    @Test
    public void oneKeyIsUnavailableSoTheCodeFormLogsIn() throws Exception {
        try {
            Activity page = loginPageByLink();
            // With no pre-fetched number, the one-key switch is hidden and the code form is shown.
            assertEquals(View.GONE, page.findViewById(R.id.tv_switch_one_key_login).getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.cl_login_by_code).getVisibility());
            loginByCode(page, "13800000002");
            assertTrue(LoginScreens.toasts().contains("验证码已发送"));
            assertEquals(1002, UserInfoPreference.getInstance().initUserInfo().getUid());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void refusingConsentClosesTheAppWithoutInit() throws Exception {
        Activity guide = guideFromTheLauncher();
        // Refusing closes the guide, sets AGREEMENT_REFUSE and leaves appInitialized false, so
        // this test has nothing to reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        settle();
        assertTrue(guide.isFinishing());
        assertTrue(BaseApplication.AGREEMENT_REFUSE);
        assertFalse(BaseApplication.appInitialized);
    }

    @Test
    public void weChatWithoutItsClientAsksToInstallIt() throws Exception {
        Activity page = loginPageByLink();
        // No settle() follows this click, so the install toast is expected at once.
        page.findViewById(R.id.iv_weixin).performClick();
        assertTrue(LoginScreens.toasts().contains("请安装微信客户端"));
    }
}
