/*
 * Binds a phone to a WeChat login on bindPhoneToWeixinActivity, which the helper opens by route
 * with the WeChat ids as extras; it then requests and enters a code. A fresh phone ends logged in
 * and goes on to the new user's city choice. A phone already taken by another WeChat account is
 * refused, and the page stays.
 */
package com.solletia.loginv2;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.JobTestBase;
import com.solletia.city.ui.activity.NewCitySelectListActivity;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.login.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bind a phone after WeChat login: the WeChat ids the login answered with are tied to a phone checked by code. */
public class BindPhoneJobTest extends JobTestBase {

    private static Activity bind(String openid, String phone) throws ClassNotFoundException {
        // The unionid is built from the openid, so openid-2002 travels with union-of-openid-2002.
        ARouter.getInstance().build("/hbh_login/bindPhoneToWeixinActivity")
                .withBoolean("key_is_to_guide_page", true)
                .withString("key_login_weixin_openid", openid)
                .withString("key_login_weixin_unionid", "union-of-" + openid)
                .withBoolean("KEY_IS_BIND_WX", true)
                .navigation();
        settle();
        Activity page = open(nextStarted(null));
        ((EditText) page.findViewById(R.id.et_bind_phone)).setText(phone);
        page.findViewById(R.id.tv_get_code_btn).performClick();
        settle();
        ((EditText) page.findViewById(R.id.et_code)).setText("123456");
        page.findViewById(R.id.tv_bind_btn).performClick();
        settle();
        return page;
    }

    @Test
    public void aNewPhoneIsBoundAndLoggedIn() throws Exception {
        try {
            Activity page = bind("openid-2002", "13900000018");
            // The stored openid is the one passed in, showing the account was tied to this WeChat
            // login.
            assertEquals("openid-2002", UserInfoPreference.getInstance().initUserInfo().getOpenid());
            assertEquals("13900000018", UserInfoPreference.getInstance().initUserInfo().getPhone());
            // The expected toast is read from the string resource on the page, so the check
            // follows the resource text.
            assertTrue(LoginScreens.toasts().contains(page.getString(R.string.login_bind_association)));
            // A new account goes on to the city choice of a new user.
            Intent next = nextStarted(page);
            assertEquals(NewCitySelectListActivity.class.getName(), next.getComponent().getClassName());
            // KEY_TYPE must be 1; with 0 as the default, an intent without the extra fails.
            assertEquals(1, next.getIntExtra("KEY_TYPE", 0));
        } finally {
            UserInfoPreference.getInstance().clearUserInfo();
        }
    }

    @Test
    public void aPhoneBoundToAnotherWeChatIsRefused() throws Exception {
        Activity page = bind("openid-2002", "13800000001");
        assertTrue(LoginScreens.toasts().contains("该手机号已绑定其他微信"));
        // No token is stored when the bind is refused.
        assertNull(UserInfoPreference.getInstance().initUserInfo().getAccess_token());
        assertFalse(page.isFinishing());
    }
}
