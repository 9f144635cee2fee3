/*
 * Types an account and a password into the login screen and presses login. Each outcome is checked
 * through the last toast and the application's shared user object. With no password the screen
 * gives its own prompt. A wrong password gets the server's error and leaves no token. The right
 * one sets a token and uid 1001 and finishes the screen. A second account logs in by a user name,
 * not a phone number, and gets uid 1002.
 */
package com.obnolin.jhgl.login;

import android.content.Intent;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Password login; a wrong password gets the server's error, an empty one the screen's own check. */
public class LoginJobTest extends JhglJobTestBase {

    /**
     * Both tests read the login state from this one application object's mUserInfoVo.
     */
    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneLogsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.et_login_num, "13800000001");
        click(login, R.id.tv_login);
        assertEquals("请输入登录密码！", lastToast());

        type(login, R.id.et_login_word, "pass0000");
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", lastToast());
        // A refused login must leave the token null, not just show the error.
        assertNull(app().mUserInfoVo.getAccess_token());

        type(login, R.id.et_login_word, "pass1234");
        click(login, R.id.tv_login);
        assertNotNull(app().mUserInfoVo.getAccess_token());
        assertEquals("1001", app().mUserInfoVo.getUid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void secondUserLogsInByUserName() {
        LoginActivity login = open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        type(login, R.id.et_login_num, "小红");
        type(login, R.id.et_login_word, "hello5678");
        click(login, R.id.tv_login);
        assertEquals("1002", app().mUserInfoVo.getUid());
    }
}
