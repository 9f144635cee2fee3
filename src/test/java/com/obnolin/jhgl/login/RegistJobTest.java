/*
 * Walks the two-screen registration. The first screen takes a phone number, asks for a code and
 * submits from the title bar's right text: a wrong code is refused and 123456 moves on. The second
 * screen shows the generated user name and takes the password twice, then logs the user in and
 * opens the tab screen. newUser repeats that path without checks and logs in by the generated
 * name, so other tests start from a fresh account. The reset path changes a password with the same
 * code and proves the new one logs in.
 */
package com.obnolin.jhgl.login;

import android.app.Activity;
import android.content.Intent;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Register with an SMS code, and reset a forgotten password with one. */
public class RegistJobTest extends JhglJobTestBase {

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The registration and reset second screens submit from the title bar's right text, not from a
     * button in their layouts.
     */
    private static void titleRight(Activity activity) {
        ((CommonTitlebar) activity.findViewById(R.id.titlebar)).getRightTextView().performClick();
        settle();
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        RegistFirstActivity first = open(RegistFirstActivity.class, new Intent(app(), RegistFirstActivity.class));
        type(first, R.id.et_num, "13900000009");
        click(first, R.id.tv_getcode);
        type(first, R.id.et_code, "654321");
        titleRight(first);
        assertEquals("验证码输入错误", lastToast());

        type(first, R.id.et_code, "123456");
        titleRight(first);
        Intent next = nextStarted(first);
        assertEquals(RegistSecondActivity.class.getName(), next.getComponent().getClassName());
        Activity second = open(next);
        // The name is 新人 plus the phone's last four digits, so 13900000009 gives 新人0009.
        assertEquals("新人0009", ((android.widget.TextView) second.findViewById(R.id.tv_show_num)).getText().toString());
        type(second, R.id.et_word1, "newpass1");
        type(second, R.id.et_word2, "newpass1");
        titleRight(second);
        assertNotNull(app().mUserInfoVo.getAccess_token());
        // Finishing registration logs the user in and starts the tab screen.
        assertEquals(MenuActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    /** A new user registered by SMS code on a phone (name 新人 and its last four digits, password newpass1), then logged in by that name. */
    public static void newUser(String phone) throws Exception {
        RegistFirstActivity first = open(RegistFirstActivity.class, new Intent(app(), RegistFirstActivity.class));
        type(first, R.id.et_num, phone);
        click(first, R.id.tv_getcode);
        type(first, R.id.et_code, "123456");
        titleRight(first);
        Activity second = open(nextStarted(first));
        type(second, R.id.et_word1, "newpass1");
        type(second, R.id.et_word2, "newpass1");
        titleRight(second);
        // substring(7) keeps the last four digits of an eleven-digit number, for example
        // 13900000521 gives 0521. A number shorter than seven digits would throw.
        login("新人" + phone.substring(7), "newpass1");
    }

    @Test
    public void resetTheForgottenPasswordThenLogIn() throws Exception {
        ForgetWordActivity forget = open(ForgetWordActivity.class, new Intent(app(), ForgetWordActivity.class));
        type(forget, R.id.et_num, "13800000090");
        click(forget, R.id.tv_getcode);
        type(forget, R.id.et_code, "123456");
        // The first reset screen submits with its own tv_sure button, unlike registration.
        click(forget, R.id.tv_sure);
        Intent next = nextStarted(forget);
        assertEquals(ForgetWordSecondActivity.class.getName(), next.getComponent().getClassName());
        Activity second = open(next);
        type(second, R.id.et_word1, "reset999");
        type(second, R.id.et_word2, "reset999");
        titleRight(second);

        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.et_login_num, "13800000090");
        type(login, R.id.et_login_word, "reset999");
        click(login, R.id.tv_login);
        // uid 1090 shows the new password reached the account that was reset.
        assertEquals("1090", app().mUserInfoVo.getUid());
    }
}
