/*
 * Drives the older account/password login screen end to end and checks what it leaves in
 * UserInfoPreference, which toasts it shows and whether the form closes. The static login helper
 * opens the form by its ARouter route, fills both fields and clicks login. bindScreen builds on it
 * for the account that has no phone and opens the BindPhoneActivity that login starts. bind then
 * requests a code there and enters it. Tests that may store a login clear the user info in
 * finally, so each later test starts signed out.
 */
package com.solletia.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.bind.BindPhoneActivity;
import com.solletia.loginv2.LoginScreens;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * On the older screens: the account/password login, and the phone binding it
 * leads to when the account (made by a WeChat login) has no phone yet.
 */
public class AccountLoginJobTest extends JobTestBase {

    /** Opens the password form by its route and logs in with the given account. */
    static Activity login(String account, String password) throws ClassNotFoundException {
        // The route only starts the activity; open(nextStarted(null)) then creates the started
        // screen so its views can be filled.
        ARouter.getInstance().build("/hbh_login/accountLoginActivity").navigation();
        settle();
        Activity form = open(nextStarted(null));
        ((EditText) form.findViewById(R.id.et_user_name)).setText(account);
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        form.findViewById(R.id.tv_login_btn).performClick();
        settle();
        return form;
    }

    @Test
    public void rightPasswordLogsIn() throws Exception {
        try {
            Activity form = login("13800000002", "hello5678");
            // Uid 1002 belongs to 13800000002; GuideAndLoginJobTest expects the same uid when this
            // phone logs in through the code form.
            assertEquals(1002, UserInfoPreference.getInstance().initUserInfo().getUid());
            assertEquals("小红", UserInfoPreference.getInstance().initUserInfo().getUname());
            assertTrue(LoginScreens.toasts().contains("登录成功"));
            assertTrue(form.isFinishing());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        Activity form = login("13800000002", "wrong999");
        assertTrue(LoginScreens.toasts().contains("账号或密码错误"));
        // A refused login stores no token, so the access token read back stays null.
        assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
        assertFalse(form.isFinishing());
    }

    /** The WeChat account without a phone logs in and is sent to bind one; the code sent to it binds it. */
    private static Activity bindScreen() throws ClassNotFoundException {
        Activity form = login("微信用户", "wx123456");
        Intent next = nextStarted(form);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks the bind as part of a login; with false as the default, an intent
        // without it fails the check.
        assertTrue(next.getBooleanExtra(Intents.IS_LOGINING_BIND_PHONE, false));
        return open(next);
    }

    private static void bind(Activity page, String phone) {
        ((EditText) page.findViewById(R.id.et_phone_num)).setText(phone);
        // The code is requested before it is typed, and the tests use 123456 as the code the
        // server accepts.
        page.findViewById(R.id.tv_get_ver_code_btn).performClick();
        settle();
        ((EditText) page.findViewById(R.id.et_ver_code)).setText("123456");
        page.findViewById(R.id.tv_bind_phone_btn).performClick();
        settle();
    }

    @Test
    public void anAccountWithoutPhoneBindsOneAfterLogin() throws Exception {
        try {
            Activity page = bindScreen();
            bind(page, "13900000181");
            assertTrue(LoginScreens.toasts().contains("验证码已发送"));
            assertTrue(LoginScreens.toasts().contains("绑定成功"));
            assertEquals(1004, UserInfoPreference.getInstance().initUserInfo().getUid());
            assertEquals("13900000181", UserInfoPreference.getInstance().initUserInfo().getPhone());
            assertTrue(page.isFinishing());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefusedAndTheScreenStays() throws Exception {
        try {
            Activity page = bindScreen();
            bind(page, "13800000001");
            // 13800000001 already belongs to another account, so the bind is refused and the page
            // must stay open.
            assertTrue(LoginScreens.toasts().contains("该手机号已经被绑定"));
            assertFalse(page.isFinishing());
            // While the login waits for a phone, back does not leave the screen.
            page.onBackPressed();
            assertFalse(page.isFinishing());
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }
}
