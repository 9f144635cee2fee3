package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;
import com.solletia.loginv2.view.activity.PwdLoginActivity;
import com.solletia.marriage.ui.activity.CreatorCenterActivity;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Password login: the login page's password switch opens the form; the server checks the password. */
public class PwdLoginJobTest extends JobTestBase {

    private static Activity openForm() throws ClassNotFoundException {
        // navigation returns whether the link was routed, so an unknown route fails here rather
        // than at the next screen.
        assertTrue(JumpHelp.navigation("ciw://login"));
        settle();
        Activity guide = open(nextStarted(null));
        guide.findViewById(R.id.iv_pwd_switch).performClick();
        settle();
        Intent next = nextStarted(guide);
        assertEquals(PwdLoginActivity.class.getName(), next.getComponent().getClassName());
        Activity form = open(next);
        // Without this click, submitting shows the consent prompt instead of logging in, as
        // PrivacyJobTest shows.
        form.findViewById(R.id.v_click_hotspot).performClick();
        return form;
    }

    private static void login(Activity form, String phone, String pwd) {
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_pwd)).setText(pwd);
        form.findViewById(R.id.tv_login).performClick();
        // Settling after the submit lets the request and its result handling run before callers
        // assert on toasts or the stored user.
        settle();
    }

    @Test
    public void rightPasswordLogsInAndGoesOn() throws Exception {
        try {
            Activity form = openForm();
            login(form, "13800000001", "pass1234");
            // The uid and name are those the server returns for these credentials.
            assertEquals(1001, UserInfoPreference.getInstance().initUserInfo().getUid());
            assertEquals("小明", UserInfoPreference.getInstance().initUserInfo().getUname());
        } finally {
            // Clearing in finally keeps a stored login from reaching later tests, several of which
            // expect no user.
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    /** A guest's link that needs login opens the login page; switching to the password form, the link opens once logged in. */
    @Test
    public void aLinkThatNeedsLoginGoesOnAfterPasswordLogin() throws Exception {
        boolean flag = BaseApplication.mIsLoadNewPreWedding;
        // With the flag off, the login goes straight on to the waiting link; with it on,
        // PreMarriageInfoJobTest reaches the pre-marriage page instead.
        BaseApplication.mIsLoadNewPreWedding = false; // as LoadingActivity sets it from the server's new_register
        try {
            // needLogin=1 sends a guest to the login guide page first, which the next lines open.
            CiwHelper.startActivity("ciw://content/maker/center?needLogin=1");
            settle();
            Activity guide = open(nextStarted(null));
            guide.findViewById(R.id.iv_pwd_switch).performClick();
            settle();
            Activity form = open(nextStarted(guide));
            form.findViewById(R.id.v_click_hotspot).performClick();
            login(form, "13800000001", "pass1234");
            // The creator center, the target of the first link, is started from the form only
            // after the login.
            assertEquals(CreatorCenterActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        } finally {
            BaseApplication.mIsLoadNewPreWedding = flag;
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        Activity form = openForm();
        // This phone logs in with another password in PreMarriageInfoJobTest, so here only the
        // password is wrong.
        login(form, "13800000002", "wrong999");
        assertTrue(LoginScreens.toasts().contains("账号或密码错误"));
        assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
    }

    @Test
    public void anUnknownPhoneIsToldItIsNotRegistered() throws Exception {
        Activity form = openForm();
        // A number the server does not know gets the not-registered text rather than the
        // wrong-password one.
        login(form, "13900000015", "whatever1");
        assertTrue(LoginScreens.toasts().contains("该手机号未注册"));
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        Activity form = openForm();
        // An empty password is refused with its own toast, and the null token shows that no login
        // took effect.
        login(form, "13800000001", "");
        assertTrue(LoginScreens.toasts().contains("密码不能为空"));
        assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
    }
}
