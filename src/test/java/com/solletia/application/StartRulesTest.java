/*
 * Checks three start-up rules in a fresh Application. A user stored through
 * BaseApplication.initUserInfo is read back by UserInfoPreference and is gone after clearUserInfo.
 * JumpHelp.navigation returns true and starts MainTabActivity for a known ciw link, and returns
 * false for an unknown one. appInitialized turns true only when startAppInitManager is called.
 */
package com.solletia.application;

import android.content.Intent;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.main.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the start rests on: stored user, ciw:// links, the init after consent. */
public class StartRulesTest extends JobTestBase {

    @Test
    public void savedUserIsReadBackAfterARestart() {
        UserInfoVo user = new UserInfoVo();
        user.setUid(7);
        user.setAccess_token("token-7");
        user.setUname("Lin");
        BaseApplication.initUserInfo(user);
        UserInfoVo read = UserInfoPreference.getInstance().initUserInfo();
        assertEquals(7, read.getUid());
        assertEquals("token-7", read.getAccess_token());
        assertEquals("Lin", read.getUname());

        UserInfoPreference.getInstance().clearUserInfo();
        // String.valueOf turns a null token into "null", which replace then removes. The assertion
        // holds whether clearing leaves the token null or empty.
        assertEquals("", String.valueOf(UserInfoPreference.getInstance().initUserInfo().getAccess_token()).replace("null", ""));
    }

    @Test
    public void ciwLinksOpenTheirRoutesAndUnknownOnesAreRefused() {
        assertTrue(JumpHelp.navigation("ciw://tab/mine"));
        settle();
        Intent next = nextStarted(null);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("my", next.getStringExtra("KEY_TAB_INDEX"));
        assertFalse(JumpHelp.navigation("ciw://no/such/page"));
    }

    @Test
    public void consentStartsTheInitTables() {
        // In a fresh Application, AGREEMENT_REFUSE is true and appInitialized is false, so the
        // change in the last assertion comes from startAppInitManager alone.
        assertTrue(BaseApplication.AGREEMENT_REFUSE);
        assertFalse(BaseApplication.appInitialized);
        BaseApplication.getInstance().startAppInitManager();
        assertTrue(BaseApplication.appInitialized);
    }
}
