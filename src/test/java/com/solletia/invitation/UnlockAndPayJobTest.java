package com.solletia.invitation;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.app.Instrumentation;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.invitation.pay.ui.activity.PayMiddleActivity;
import com.solletia.invitation.unlock.ui.activity.BoostActivity;
import com.solletia.invitation.unlock.ui.activity.TemplateUnlockActivity;
import com.solletia.mv.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unlock a template (ciw://invitation/unlock) with a template card or its boost page, or pay for it (the payment stand-in answers unpaid). */
public class UnlockAndPayJobTest extends InvitationJobBase {

    private static Activity openUnlock(long themeId) throws ClassNotFoundException {
        Activity unlock = openLink("ciw://invitation/unlock?themeId=" + themeId);
        assertEquals(TemplateUnlockActivity.class, unlock.getClass());
        return unlock;
    }

    /** Picks the unlock way whose row shows this text, then the button under the list. */
    private static void choose(Activity unlock, String rowText) {
        clickRow(unlock.findViewById(R.id.recyclerView), rowText);
        settle();
        unlock.findViewById(R.id.btn_pay).performClick();
        settle();
    }

    /** The row of the card valid in these dates (the row's time limit starts with its first day). */
    private static String cardRow(Activity unlock, String firstDay) {
        for (String line : shown(unlock).split("\n")) if (line.startsWith(firstDay)) return line;
        throw new AssertionError(shown(unlock));
    }

    @Test
    public void aValidTemplateCardUnlocksTheTemplateAndAnExpiredOneIsRefused() throws Exception {
        signIn("13800000001", "pass1234");
        Activity unlock = openUnlock(501);
        choose(unlock, cardRow(unlock, "2025.01.01"));
        assertTrue(toasted("使用时间已经截止"));
        choose(unlock, cardRow(unlock, "2026.01.01"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_determine).performClick();
        settle();
        assertTrue(toasted(unlock.getString(R.string.mv_unlocked_successfully)));
        Activity preview = openLink("ciw://mv/template-detail?themeId=501");
        assertEquals("已解锁", ((TextView) preview.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void payingForATemplateIsNotDoneByTheStandIn() throws Exception {
        signIn("13800000001", "pass1234");
        Activity unlock = openUnlock(503);
        choose(unlock, "支付解锁");
        View confirm = dialogView((FragmentActivity) unlock);
        assertTrue(texts(confirm), texts(confirm).contains("提交并支付 ¥29.90"));
        confirm.findViewById(R.id.btn_confirm_pay).performClick();
        settle();
        View method = dialogView((FragmentActivity) unlock);
        method.findViewById(R.id.tv_pay).performClick();
        settle();
        Activity pay = open(nextStarted(unlock));
        assertEquals(PayMiddleActivity.class, pay.getClass());
        // Back from the payment page: the order is still unpaid, and the screen says so.
        new Instrumentation().callActivityOnPause(pay);
        new Instrumentation().callActivityOnResume(pay);
        settle();
        assertTrue(toasted("支付失败"));
        Activity preview = openLink("ciw://mv/template-detail?themeId=503");
        assertEquals("去解锁", ((TextView) preview.findViewById(R.id.tv_status)).getText().toString());
    }

    private static View dialogView(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && !f.isRemoving()) return f.getView();
        }
        throw new AssertionError("no dialog");
    }

    /** The boost page (ciw://invitation/assist) shows its background wall; closed at once, the wall's delayed scroll does not run on the closed screen. */
    @Test
    public void theBoostPageClosedAtOnceLeavesNoScrollBehind() throws Exception {
        signIn("13800000001", "pass1234");
        CiwHelper.startActivity("ciw://invitation/assist?themeId=503");
        settle();
        ActivityController<BoostActivity> boost = Robolectric.buildActivity(BoostActivity.class, nextStarted(null)).setup();
        assertTrue(((RecyclerView) boost.get().findViewById(R.id.recyclerView)).getChildCount() > 0);
        boost.pause().stop().destroy();
        settle();
    }

    /** Friends' help (好友助力解锁) starts an assist for the template; its page shows the target, no one helped yet, and the rule. */
    @Test
    public void friendsHelpStartsAnAssistThatShowsItsTargetAndRule() throws Exception {
        signIn("13800000002", "hello5678");  // another user than the paying test's, whose 503 has no assist running
        Activity unlock = openUnlock(503);
        choose(unlock, "好友助力解锁");
        ActivityController<BoostActivity> boost = Robolectric.buildActivity(BoostActivity.class, nextStarted(unlock)).setup();
        Activity page = boost.get();
        // The background wall's endless drift is held still here: under the host (Robolectric's choreographer, unpaused) each frame the
        // drift asks for moves the clock on and runs at once, so one idle of the looper never returns (on a phone the display paces frames).
        ((RecyclerView) page.findViewById(R.id.recyclerView)).suppressLayout(true);
        step();
        assertTrue(shown(page), shown(page).contains("再邀请5位好友助力，即可解锁该模板"));
        assertEquals("5人", ((TextView) page.findViewById(R.id.tv_end)).getText().toString());
        assertEquals("0位好友已助力", ((TextView) page.findViewById(R.id.tv_boost_count)).getText().toString());
        page.findViewById(R.id.tv_activity_rule).performClick();
        step();
        Fragment boostPart = ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.fl_contain);
        String rule = ((TextView) boostPart.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_rule)).getText().toString();
        assertTrue(rule, rule.startsWith("1. 发起助力后，24小时内邀请5位好友助力"));
        assertFalse(toasted("服务器生病了"));
        boost.pause().stop().destroy();
        step();
        Activity preview = openLink("ciw://mv/template-detail?themeId=503");
        assertEquals("去解锁", ((TextView) preview.findViewById(R.id.tv_status)).getText().toString());
    }

    private static void step() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
