/*
 * Signs in by SMS code, deletes the account through DestroyAccountActivity, then proves the
 * deletion twice. Locally the stored token is gone, and on the server the password login no longer
 * knows the phone.
 */
package com.solletia.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.loginv2.LoginScreens;
import com.solletia.loginv2.view.activity.GuideAndLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Delete the account (the profile page's route): after the confirmation the server drops the account and the user is signed out. */
public class DestroyAccountJobTest extends JobTestBase {

    @Test
    public void confirmedDeletionSignsOutAndDropsTheAccount() throws Exception {
        try {
            PhoneLoginJobTest.loginByCode("13900000021", "123456");
            ARouter.getInstance().build("/hbh_login/DestroyAccountActivity").navigation();
            settle();
            Activity page = open(nextStarted(null));
            // The account line masks the phone: 13900000021 keeps its first three and last four
            // digits, giving 139****0021.
            assertEquals("当前账号：139****0021", ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
            // This click opens a CommonDialog, and the deletion runs only after its confirm
            // button, reached through the latest dialog shown, is clicked.
            page.findViewById(R.id.tv_logout).performClick();
            ((CommonDialog) ShadowDialog.getLatestDialog()).getTvDetermine().performClick();
            settle();
            assertTrue(LoginScreens.toasts().contains("账号已注销"));
            assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
            assertTrue(page.isFinishing());
            // The login page follows when the server forces a login (its forced_login answer at the start).
            Intent next = nextStarted(page);
            // BaseApplication.isForceLogin picks the expected outcome: a forced login opens
            // GuideAndLoginActivity, otherwise no activity is started after the page.
            if (BaseApplication.isForceLogin) {
                assertEquals(GuideAndLoginActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertNull(next);
            }

            // The server no longer knows the phone.
            ARouter.getInstance().build("/hbh_login/PwdLoginActivity").navigation();
            settle();
            Activity login = open(nextStarted(null));
            login.findViewById(R.id.v_click_hotspot).performClick();
            ((EditText) login.findViewById(R.id.et_phone)).setText("13900000021");
            ((EditText) login.findViewById(R.id.et_pwd)).setText("anything1");
            login.findViewById(R.id.tv_login).performClick();
            settle();
            // Any password will do here, since the phone itself must be refused as unregistered.
            assertTrue(LoginScreens.toasts().contains("该手机号未注册"));
        } finally {
            // Clearing in finally runs even when an assertion fails halfway, so later tests start
            // signed out.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
