/*
 * Resets a password through the SMS-code form and proves the change by logging in with the new
 * password on PwdLoginActivity. reset fills the phone, requests a code, types 123456 and the new
 * password, then confirms.
 */
package com.solletia.login;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.loginv2.LoginScreens;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Reset password: phone, SMS code and a new password; the new password then logs in. */
public class BackPasswordJobTest extends JobTestBase {

    private static Activity reset(String phone, String password) throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_login/BackPasswordActivity").navigation();
        settle();
        Activity form = open(nextStarted(null));
        ((EditText) form.findViewById(R.id.et_phone_num)).setText(phone);
        form.findViewById(R.id.tv_get_ver_code_btn).performClick();
        settle();
        ((EditText) form.findViewById(R.id.et_ver_code)).setText("123456");
        ((EditText) form.findViewById(R.id.et_new_password)).setText(password);
        form.findViewById(R.id.tv_ok_btn).performClick();
        settle();
        return form;
    }

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        try {
            Activity form = reset("13800000003", "newpass77");
            assertTrue(LoginScreens.toasts().contains("修改成功"));
            // A successful reset closes the form itself.
            assertTrue(form.isFinishing());

            ARouter.getInstance().build("/hbh_login/PwdLoginActivity").navigation();
            settle();
            Activity login = open(nextStarted(null));
            // The hotspot is clicked before tv_login, as on every form in these tests that logs in
            // with that button.
            login.findViewById(R.id.v_click_hotspot).performClick();
            ((EditText) login.findViewById(R.id.et_phone)).setText("13800000003");
            ((EditText) login.findViewById(R.id.et_pwd)).setText("newpass77");
            login.findViewById(R.id.tv_login).performClick();
            settle();
            // Uid 1003 is the account of 13800000003, so a match shows the new password was
            // accepted.
            assertEquals(1003, UserInfoPreference.getInstance().initUserInfo().getUid());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void anAllDigitPasswordIsTooSimple() throws Exception {
        // All eight characters are digits, so the reset is refused as too simple, while newpass77
        // mixes letters and digits and passes; the form stays open.
        Activity form = reset("13800000001", "12345678");
        assertTrue(LoginScreens.toasts().contains("密码过于简单"));
        assertFalse(form.isFinishing());
    }
}
