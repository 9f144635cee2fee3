/*
 * Logs in by SMS code on the older phone form. loginByCode opens the form by route, fills the
 * phone, requests a code, types the given code and clicks login, then returns the form for the
 * test to inspect. DestroyAccountJobTest reuses loginByCode to get a signed-in account.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** SMS-code login: the code the server sent logs the phone in; an unknown phone is registered by it. */
public class PhoneLoginJobTest extends JobTestBase {

    /** Opens the SMS-code form by its route, asks for a code and logs in with the given one. */
    static Activity loginByCode(String phone, String code) throws ClassNotFoundException {
        ARouter.getInstance().build("/hbh_login/phoneLoginActivity").navigation();
        settle();
        Activity form = open(nextStarted(null));
        ((EditText) form.findViewById(R.id.phone_num)).setText(phone);
        form.findViewById(R.id.get_ver_code_btn).performClick();
        settle();
        ((EditText) form.findViewById(R.id.ver_code)).setText(code);
        form.findViewById(R.id.login_btn).performClick();
        settle();
        return form;
    }

    @Test
    public void theSentCodeLogsInAndRegistersANewPhone() throws Exception {
        try {
            // 13900000016 is a phone the server does not know yet, so the successful login also
            // registers it and stores it as the user's phone.
            Activity form = loginByCode("13900000016", "123456");
            assertTrue(LoginScreens.toasts().contains("验证码已发送"));
            assertTrue(LoginScreens.toasts().contains("登录成功"));
            assertEquals("13900000016", UserInfoPreference.getInstance().initUserInfo().getPhone());
            assertTrue(form.isFinishing());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void aWrongCodeShowsTheServersError() throws Exception {
        // 654321 differs from the accepted 123456, so the server's error toast shows and no token
        // is stored.
        Activity form = loginByCode("13900000017", "654321");
        assertTrue(LoginScreens.toasts().contains("手机验证码错误"));
        assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        loginByCode("", "123456");
        assertTrue(LoginScreens.toasts().contains("手机号不能为空"));
        // With the phone empty the check fails on the client, so no code-sent toast appears at
        // all.
        assertFalse(LoginScreens.toasts().contains("验证码已发送"));
    }
}
