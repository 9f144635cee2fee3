/*
 * Tests account screens reached as a signed-in user: the settings' merchant account list with its
 * switch button, the real-name check with an ID number the server refuses, and the official
 * account page. Each test taps into a screen, lets it settle, and reads the texts under its window
 * or dialog.
 */
package com.solletia.mine;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.R;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.mine.ui.activity.OfficialWeChatActivity;
import com.solletia.mine.ui.activity.StoreAccountListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switching to a merchant account from the settings; a real-name check the server refuses shows its reason. */
public class AccountsJobTest extends MineJobBase {

    @Test
    public void switchingToAMerchantAccountSignsItIn() throws Exception {
        signIn("13800000001", "pass1234");
        assertTrue(JumpHelp.navigation("ciw://setting"));
        settle();
        Activity setting = open(nextStarted(null));
        // rl_store_account leads to the list of merchant accounts that can be switched to.
        setting.findViewById(R.id.rl_store_account).performClick();
        settle();
        Activity accounts = open(nextStarted(setting));
        assertEquals(StoreAccountListActivity.class, accounts.getClass());
        assertTrue(texts(accounts.getWindow().getDecorView()).contains("阿强"));

        // withText returns the first match, so with several accounts the first row's switch button
        // is the one tapped.
        withText(accounts.getWindow().getDecorView(), "切换").performClick();
        settle();
        // The switch replaces the user held in BaseApplication.mUserInfoVo, so the uid shows which
        // account is now signed in.
        assertEquals(1003, BaseApplication.mUserInfoVo.getUid());
        assertTrue(texts(accounts.getWindow().getDecorView()).contains("使用中"));
    }

    @Test
    public void idNumberTheServerRejectsShowsTheMismatch() throws Exception {
        signIn("13800000002", "hello5678");
        ARouter.getInstance().build("/hbh_app/RealNameAuthenticationActivity").navigation();
        settle();
        Activity realName = open(nextStarted(null));
        ((EditText) realName.findViewById(R.id.et_name)).setText("王小红");
        // the format is right, the check digit is not
        ((EditText) realName.findViewById(R.id.et_id_card)).setText("110105199003077031");
        realName.findViewById(R.id.tv_post_btn).performClick();
        settle();
        // Posting first shows a confirm dialog, and only its determine button sends the check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        settle();
        // getLatestDialog is read again because the tips dialog with the result is newer than the
        // confirm dialog.
        Dialog tips = ShadowDialog.getLatestDialog();
        String shown = texts(tips.getWindow().getDecorView());
        assertTrue(shown, shown.contains("认证失败"));
        assertTrue(shown, shown.contains("姓名与身份证不一致"));
    }

    /** The settings' official WeChat entry shows both accounts the server names, each with its text. */
    @Test
    public void officialWeChatShowsBothAccounts() throws Exception {
        signIn("13800000001", "pass1234");
        assertTrue(JumpHelp.navigation("ciw://setting"));
        settle();
        Activity setting = open(nextStarted(null));
        // The test passes only if the settings screen has this entry and it starts
        // OfficialWeChatActivity.
        setting.findViewById(R.id.rl_official_wechat).performClick();
        settle();
        Activity wechat = open(nextStarted(setting));
        assertEquals(OfficialWeChatActivity.class, wechat.getClass());
        String shown = texts(wechat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("关注获取婚博会门票") && shown.contains("每天一篇备婚攻略"));
        assertTrue(wechat.findViewById(R.id.tv_wechat_num2).getHeight() > 0);  // the second account scrolls into view, not cut off
    }
}
